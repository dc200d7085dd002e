/*
 * Holds the views of the shopping page layout and connects three bottom text views to the click
 * object. Construction maps the inflated tree into a 24-slot array, gives slots 1 to 20 to the
 * parent binding and keeps the root and slots 21 to 23 here, then marks everything dirty. setClick
 * and setView store a value, set a bit and request a rebind. executeBindings then takes and clears
 * the bits and, if the click bit or the full-invalidation bit is set, replaces the three
 * listeners. After construction, each read and write of mDirtyFlags takes the lock on this.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class ActivityShoppingPageBindingImpl extends ActivityShoppingPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // numbers run 1 to 23, and a new view needs both an entry here and a cast below at the
        // same index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.shopping_page_banner, 2);
        sViewsWithIds.put(R.id.shopping_page_content, 3);
        sViewsWithIds.put(R.id.shopping_page_content_desc, 4);
        sViewsWithIds.put(R.id.shopping_page_feature, 5);
        sViewsWithIds.put(R.id.shopping_page_good_review, 6);
        sViewsWithIds.put(R.id.shopping_page_increase, 7);
        sViewsWithIds.put(R.id.shopping_page_info_wrapper, 8);
        sViewsWithIds.put(R.id.shopping_page_logistics, 9);
        sViewsWithIds.put(R.id.shopping_page_money, 10);
        sViewsWithIds.put(R.id.shopping_page_money_flag, 11);
        sViewsWithIds.put(R.id.shopping_page_name, 12);
        sViewsWithIds.put(R.id.shopping_page_official, 13);
        sViewsWithIds.put(R.id.shopping_page_rmb_symbol, 14);
        sViewsWithIds.put(R.id.shopping_page_safeguard, 15);
        sViewsWithIds.put(R.id.shopping_page_sales, 16);
        sViewsWithIds.put(R.id.shopping_page_secure_product_tip, 17);
        sViewsWithIds.put(R.id.shopping_page_secure_shopping, 18);
        sViewsWithIds.put(R.id.shopping_page_secure_wrapper, 19);
        sViewsWithIds.put(R.id.shopping_page_spot_goods, 20);
        sViewsWithIds.put(R.id.shopping_page_home, 21);
        sViewsWithIds.put(R.id.shopping_page_kf, 22);
        sViewsWithIds.put(R.id.shopping_page_buy, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 21 to 23 have ids but are not passed to the parent binding, so they are kept here for
     * executeBindings to attach listeners to.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShoppingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root in slot 0 plus the 23 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // has nothing to handle. Each cast must match the view type in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView23 = (android.widget.TextView) bindings[23];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. The constructor's call replaces the all-ones
                // start value with it, and because 0x4 & 0x5 is non-zero, the first pass attaches
                // the listeners.
                mDirtyFlags = 0x4L;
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
        // Variable ids 4 and 11 go to setClick and setView. Any other id returns false, telling
        // the caller the value was not taken.
        boolean variableSet = true;
        if (4 == variableId) {
            setClick((com.talmefen.app.shopping.ui.ShoppingPageActivity.ProxyClick) variable);
        }
        else if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.shopping.ui.ShoppingPageActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1, which falls inside the 0x5 mask, so the next executeBindings rebuilds
            // all three listeners around the new value, or clears them if it is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
        synchronized(this) {
            // Sets bit 0x2. Since 0x2 & 0x5 is 0, a rebind caused only by this call changes no
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits is one locked step, so a setter that runs after this
            // point leaves its bit set for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // Read once into a local so that each lambda captures this value. A later setClick does
        // not reach existing listeners until the next pass replaces them.
        com.talmefen.app.shopping.ui.ShoppingPageActivity.ProxyClick click = mClick;
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null click all three views get a null listener. Otherwise, for example, a tap
            // on the view in slot 23 calls goToOrderConfirmationPage on the captured click.
            this.mboundView21.setOnClickListener(click == null ? null : v -> click.goToShoppingList());
            this.mboundView22.setOnClickListener(click == null ? null : v -> click.gotoChatActivity());
            this.mboundView23.setOnClickListener(click == null ? null : v -> click.goToOrderConfirmationPage());
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
