/*
 * Builds the view references for the bind-card layout and routes its two button taps to a click
 * handler. The public constructor collects the views with mapBindings and passes them to the
 * superclass, then invalidateAll marks a full pass and asks the library for a rebind.
 * executeBindings takes and clears the dirty bits under the object lock, and on that full pass
 * attaches the two listeners. setClick only stores the handler and marks bit 0x1, because
 * _internalCallbackOnClick reads mClick at the moment of each tap.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

/**
 * Binds the bind-card page: the scan and bind buttons forward taps to the ProxyClick set last.
 */
public class ActivityBindCardBindingImpl extends ActivityBindCardBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.iccid_input, 2);
        sViewsWithIds.put(R.id.scan_code, 3);
        sViewsWithIds.put(R.id.bind_card, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The size 5 is the root plus the four ids in sViewsWithIds, and each view lands at the slot
     * number put there.
     */
    public ActivityBindCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // The numbers 1 and 2 are the source ids that _internalCallbackOnClick switches on: 1
        // calls scanCode and 2 calls bindCard.
        mCallback2 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 0x2 alone stands for a full pass, and that
                // pass also covers a pending click bit.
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
        // 4 is the id of the "click" variable
        if (4 == variableId) {
            setClick((com.talmefen.app.home.ui.BindCardActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.home.ui.BindCardActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks only the click bit. On the next executeBindings, 0x1 & 0x2 is 0, so the
            // listeners are not attached again and the new handler takes effect on the next tap.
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
        // Reading and clearing under the lock means a setClick during binding sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on the full pass only; they read mClick when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
                this.scanCode.setOnClickListener(mCallback1);
                this.bindCard.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copying mClick once keeps the null check and the call on the same handler even
                // if setClick runs in between. With no handler, the tap does nothing.
                com.talmefen.app.home.ui.BindCardActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.scanCode();
                }
                break;
            }
            case 2: {
                com.talmefen.app.home.ui.BindCardActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.bindCard();
                }
                break;
            }
        }
    }
}
