/*
 * Binds the package-change layout to its click handler through a single listener on sureSelect.
 * The constructor captures seven views into slots, then invalidateAll sets bit 0x2 so the first
 * executeBindings pass attaches the listener. A tap runs _internalCallbackOnClick, which reads
 * mClick at that moment and calls changePackage when a handler is set. The dirty mask is read and
 * written only under the instance lock.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.generated.callback.OnClickListener;
import com.talmefen.app.personal.ui.ChangePackageActivity;
import com.talmefen.app.widget.topbar.TopBar;

public class ActivityChangePackageBindingImpl extends ActivityChangePackageBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_bar, 2);
    sViewsWithIds.put(R.id.tv_package, 3);
    sViewsWithIds.put(R.id.package_now, 4);
    sViewsWithIds.put(R.id.package_money, 5);
    sViewsWithIds.put(R.id.order_grid, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback200;

  /**
   * Starts as all ones. invalidateAll then replaces it with 0x2, the only bit that executeBindings
   * tests.
   */
  private long mDirtyFlags = -1L;

  public ActivityChangePackageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityChangePackageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes the slot given in sViewsWithIds, for example orderGrid at slot 6 and topBar
    // at slot 2. A wrong index gives a ClassCastException or the wrong view.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TopBar) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sureSelect.setTag(null);
    setRootTag(root);
    // listeners
    mCallback200 = new OnClickListener(this, 1);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted; any other id returns false.
    if (4 == variableId) {
      setClick((ChangePackageActivity.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable ChangePackageActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 is not tested by executeBindings. The listener already on sureSelect reads the new
      // handler on the next tap.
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
    synchronized(this) {
      // Copies and clears together under the lock, so a concurrent setClick is kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChangePackageActivity.ProxyClick click = mClick;

    if ((dirtyFlags & 0x2L) != 0) {
      this.sureSelect.setOnClickListener(mCallback200);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // click != null
    boolean clickJavaLangObjectNull = false;
    ChangePackageActivity.ProxyClick click = mClick;

    // With a null handler the tap has no effect.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {
      click.changePackage();
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
