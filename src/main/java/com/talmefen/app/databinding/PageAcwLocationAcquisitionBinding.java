/*
 * Exposes the views of the page_acw_location_acquisition layout as typed fields and holds the
 * page's click handler variable. The static inflate methods build a new view tree from that
 * layout, and bind attaches to a tree already inflated from it. Both return a concrete subclass
 * that locates the views and implements setClick. The view fields are fixed at construction; only
 * mClick changes afterwards, through setClick.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.card.ui.ACWLocationAcquisitionPage;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class PageAcwLocationAcquisitionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final AppCompatTextView topContent;

  /**
   * Read by getClick and, at tap time, by the subclass's click callback. It is marked bindable so
   * a change to it can be announced to observers of this binding.
   */
  @Bindable
  protected ACWLocationAcquisitionPage.ProxyClick mClick;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected PageAcwLocationAcquisitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView location, TopBar topBar,
      AppCompatTextView topContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.location = location;
    this.topBar = topBar;
    this.topContent = topContent;
  }

  public abstract void setClick(@Nullable ACWLocationAcquisitionPage.ProxyClick click);

  @Nullable
  public ACWLocationAcquisitionPage.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static PageAcwLocationAcquisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PageAcwLocationAcquisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true; otherwise root only
    // supplies layout parameters for the new tree.
    return ViewDataBinding.<PageAcwLocationAcquisitionBinding>inflateInternal(inflater, R.layout.page_acw_location_acquisition, root, attachToRoot, component);
  }

  @NonNull
  public static PageAcwLocationAcquisitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PageAcwLocationAcquisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<PageAcwLocationAcquisitionBinding>inflateInternal(inflater, R.layout.page_acw_location_acquisition, null, false, component);
  }

  public static PageAcwLocationAcquisitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PageAcwLocationAcquisitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PageAcwLocationAcquisitionBinding)bind(component, view, R.layout.page_acw_location_acquisition);
  }
}
