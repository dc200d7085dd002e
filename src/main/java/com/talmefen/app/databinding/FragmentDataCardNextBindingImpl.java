/*
 * Wires the views of a card-style fragment layout into typed fields. The public constructor lets
 * mapBindings scan the root into a ten-slot array, and the static table supplies the slots for
 * views found by id. The private constructor casts each slot and hands it to the parent class.
 * Binding state is one dirty flag guarded by the instance lock: invalidateAll sets it and requests
 * a rebind, and executeBindings only clears it, because this class holds no variables to apply.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class FragmentDataCardNextBindingImpl extends FragmentDataCardNextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slots 0 to 2 are not listed here; the
        // private constructor casts them as the root frame, the content container and the view
        // passed to FlowNextBuyBinding.
        sViewsWithIds.put(R.id.flow_item_container, 3);
        sViewsWithIds.put(R.id.flow_item_effect_time, 4);
        sViewsWithIds.put(R.id.circle_more, 5);
        sViewsWithIds.put(R.id.flow_item_line, 6);
        sViewsWithIds.put(R.id.flow_item_num, 7);
        sViewsWithIds.put(R.id.flow_item_progress, 8);
        sViewsWithIds.put(R.id.flow_item_status, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @Nullable
    private final com.talmefen.app.databinding.FlowNextBuyBinding mboundView2;

    public FragmentDataCardNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is one more than the highest slot, 9, so every index the private
        // constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDataCardNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.talmefen.app.widget.StraightLineProgress) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.contentContainer.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Slot 2 may be null when the scanned layout has no such view; mboundView2 then stays null
        // instead of bind being called on null.
        this.mboundView2 = bindings[2] != null ? FlowNextBuyBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Marks everything dirty right after construction so the first frame gets a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
