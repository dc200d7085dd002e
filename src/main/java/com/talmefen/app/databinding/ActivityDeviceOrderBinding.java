/*
 * Gives typed access to the seven id'd views of activity_device_order and to the click handler
 * mClick. Subclasses store the handler through setClick, and callers read it through getClick.
 * Static factories inflate that layout, optionally into a parent, or wrap an existing root view.
 * The overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones, which do the work.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.device.ui.DeviceOrderActivity;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Data binding for activity_device_order: package name, money and time, the pay ways and the pay button, whose taps go to click.pay().
 */
public abstract class ActivityDeviceOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView packageMoney;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packageTime;

  @NonNull
  public final LoadingButton payButton;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final RecyclerView sureOrderPayWayRv;

  @NonNull
  public final TopBar topBar;

  @Bindable
  protected DeviceOrderActivity.ProxyClick mClick;

  /**
   * Views arrive already mapped and cast by a subclass, and _localFieldCount is the number of
   * observable fields that subclass watches.
   */
  protected ActivityDeviceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView packageMoney,
      TextView packageName,
      TextView packageTime,
      LoadingButton payButton,
      TextView payMoney,
      RecyclerView sureOrderPayWayRv,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageMoney = packageMoney;
    this.packageName = packageName;
    this.packageTime = packageTime;
    this.payButton = payButton;
    this.payMoney = payMoney;
    this.sureOrderPayWayRv = sureOrderPayWayRv;
    this.topBar = topBar;
  }

  /**
   * The implementation stores the handler in mClick and schedules a rebind; passing null makes pay
   * taps do nothing.
   */
  public abstract void setClick(@Nullable DeviceOrderActivity.ProxyClick click);

  @Nullable
  public DeviceOrderActivity.ProxyClick getClick() {
    // May be null when no handler has been set.
    return mClick;
  }

  @NonNull
  public static ActivityDeviceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect. The returned binding's fields point into the
    // new tree.
    return ViewDataBinding.<ActivityDeviceOrderBinding>inflateInternal(inflater, R.layout.activity_device_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to add binding.getRoot() to a parent.
    return ViewDataBinding.<ActivityDeviceOrderBinding>inflateInternal(inflater, R.layout.activity_device_order, null, false, component);
  }

  public static ActivityDeviceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_device_order, so view should be the root of a tree
    // inflated from that layout.
    return (ActivityDeviceOrderBinding)bind(component, view, R.layout.activity_device_order);
  }
}
