/*
 * Connects the flow-card change layout to its click handler and accepts a view model reference.
 * Views are captured into seven slots, and two click listeners with source ids 1 and 2 are
 * attached on the first executeBindings pass after the constructor's invalidateAll. Taps reach
 * _internalCallbackOnClick, which reads mClick at that moment and calls changeFlow for replaceCard
 * or queryCard for queryCardButton. The setters and executeBindings share the dirty mask and touch
 * it only under the instance lock.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.generated.callback.OnClickListener;
import com.talmefen.app.personal.ui.ChangeFlowCardActivity;
import com.talmefen.app.personal.viewmodel.ChangeFlowCardViewModel;
import com.talmefen.app.widget.topbar.TopBar;

public class ActivityChangeFlowCardBindingImpl extends ActivityChangeFlowCardBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_bar, 3);
    sViewsWithIds.put(R.id.old_iccid, 4);
    sViewsWithIds.put(R.id.new_iccid, 5);
    sViewsWithIds.put(R.id.phone, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback227;

  @Nullable
  private final View.OnClickListener mCallback226;

  /**
   * Starts as all ones. The constructor's invalidateAll then replaces it with 0x4, the only bit
   * that executeBindings tests.
   */
  private long mDirtyFlags = -1L;

  public ActivityChangeFlowCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityChangeFlowCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast follows its slot index: phone is slot 6, newIccid slot 5, oldIccid slot 4. If an
    // index disagrees with sViewsWithIds, the result is a ClassCastException or a field holding
    // the wrong view.
    super(bindingComponent, root, 0
        , (EditText) bindings[5]
        , (EditText) bindings[4]
        , (EditText) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TopBar) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.queryCardButton.setTag(null);
    this.replaceCard.setTag(null);
    setRootTag(root);
    // listeners
    mCallback227 = new OnClickListener(this, 2);
    mCallback226 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Variable id 4 routes to setClick and id 12 to setViewmodel; any other id returns false.
    if (4 == variableId) {
      setClick((ChangeFlowCardActivity.ProxyClick) variable);
    }
    else if (12 == variableId) {
      setViewmodel((ChangeFlowCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable ChangeFlowCardActivity.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 is not tested in executeBindings. The listeners already attached pick up the new
      // handler when next tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setViewmodel(@Nullable ChangeFlowCardViewModel Viewmodel) {
    // Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
    // never reads mViewmodel.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count passed to super is 0, so
    // there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under the lock, so bits set while this pass runs wait for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChangeFlowCardActivity.ProxyClick click = mClick;

    // Reached only after invalidateAll. replaceCard gets source id 1 and queryCardButton gets id
    // 2.
    if ((dirtyFlags & 0x4L) != 0) {
      this.queryCardButton.setOnClickListener(mCallback227);
      this.replaceCard.setOnClickListener(mCallback226);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        ChangeFlowCardActivity.ProxyClick click = mClick;

        // With a null handler the tap does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.changeFlow();
        }
        break;
      }
      case 2: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        ChangeFlowCardActivity.ProxyClick click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.queryCard();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): viewmodel
      flag 2 (0x4L): null
    flag mapping end*/
}
