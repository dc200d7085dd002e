/*
 * Binds the home card layout to a ProxyClick handler through a single tap listener, placed on
 * homeCardRefresh, that calls syncFlow. The constructor fills a 22-slot view array: views found by
 * id take slots 2–21, the root takes slot 0 and the refresh view takes slot 1. It then creates the
 * listener and schedules a full pass. executeBindings attaches the listener only on that full pass
 * (bit 0x2), while setClick only flags bit 0x1, because the listener reads mClick at tap time.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

/**
 * Acts as the listener's callback target, so the one tap listener reports back to this object.
 */
public class FragmentHomeCardBindingImpl extends FragmentHomeCardBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2–21 come from resource ids; slots 0 and 1 are left for the root and the tagged
        // refresh view.
        sViewsWithIds.put(R.id.home_card_ll, 2);
        sViewsWithIds.put(R.id.home_card_date, 3);
        sViewsWithIds.put(R.id.infinite_img, 4);
        sViewsWithIds.put(R.id.infinite_group, 5);
        sViewsWithIds.put(R.id.card_circle_rl, 6);
        sViewsWithIds.put(R.id.cp_residualflow, 7);
        sViewsWithIds.put(R.id.unused_flow, 8);
        sViewsWithIds.put(R.id.flow_num_tip, 9);
        sViewsWithIds.put(R.id.rl_warning, 10);
        sViewsWithIds.put(R.id.iv_warn_colse, 11);
        sViewsWithIds.put(R.id.ll_number_show, 12);
        sViewsWithIds.put(R.id.used_flow, 13);
        sViewsWithIds.put(R.id.total_flow, 14);
        sViewsWithIds.put(R.id.finite_group, 15);
        sViewsWithIds.put(R.id.device_opening_guideline, 16);
        sViewsWithIds.put(R.id.device_opening_img, 17);
        sViewsWithIds.put(R.id.device_opening_top_text, 18);
        sViewsWithIds.put(R.id.device_opening_time, 19);
        sViewsWithIds.put(R.id.device_opening_bottom_text, 20);
        sViewsWithIds.put(R.id.device_opening_group, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback137;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 gives slots 0–21, matching the highest index in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (com.talmefen.app.widget.CircleProgress) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the marker tag on the one tagged child, the view that receives the tap listener.
        this.homeCardRefresh.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback137 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Runs after every field is set so the first scheduled pass can attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; 0x1 stays reserved for changes to the click
                // variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag value means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "click" variable
        if (4 == variableId) {
            // A non-ProxyClick value throws ClassCastException here, while null is accepted.
            setClick((com.talmefen.app.home.ui.HomeCardFragment.ProxyClick) variable);
        }
        else {
            // Ids other than 4 are not handled, so the method reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.home.ui.HomeCardFragment.ProxyClick Click) {
        this.mClick = Click;
        // executeBindings ignores 0x1, so a new handler is picked up by the existing listener on
        // the next tap.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4 before the rebind is scheduled.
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
            // Snapshot and reset happen under the lock so a concurrent setClick sets its bit again
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.home.ui.HomeCardFragment.ProxyClick click = mClick;

        // The listener is attached only on the pass after invalidateAll; a flag value of just 0x1
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                this.homeCardRefresh.setOnClickListener(mCallback137);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reading the handler once keeps the null check and the call consistent with each other.
        com.talmefen.app.home.ui.HomeCardFragment.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // With no handler set, tapping the refresh view does nothing.
        if (clickJavaLangObjectNull) {



            click.syncFlow();
        }
    }
}
