/*
 * Wires six views on the shopping screen to a ShoppingFragment.ProxyClick. Each view gets an
 * OnClickListener carrying its own source id, and _internalCallbackOnClick turns that id into one
 * proxy call. No observable data is bound, so the dirty flags only record that a full pass is due.
 * executeBindings attaches the listeners on that pass, and the proxy is looked up at tap time, so
 * replacing it needs no rebind.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class FragmentShoppingBindingImpl extends FragmentShoppingBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 13 go to views that are only exposed as fields; slots 0 to 6 go to views
        // tagged in the layout.
        sViewsWithIds.put(R.id.shopping_page_status_bar_view, 7);
        sViewsWithIds.put(R.id.shopping_page_top_start_iv, 8);
        sViewsWithIds.put(R.id.shopping_page_comprehensive_experience, 9);
        sViewsWithIds.put(R.id.shopping_page_star, 10);
        sViewsWithIds.put(R.id.shopping_page_sales_num, 11);
        sViewsWithIds.put(R.id.smart_refresh_layout, 12);
        sViewsWithIds.put(R.id.shopping_list_rv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    // Represents the hasPendingBindings flag for the data bindings that have updates after binding.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 14-slot array from root using those slot numbers.
     */
    public FragmentShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.talmefen.app.widget.DraggableImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            );
        // Clears the layout tags mapBindings used to find the bound views, before setRootTag links
        // this binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.shoppingListShare.setTag(null);
        this.shoppingPageComprehensive.setTag(null);
        this.shoppingPageKfDesc.setTag(null);
        this.shoppingPageNewProduct.setTag(null);
        this.shoppingPageSales.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback98 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback100 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback99 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback101 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback97 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, which attaches every listener.
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only bit executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 4, the click proxy, belongs to this layout; any other id returns false and stores
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setClick((com.talmefen.app.shopping.ui.ShoppingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests, so the pass this requests attaches nothing
     * unless bit 0x2 is also set. Taps read mClick when they happen, so the new proxy is used from
     * the next tap.
     */
    @Override
    public void setClick(@Nullable com.talmefen.app.shopping.ui.ShoppingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so an invalidateAll arriving during the pass
        // schedules its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.shopping.ui.ShoppingFragment.ProxyClick click = mClick;

        // Example: after construction the flags are 0x2, so all six listeners attach. After a lone
        // setClick they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback98);
            this.shoppingListShare.setOnClickListener(mCallback102);
            this.shoppingPageComprehensive.setOnClickListener(mCallback99);
            this.shoppingPageKfDesc.setOnClickListener(mCallback97);
            this.shoppingPageNewProduct.setOnClickListener(mCallback101);
            this.shoppingPageSales.setOnClickListener(mCallback100);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.talmefen.app.shopping.ui.ShoppingFragment.ProxyClick click = mClick;


        // A null proxy turns every tap into a no-op. Ids 1 and 2, from shoppingPageKfDesc and
        // mboundView2, both call onlineService.
        switch(sourceId) {
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.gotoSharePage();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onlineService();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickSales();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickComprehensive();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickNewProduct();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onlineService();
                }
                break;
            }
        }
    }
}
