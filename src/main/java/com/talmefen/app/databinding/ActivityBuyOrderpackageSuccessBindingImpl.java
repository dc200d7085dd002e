/*
 * Implements the purchase-result binding on a mapped 8-slot view array and keeps one click
 * callback wired to tvLogin. The mDirtyFlags bitmask is shared by setClick, invalidateAll and
 * executeBindings. Bit 0x1 marks a new click handler and bit 0x2 a full invalidation.
 * executeBindings attaches the listener only when 0x2 is set. A tap reads mClick at that moment,
 * so the current handler is used, and with no handler the tap does nothing.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class ActivityBuyOrderpackageSuccessBindingImpl extends ActivityBuyOrderpackageSuccessBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 2 to 7; slot 0 is the root and slot 1 is tvLogin, which is
        // located without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.tv_result, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.package_money, 5);
        sViewsWithIds.put(R.id.package_name, 6);
        sViewsWithIds.put(R.id.package_time, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback176;

    public ActivityBuyOrderpackageSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 through 7 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBuyOrderpackageSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags once the views are mapped leaves them free for other use.
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing any pending bits with 0x2 alone.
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
        // Any id other than 4 returns false, so the caller knows this layout has no such variable.
        if (4 == variableId) {
            setClick((com.talmefen.app.home.ui.BuyOrderPackageSuccessActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.home.ui.BuyOrderPackageSuccessActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Taps read mClick directly, so the new handler takes effect on the next tap whether
            // or not the listener is reattached.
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
            // Copy and clear under the lock so a setter that runs during binding sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.home.ui.BuyOrderPackageSuccessActivity.ProxyClick Click = mClick;

        if ((dirtyFlags & 0x2L) != 0) {

            this.tvLogin.setOnClickListener(mCallback176);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click != null
        boolean Click_JavaLangObjectNull = false;
        // Click
        com.talmefen.app.home.ui.BuyOrderPackageSuccessActivity.ProxyClick Click = mClick;



        // mClick is read once into a local, so the null check and the call use the same reference.
        Click_JavaLangObjectNull = (Click) != (null);
        if (Click_JavaLangObjectNull) {


            Click.finishAct();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
