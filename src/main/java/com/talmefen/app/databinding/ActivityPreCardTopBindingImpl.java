/*
 * Binds the pre-card top layout and reuses the pre-card detail screen's click handler type. A tap
 * on the tips image calls showToast, and a tap on the charge-money text calls chargeMoney. Seven
 * views with ids go into slots 1 to 7, with the root at 0. Bit 0x1 marks a new click handler and
 * 0x2 a full invalidation; only 0x2 makes executeBindings attach the two listeners, which read
 * mClick when tapped. The listeners are built in the constructor before invalidateAll, so the
 * first bind has something to attach.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Taps come back through _internalCallbackOnClick and go to the matching click method; with
 * none set they are ignored.
 */
public class ActivityPreCardTopBindingImpl extends ActivityPreCardTopBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are the slots mapBindings fills, from bar_height at 1 to tv_sign_time at 7. With
        // the root at 0, the array needs 8 entries.
        sViewsWithIds.put(R.id.bar_height, 1);
        sViewsWithIds.put(R.id.charge_money, 2);
        sViewsWithIds.put(R.id.next_order_time, 3);
        sViewsWithIds.put(R.id.pre_tips, 4);
        sViewsWithIds.put(R.id.tv_available_balance, 5);
        sViewsWithIds.put(R.id.tv_iccid, 6);
        sViewsWithIds.put(R.id.tv_sign_time, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPreCardTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPreCardTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order. Slot 1 is cast to a plain View and
        // slot 2, charge_money, to a TextView, so each cast must match the layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // In _internalCallbackOnClick, source id 1 routes to showToast and id 2 to chargeMoney,
        // matching the views they are attached to below.
        mCallback2 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 also drops a pending 0x1. No update is lost,
                // because nothing in executeBindings depends on 0x1.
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
        // 4 is the id this binding uses for click, the one setClick reports. Any other id returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
        if (4 == variableId) {
            setClick((com.talmefen.app.personal.ui.PreCardDetailActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.personal.ui.PreCardDetailActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Nothing in executeBindings tests this bit, since the listeners read mClick when
            // tapped. The bit only keeps hasPendingBindings true until the next bind.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks on this binding learn of the new handler before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener objects never change, so a full invalidation attaches them once.
        if ((dirtyFlags & 0x2L) != 0) {

            // The charge-money view is a TextView here, not a button; any View accepts a click
            // listener.
            this.preTips.setOnClickListener(mCallback1);
            this.chargeMoney.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Other source ids fall through and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.PreCardDetailActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.showToast();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.PreCardDetailActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.chargeMoney();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
