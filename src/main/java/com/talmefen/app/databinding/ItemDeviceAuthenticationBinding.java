/*
 * Declares the typed view fields and bindable variables of the item_device_authentication layout,
 * and offers the static ways to obtain a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind with this
 * layout's id; the forms without a component pass DataBindingUtil.getDefaultComponent(). The
 * setters are abstract and a subclass stores the values, while the getters here read the protected
 * fields back.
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

public abstract class ItemDeviceAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceAuthenticationGotoAuth;

  @NonNull
  public final TextView deviceAuthenticationItemOperator;

  @NonNull
  public final AppCompatImageView deviceAuthenticationItemOperatorIcon;

  @NonNull
  public final AppCompatImageView deviceAuthenticationItemRightIv;

  @NonNull
  public final TextView deviceAuthenticationItemStatus;

  /**
   * Nullable flag read when the subclass runs its bindings; a null value is unboxed there as
   * false.
   */
  @Bindable
  protected Boolean mAuthenticated;

  /**
   * Holds whatever the last setView call supplied, or null before any call.
   */
  @Bindable
  protected View mView;

  /**
   * Holds whatever the last setImageSrc call supplied, or null before any call.
   */
  @Bindable
  protected Integer mImageSrc;

  protected ItemDeviceAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deviceAuthenticationGotoAuth, TextView deviceAuthenticationItemOperator,
      AppCompatImageView deviceAuthenticationItemOperatorIcon,
      AppCompatImageView deviceAuthenticationItemRightIv,
      TextView deviceAuthenticationItemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAuthenticationGotoAuth = deviceAuthenticationGotoAuth;
    this.deviceAuthenticationItemOperator = deviceAuthenticationItemOperator;
    this.deviceAuthenticationItemOperatorIcon = deviceAuthenticationItemOperatorIcon;
    this.deviceAuthenticationItemRightIv = deviceAuthenticationItemRightIv;
    this.deviceAuthenticationItemStatus = deviceAuthenticationItemStatus;
  }

  /**
   * Implementations assign mAuthenticated; in ItemDeviceAuthenticationBindingImpl this also sets a
   * dirty bit, notifies listeners and schedules a rebind.
   */
  public abstract void setAuthenticated(@Nullable Boolean authenticated);

  @Nullable
  public Boolean getAuthenticated() {
    return mAuthenticated;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setImageSrc(@Nullable Integer imageSrc);

  @Nullable
  public Integer getImageSrc() {
    return mImageSrc;
  }

  /**
   * Uses the default binding component, and the new view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemDeviceAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through to inflateInternal together with this layout's id.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceAuthenticationBinding>inflateInternal(inflater, R.layout.item_device_authentication, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view.
   */
  @NonNull
  public static ItemDeviceAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceAuthenticationBinding>inflateInternal(inflater, R.layout.item_device_authentication, null, false, component);
  }

  @NonNull
  public static ItemDeviceAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view was inflated from item_device_authentication, because bind
   * resolves the binding for that layout id.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceAuthenticationBinding)bind(component, view, R.layout.item_device_authentication);
  }
}
