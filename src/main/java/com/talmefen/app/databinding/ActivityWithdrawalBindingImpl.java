/*
 * Completes the withdrawal binding: it locates the layout's views, passes them to the parent, and
 * routes taps on the withdrawal button to the current ProxyClick. Pending work is tracked in the
 * mDirtyFlags bit set, where 0x1 marks a changed click handler and 0x2 a full refresh. setClick
 * and invalidateAll set bits and request a rebind; executeBindings later copies and clears the
 * bits under the object lock and installs the listener on a full refresh.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 (root) and 1 (withdrawal button)
        // are not listed here and are the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.withdrawal_info_wrapper, 3);
        sViewsWithIds.put(R.id.withdrawal_money_desc, 4);
        sViewsWithIds.put(R.id.withdrawal_money_value, 5);
        sViewsWithIds.put(R.id.withdrawal_top_line, 6);
        sViewsWithIds.put(R.id.withdrawal_way_desc, 7);
        sViewsWithIds.put(R.id.withdrawal_way_value, 8);
        sViewsWithIds.put(R.id.withdrawal_second_line, 9);
        sViewsWithIds.put(R.id.withdrawal_name_desc, 10);
        sViewsWithIds.put(R.id.withdrawal_name_value, 11);
        sViewsWithIds.put(R.id.withdrawal_third_line, 12);
        sViewsWithIds.put(R.id.withdrawal_account_desc, 13);
        sViewsWithIds.put(R.id.withdrawal_account_value, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback43;

    public ActivityWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 15-slot array, one more than the highest slot
        // index, 14, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talmefen.app.widget.topbar.TopBar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.talmefen.app.widget.LoadingButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.withdrawalButton.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back as sourceId to _internalCallbackOnClick, which does not check
        // it because this is the only callback.
        mCallback43 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first binding pass attaches the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; a pending 0x1 bit is dropped, which loses
                // nothing because executeBindings acts only on 0x2.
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
        // 4 is the id this binding uses for the click variable, the same one passed to
        // notifyPropertyChanged; any other id returns false, so the caller knows the variable was
        // not taken.
        if (4 == variableId) {
            setClick((com.talmefen.app.personal.ui.WithdrawalActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.personal.ui.WithdrawalActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: after construction and one binding pass the flags are 0; this makes them
            // 0x1, so hasPendingBindings reports true until the next pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setClick that arrives during the pass
            // sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.personal.ui.WithdrawalActivity.ProxyClick click = mClick;
        // Only the full-refresh bit installs the listener; a bare 0x1 change needs no view work
        // because taps read mClick directly.
        if ((dirtyFlags & 0x2L) != 0) {

            this.withdrawalButton.setOnClickListener(mCallback43);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.talmefen.app.personal.ui.WithdrawalActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // A null handler turns the tap into a no-op.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.withdrawal();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
