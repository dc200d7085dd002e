/*
 * Exposes the views of the page_acw_power_on layout as typed fields, among them the next-step
 * button, an image view and the top bar, and holds the page's click handler variable. inflate
 * builds a new tree from that layout and bind wraps an existing one. Either way, the concrete
 * subclass supplies setClick and the listener wiring.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.card.ui.ACWPowerOnPage;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class PageAcwPowerOnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageGif;

  @NonNull
  public final TextView nextStepBtn;

  @NonNull
  public final AppCompatTextView tipBottom;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final AppCompatTextView topContent;

  @NonNull
  public final AppCompatTextView topTitle;

  /**
   * Bindable, so observers of this binding can be told when the handler changes; getClick returns
   * it as is, possibly null.
   */
  @Bindable
  protected ACWPowerOnPage.ProxyClick mClick;

  /**
   * The six view arguments arrive in the order the subclass pulls them from its bindings array.
   * Each is stored in a final field and never replaced.
   */
  protected PageAcwPowerOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageGif, TextView nextStepBtn, AppCompatTextView tipBottom,
      TopBar topBar, AppCompatTextView topContent, AppCompatTextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGif = imageGif;
    this.nextStepBtn = nextStepBtn;
    this.tipBottom = tipBottom;
    this.topBar = topBar;
    this.topContent = topContent;
    this.topTitle = topTitle;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setClick(@Nullable ACWPowerOnPage.ProxyClick click);

  @Nullable
  public ACWPowerOnPage.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static PageAcwPowerOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PageAcwPowerOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the returned tree
    // stays detached.
    return ViewDataBinding.<PageAcwPowerOnBinding>inflateInternal(inflater, R.layout.page_acw_power_on, root, attachToRoot, component);
  }

  @NonNull
  public static PageAcwPowerOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PageAcwPowerOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageAcwPowerOnBinding>inflateInternal(inflater, R.layout.page_acw_power_on, null, false, component);
  }

  /**
   * Wraps a view already inflated from page_acw_power_on, using the default binding component.
   */
  public static PageAcwPowerOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PageAcwPowerOnBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageAcwPowerOnBinding)bind(component, view, R.layout.page_acw_power_on);
  }
}
