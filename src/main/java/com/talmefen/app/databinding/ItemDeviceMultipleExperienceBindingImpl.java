/*
 * Concrete binding for item_device_multiple_experience. A static table gives each view id a slot,
 * mapBindings walks the view tree once to fill an Object array, and the constructor casts each
 * slot into the parent's fields. The layout declares no variables or expressions. So the rebind
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears a dirty flag, and
 * no view is changed by it.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class ItemDeviceMultipleExperienceBindingImpl extends ItemDeviceMultipleExperienceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers index the array that mapBindings returns. Slot 0 holds the root, so the ten ids
    // take slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_multi_experience_title, 1);
    sViewsWithIds.put(R.id.item_multi_experience_flag, 2);
    sViewsWithIds.put(R.id.item_multi_experience_operator, 3);
    sViewsWithIds.put(R.id.item_multi_experience_free, 4);
    sViewsWithIds.put(R.id.item_multi_experience_date, 5);
    sViewsWithIds.put(R.id.item_multi_experience_buy, 6);
    sViewsWithIds.put(R.id.item_multi_experience_wrapper, 7);
    sViewsWithIds.put(R.id.item_multi_experience_money_symbol, 8);
    sViewsWithIds.put(R.id.item_multi_experience_money_value, 9);
    sViewsWithIds.put(R.id.item_multi_experience_buy_wrapper, 10);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  public ItemDeviceMultipleExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 11 is the ten id slots plus the root in slot 0; a smaller count would
    // leave no room for slot 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemDeviceMultipleExperienceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of numeric order to fit the parent's parameter list: buy comes from slot
    // 6, its Group from slot 10 and the LinearLayout wrapper from slot 7.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag now that mapBindings has finished reading it.
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view, so a later bind call on that view can find
    // the existing binding.
    setRootTag(root);
    // Leaves exactly one pending rebind, so hasPendingBindings stays true until the first
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses, as it has no variables to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts as pending, including the all-ones value the field starts with.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers zero local fields, so no observable is watched and no change can
    // trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared. Doing it under the same lock as invalidateAll keeps
      // hasPendingBindings consistent when rebinds are requested from other threads.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
