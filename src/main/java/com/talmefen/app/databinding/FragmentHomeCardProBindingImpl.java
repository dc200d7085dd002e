/*
 * Binds the card layout's views to typed fields and tracks whether a rebind is pending. It holds
 * no variables, expressions or listeners, so a binding pass does no view work. The static table
 * places seventeen view ids into slots 1 to 17 of the array that mapBindings fills from the root,
 * and slot 0 holds the root FrameLayout. The private constructor casts those slots into the
 * superclass fields and ends with invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags, which each of them reads or writes under the instance lock.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class FragmentHomeCardProBindingImpl extends FragmentHomeCardProBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_card_pro_wrapper, 1);
        sViewsWithIds.put(R.id.infinite_img, 2);
        sViewsWithIds.put(R.id.infinite_vertical_mid_line, 3);
        sViewsWithIds.put(R.id.infinite_horizontal_mid_line, 4);
        sViewsWithIds.put(R.id.infinite_high_speed_flow_desc, 5);
        sViewsWithIds.put(R.id.infinite_high_speed_flow, 6);
        sViewsWithIds.put(R.id.infinite_home_card_pro_flow_all_this_desc, 7);
        sViewsWithIds.put(R.id.infinite_home_card_pro_flow_all_this, 8);
        sViewsWithIds.put(R.id.infinite_home_card_pro_flow_all_this_flag, 9);
        sViewsWithIds.put(R.id.infinite_group, 10);
        sViewsWithIds.put(R.id.home_card_pro_flow, 11);
        sViewsWithIds.put(R.id.finite_top_wrapper, 12);
        sViewsWithIds.put(R.id.home_card_pro_flow_leave, 13);
        sViewsWithIds.put(R.id.home_card_pro_flow_used, 14);
        sViewsWithIds.put(R.id.home_card_pro_flow_all_this, 15);
        sViewsWithIds.put(R.id.home_card_pro_this_time_des, 16);
        sViewsWithIds.put(R.id.finite_group, 17);
    }

    /**
     * Starts as -1L with every bit set, so hasPendingBindings already answers true before
     * invalidateAll narrows it to 0x1L, the single defined bit.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeCardProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so no included layouts are mapped into the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentHomeCardProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, and each cast must
        // match the view type at that slot, or construction throws ClassCastException. The 0 is
        // the number of observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Group) bindings[17], (android.widget.LinearLayout) bindings[12], (com.talmefen.app.widget.ProStraightLineProgress) bindings[11],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (androidx.constraintlayout.widget.Group) bindings[10], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[9], (android.view.View) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[2], (android.view.View) bindings[3]);
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the pass that requestRebind schedules sees a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing, because this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a pass only clears the flags, so hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
