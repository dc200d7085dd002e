/*
 * Concrete order-success binding that maps a 4-slot view array and connects the two text views in
 * slots 1 and 2 to generated click listeners. Listener id 1 belongs to the first text view and
 * calls gotoLogisticsPage, and id 2 belongs to the second and calls backToHomepage;
 * _internalCallbackOnClick picks the method by that id. mDirtyFlags holds 0x1 from setClick and
 * 0x2 from invalidateAll, and executeBindings sets both listeners only when 0x2 is present. Each
 * click reads mClick at that moment, so the handler can be set or replaced after binding, and a
 * null handler makes the click do nothing.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class ActivityShoppingOrderSuccessBindingImpl extends ActivityShoppingOrderSuccessBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top bar is found by id, in slot 3; slots 0 to 2, the root and the two text
        // views, are found by their tags.
        sViewsWithIds.put(R.id.top_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback187;

    public ActivityShoppingOrderSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingOrderSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0, and the top bar is cast
        // from slot 3 to match sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.talmefen.app.widget.topbar.TopBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback187 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Marks bit 0x2 so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1, which has no effect because executeBindings
                // checks only 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is this layout's id for the click variable, the same one passed to
        // notifyPropertyChanged.
        if (4 == variableId) {
            setClick((com.talmefen.app.shopping.ui.ShoppingOrderSuccessActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.shopping.ui.ShoppingOrderSuccessActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps a pending 0x2, so calling setClick before the first pass still lets the
            // listeners be attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock sends any bits set during this pass to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.shopping.ui.ShoppingOrderSuccessActivity.ProxyClick click = mClick;

        // For example, flags of 0x1 skip this block, while 0x2 or 0x3 set both listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback187);
            this.mboundView2.setOnClickListener(mCallback188);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener that fired: 2 for the second text view and 1
        // for the first.
        switch(sourceId) {
        case 2: {
            // localize variables for thread safety
            // click
            com.talmefen.app.shopping.ui.ShoppingOrderSuccessActivity.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            // The handler is read once per click, so one that was set after binding is still used,
            // and a null one ends the case without a call.
            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.backToHomepage();
            }
            break;
        }
        // Same guard as case 2, sending the first text view's click to gotoLogisticsPage.
        case 1: {
            // localize variables for thread safety
            // click
            com.talmefen.app.shopping.ui.ShoppingOrderSuccessActivity.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.gotoLogisticsPage();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
