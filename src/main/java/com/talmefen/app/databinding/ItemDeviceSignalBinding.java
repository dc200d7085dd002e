/*
 * Gives typed access to the four views of the item_device_signal layout: an operator image, an
 * operator name, a signal description and a SignalDashView. Every inflate overload and every bind
 * overload resolves the concrete subclass through the data binding library by layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and then delegate to
 * the versions that take one.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.SignalDashView;

public abstract class ItemDeviceSignalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemDeviceSignalOperatorIv;

  @NonNull
  public final AppCompatTextView itemDeviceSignalOperatorName;

  @NonNull
  public final AppCompatTextView itemDeviceSignalSignalDesc;

  /**
   * SignalDashView is the app's own widget class, so this binding depends on
   * com.talmefen.app.widget as well as AppCompat.
   */
  @NonNull
  public final SignalDashView itemDeviceSignalSignalView;

  /**
   * ItemDeviceSignalBindingImpl passes slots 1, 2, 4 and 3 in this order, so the parameter order
   * must stay in step with it.
   */
  protected ItemDeviceSignalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemDeviceSignalOperatorIv,
      AppCompatTextView itemDeviceSignalOperatorName,
      AppCompatTextView itemDeviceSignalSignalDesc,
      SignalDashView itemDeviceSignalSignalView) {
    // The observable field count goes to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDeviceSignalOperatorIv = itemDeviceSignalOperatorIv;
    this.itemDeviceSignalOperatorName = itemDeviceSignalOperatorName;
    this.itemDeviceSignalSignalDesc = itemDeviceSignalSignalDesc;
    this.itemDeviceSignalSignalView = itemDeviceSignalSignalView;
  }

  @NonNull
  public static ItemDeviceSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives the inflated root its layout params; the root is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the library-built binding for R.layout.item_device_signal, already typed by the type
    // argument.
    return ViewDataBinding.<ItemDeviceSignalBinding>inflateInternal(inflater, R.layout.item_device_signal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_* attributes on the layout's root take effect only
    // once the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false mirrors the single-argument overload.
    return ViewDataBinding.<ItemDeviceSignalBinding>inflateInternal(inflater, R.layout.item_device_signal, null, false, component);
  }

  public static ItemDeviceSignalBinding bind(@NonNull View view) {
    // Wraps an already inflated item_device_signal view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceSignalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from item_device_signal.
    return (ItemDeviceSignalBinding)bind(component, view, R.layout.item_device_signal);
  }
}
