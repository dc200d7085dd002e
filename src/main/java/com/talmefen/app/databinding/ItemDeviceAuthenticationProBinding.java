/*
 * Declares the typed view fields and the authenticated variable of the
 * item_device_authentication_pro layout, and offers the static ways to obtain a binding for it.
 * The inflate overloads delegate to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, each with this layout's id; the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). setAuthenticated is abstract, and
 * ItemDeviceAuthenticationProBindingImpl turns the stored flag into text, colors and a background.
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
import com.talmefen.app.widget.SignalStrengthView;

public abstract class ItemDeviceAuthenticationProBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceAuthenticationItemAction;

  @NonNull
  public final AppCompatTextView deviceAuthenticationItemActionDesc;

  @NonNull
  public final AppCompatTextView deviceAuthenticationItemDetectionRes;

  @NonNull
  public final View deviceAuthenticationItemLine;

  @NonNull
  public final AppCompatTextView deviceAuthenticationItemOperator;

  @NonNull
  public final AppCompatTextView deviceAuthenticationItemRecommend;

  @NonNull
  public final SignalStrengthView deviceAuthenticationItemSignal;

  @NonNull
  public final AppCompatTextView deviceAuthenticationItemStatus;

  @NonNull
  public final AppCompatTextView deviceAuthenticationItemStatusDesc;

  /**
   * Nullable flag; when the bindings run, null is unboxed as false and gets the pending styling.
   */
  @Bindable
  protected Boolean mAuthenticated;

  /**
   * Receives the views already mapped and cast by the subclass and stores each one in its matching
   * final field.
   */
  protected ItemDeviceAuthenticationProBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView deviceAuthenticationItemAction,
      AppCompatTextView deviceAuthenticationItemActionDesc,
      AppCompatTextView deviceAuthenticationItemDetectionRes, View deviceAuthenticationItemLine,
      AppCompatTextView deviceAuthenticationItemOperator,
      AppCompatTextView deviceAuthenticationItemRecommend,
      SignalStrengthView deviceAuthenticationItemSignal,
      AppCompatTextView deviceAuthenticationItemStatus,
      AppCompatTextView deviceAuthenticationItemStatusDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAuthenticationItemAction = deviceAuthenticationItemAction;
    this.deviceAuthenticationItemActionDesc = deviceAuthenticationItemActionDesc;
    this.deviceAuthenticationItemDetectionRes = deviceAuthenticationItemDetectionRes;
    this.deviceAuthenticationItemLine = deviceAuthenticationItemLine;
    this.deviceAuthenticationItemOperator = deviceAuthenticationItemOperator;
    this.deviceAuthenticationItemRecommend = deviceAuthenticationItemRecommend;
    this.deviceAuthenticationItemSignal = deviceAuthenticationItemSignal;
    this.deviceAuthenticationItemStatus = deviceAuthenticationItemStatus;
    this.deviceAuthenticationItemStatusDesc = deviceAuthenticationItemStatusDesc;
  }

  /**
   * Implementations assign mAuthenticated, set a dirty bit, notify listeners and schedule a
   * rebind.
   */
  public abstract void setAuthenticated(@Nullable Boolean authenticated);

  @Nullable
  public Boolean getAuthenticated() {
    return mAuthenticated;
  }

  /**
   * Uses the default binding component, and the new view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemDeviceAuthenticationProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through to inflateInternal together with this layout's id.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceAuthenticationProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceAuthenticationProBinding>inflateInternal(inflater, R.layout.item_device_authentication_pro, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view.
   */
  @NonNull
  public static ItemDeviceAuthenticationProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceAuthenticationProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceAuthenticationProBinding>inflateInternal(inflater, R.layout.item_device_authentication_pro, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  @NonNull
  public static ItemDeviceAuthenticationProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view was inflated from item_device_authentication_pro.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceAuthenticationProBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceAuthenticationProBinding)bind(component, view, R.layout.item_device_authentication_pro);
  }
}
