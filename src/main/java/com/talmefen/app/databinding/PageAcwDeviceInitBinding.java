/*
 * Declares the data-binding class for R.layout.page_acw_device_init, exposing a top bar and three
 * image views as final fields. Every factory method routes through ViewDataBinding: the inflate
 * overloads call inflateInternal with this layout id, and bind calls the static bind with it. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * PageAcwDeviceInitBindingImpl supplies the field values and the rebind cycle.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class PageAcwDeviceInitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView hourglassGif;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final AppCompatImageView topImageGif;

  /**
   * Subclasses pass in the views they found. _localFieldCount, the number of observable fields the
   * binding tracks, is forwarded unchanged to ViewDataBinding.
   */
  protected PageAcwDeviceInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView hourglassGif, TopBar topBar, AppCompatImageView topImage,
      AppCompatImageView topImageGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourglassGif = hourglassGif;
    this.topBar = topBar;
    this.topImage = topImage;
    this.topImageGif = topImageGif;
  }

  @NonNull
  public static PageAcwDeviceInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageAcwDeviceInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under the given root and returns the binding for it;
    // the type argument fixes the return type.
    return ViewDataBinding.<PageAcwDeviceInitBinding>inflateInternal(inflater, R.layout.page_acw_device_init, root, attachToRoot, component);
  }

  @NonNull
  public static PageAcwDeviceInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the two-argument form, which uses a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageAcwDeviceInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the page root is left detached and has no
    // container layout parameters.
    return ViewDataBinding.<PageAcwDeviceInitBinding>inflateInternal(inflater, R.layout.page_acw_device_init, null, false, component);
  }

  public static PageAcwDeviceInitBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageAcwDeviceInitBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns a general ViewDataBinding for the layout id, and this cast narrows
    // it to the page's type.
    return (PageAcwDeviceInitBinding)bind(component, view, R.layout.page_acw_device_init);
  }
}
