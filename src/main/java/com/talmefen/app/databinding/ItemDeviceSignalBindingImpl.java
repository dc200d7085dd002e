/*
 * Concrete binding for item_device_signal. mapBindings fills a five-slot array with the root and
 * the four views keyed in the static table, and the constructor casts each slot into the parent's
 * fields. With no variables in the layout, a rebind only sets and then clears a single dirty flag.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class ItemDeviceSignalBindingImpl extends ItemDeviceSignalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so the four ids take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_device_signal_operator_iv, 1);
    sViewsWithIds.put(R.id.item_device_signal_operator_name, 2);
    sViewsWithIds.put(R.id.item_device_signal_signal_view, 3);
    sViewsWithIds.put(R.id.item_device_signal_signal_desc, 4);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ItemDeviceSignalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 5 is the four id slots plus the root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDeviceSignalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the SignalDashView and slot 4 the description, which is why they are passed in
    // reverse slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.talmefen.app.widget.SignalDashView) bindings[3]
        );
    // The root of this layout is a LinearLayout; a different root type in the XML would fail this
    // cast.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapBindings no longer needs it.
    this.rootLayout.setTag(null);
    // Stores this binding on root for later lookups by bind.
    setRootTag(root);
    // Sets one pending rebind, which requestRebind then schedules.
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
      // Any non-zero flag counts as pending work.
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
    // No observables are registered, so there is never a field change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so only the flag is reset, under the same lock used in
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
