/*
 * Concrete binding for fragment_new_bind_car_package. A static table gives each view that has an
 * id its own slot in the array that mapBindings fills during one walk of the view tree. The
 * constructor casts those slots into the parent's fields. A single long of dirty flags tracks
 * whether a rebind is due, and because no expressions exist, a rebind only clears it.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class FragmentNewBindCarPackageBindingImpl extends FragmentNewBindCarPackageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids below take slots 1 to 7, and slot 0 is kept for the tagged root. That is why
        // mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.bind_card_package_scrollview, 1);
        sViewsWithIds.put(R.id.out_ll_wrapper, 2);
        sViewsWithIds.put(R.id.package_data_tab_layout, 3);
        sViewsWithIds.put(R.id.package_data_classification, 4);
        sViewsWithIds.put(R.id.package_list, 5);
        sViewsWithIds.put(R.id.hint_wrapper, 6);
        sViewsWithIds.put(R.id.package_info, 7);
    }

    public FragmentNewBindCarPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewBindCarPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow parameter order. For example, hintWrapper reads bindings[6] and
        // outLlWrapper reads bindings[2], so this list and the id table must change together.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.talmefen.app.widget.DataPackageTabLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Removes the layout tag from the root. setRootTag then records this binding on the root
        // so it can be looked up later.
        this.outWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit, replacing the all-ones start value, and then schedules
                // a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between invalidateAll and the next executeBindings, and it is read
            // under the lock that guards the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing a value, because there are no variable
            // fields here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, which matches the 0 passed as the local field
        // count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, and no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
