/*
 * Holds the next-card layout's views as typed fields and binds nothing else: there are no
 * variables, listeners or observed fields. The constructor maps the root to slot 0 and 15 id-found
 * views to slots 1–15, then schedules one pass. That pass only clears the dirty flags.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

/**
 * Implements no listener interface because this layout has no tap handlers.
 */
public class FragmentHomeNextCardBindingImpl extends FragmentHomeNextCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child view is found by id, and the slots run 1–15 with slot 0 left for the root.
        sViewsWithIds.put(R.id.home_next_card_ll, 1);
        sViewsWithIds.put(R.id.home_next_card_date, 2);
        sViewsWithIds.put(R.id.next_card_infinite_img, 3);
        sViewsWithIds.put(R.id.next_card_infinite_group, 4);
        sViewsWithIds.put(R.id.next_card_circle_rl, 5);
        sViewsWithIds.put(R.id.cp_residualflow, 6);
        sViewsWithIds.put(R.id.unused_flow, 7);
        sViewsWithIds.put(R.id.flow_num_tip, 8);
        sViewsWithIds.put(R.id.ll_number_show, 9);
        sViewsWithIds.put(R.id.used_flow, 10);
        sViewsWithIds.put(R.id.total_flow, 11);
        sViewsWithIds.put(R.id.next_card_finite_group, 12);
        sViewsWithIds.put(R.id.home_next_card_empty_flow_ll, 13);
        sViewsWithIds.put(R.id.status_layout_manager_tv_status_empty_content, 14);
        sViewsWithIds.put(R.id.home_next_card_empty_flow_text, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeNextCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0–15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNextCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talmefen.app.widget.CircleProgress) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // The root is the only view whose marker tag is cleared, since no child carries a binding
        // expression.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, so setting any variable has no effect on
        // the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is touched, and afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
