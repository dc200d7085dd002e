/*
 * Connects the purchase-success layout to click handling. The constructor maps the root and the
 * button into slots, creates one click callback with source id 1 and marks a full rebind. The
 * first executeBindings pass attaches that callback to the button. After that, setClick only
 * updates mClick and sets a bit that executeBindings ignores, because each tap reads mClick fresh
 * in _internalCallbackOnClick. mDirtyFlags is shared between the setters and the binding pass, and
 * it is only touched under the object's lock.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

/**
 * Binds the purchase-success step: the real-name button forwards taps to the ProxyClick set last.
 */
public class FragmentBuySuccessBindingImpl extends FragmentBuySuccessBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_real_name, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBuySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: slot 0 holds the root and slot 1 holds go_real_name, matching
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBuySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root; setRootTag then tags the
        // root with this binding so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with just the full-rebind bit 0x2 and schedules
        // the first pass.
        invalidateAll();
    }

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
            // Any set bit, 0x1 or 0x2, means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "click" variable
        if (4 == variableId) {
            setClick((com.talmefen.app.home.ui.BuySuccessFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.home.ui.BuySuccessFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new handler causes no view work. For
            // example, the flags go 0 -> 0x1 -> 0, and the button keeps mCallback1, which calls
            // the new handler on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that races with this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on the full pass only; they read mClick when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
                this.goRealName.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.talmefen.app.home.ui.BuySuccessFragment.ProxyClick click = mClick;
                // A tap before setClick, or after setClick(null), does nothing.
                if ((click) != (null)) {
                    click.goRealName();
                }
                break;
            }
        }
    }
}
