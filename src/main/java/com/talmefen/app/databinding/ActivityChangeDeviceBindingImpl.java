/*
 * Wires the device-change layout to its click handler: views are captured into a slot array, a
 * dirty bit mask tracks pending work, and two click listeners route taps back into
 * _internalCallbackOnClick. The constructor calls invalidateAll, so the first executeBindings pass
 * sets the listeners on scanButton and replaceCard. The listeners are attached once and read
 * mClick on each tap, so a later setClick takes effect without reattaching them. The dirty mask is
 * read and written only under the instance lock.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.device.ui.ChangeDeviceActivity;
import com.talmefen.app.generated.callback.OnClickListener;
import com.talmefen.app.widget.topbar.TopBar;

public class ActivityChangeDeviceBindingImpl extends ActivityChangeDeviceBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_bar, 3);
    sViewsWithIds.put(R.id.old_iccid, 4);
    sViewsWithIds.put(R.id.new_iccid, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback54;

  @Nullable
  private final View.OnClickListener mCallback55;

  /**
   * Starts as all ones. The constructor's invalidateAll then replaces it with 0x2, the only bit
   * that executeBindings tests.
   */
  private long mDirtyFlags = -1L;

  public ActivityChangeDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: root at 0, scanButton at 1, replaceCard at 2, then topBar, oldIccid and newIccid
    // at 3 to 5, as set in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityChangeDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indexes must agree with sViewsWithIds. For example, newIccid takes slot 5 and oldIccid
    // slot 4; swapping them would hand each field the other edit text, and pairing a slot with the
    // wrong type would throw ClassCastException.
    super(bindingComponent, root, 0
        , (EditText) bindings[5]
        , (EditText) bindings[4]
        , (TextView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (TopBar) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags on the captured views once they have been located.
    this.mboundView0.setTag(null);
    this.replaceCard.setTag(null);
    this.scanButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback54 = new OnClickListener(this, 1);
    mCallback55 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped. That bit needs no work of its own,
        // because the listeners read mClick at tap time.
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
    // Only variable id 4 is accepted. Any other id returns false and changes nothing.
    if (4 == variableId) {
      setClick((ChangeDeviceActivity.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable ChangeDeviceActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 is not tested in executeBindings, so no view is rebound for a new handler; the
      // next tap simply reads the new value.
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
    // Copies and clears the mask in one locked step. A setClick that runs during this pass
    // therefore sets its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChangeDeviceActivity.ProxyClick click = mClick;

    // Only invalidateAll, including the call made by the constructor, sets this bit.
    if ((dirtyFlags & 0x2L) != 0) {
      this.replaceCard.setOnClickListener(mCallback55);
      this.scanButton.setOnClickListener(mCallback54);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        ChangeDeviceActivity.ProxyClick click = mClick;

        // With a null handler the tap does nothing instead of throwing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.scanCode();
        }
        break;
      }
      case 2: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        ChangeDeviceActivity.ProxyClick click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.changeFlow();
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
