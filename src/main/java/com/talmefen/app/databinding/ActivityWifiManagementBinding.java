/*
 * Abstract binding for the Wi-Fi management page that exposes the page's views as final fields,
 * plus a bindable WifiManagementPage.ProxyClick handler with a getter and an abstract setter.
 * Static inflate and bind overloads obtain an instance for R.layout.activity_wifi_management
 * through ViewDataBinding, using DataBindingUtil's default component when none is supplied. A
 * subclass passes the four views into the constructor.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.device.ui.WifiManagementPage;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Data binding for activity_wifi_management: the Wi-Fi name and password fields and the save button, whose taps go to click.save().
 */
public abstract class ActivityWifiManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView save;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvWifiNameValue;

  @NonNull
  public final TextView tvWifiPasswordValue;

  /**
   * Null until setClick assigns a handler; ActivityWifiManagementBindingImpl drops save taps while
   * it is null.
   */
  @Bindable
  protected WifiManagementPage.ProxyClick mClick;

  protected ActivityWifiManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView save,
      TopBar topBar,
      TextView tvWifiNameValue,
      TextView tvWifiPasswordValue) {
    // Runs first, so the parent is set up before the four final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.save = save;
    this.topBar = topBar;
    this.tvWifiNameValue = tvWifiNameValue;
    this.tvWifiPasswordValue = tvWifiPasswordValue;
  }

  public abstract void setClick(@Nullable WifiManagementPage.ProxyClick click);

  @Nullable
  public WifiManagementPage.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWifiManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiManagementBinding>inflateInternal(inflater, R.layout.activity_wifi_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller must add the root to a hierarchy.
    return ViewDataBinding.<ActivityWifiManagementBinding>inflateInternal(inflater, R.layout.activity_wifi_management, null, false, component);
  }

  public static ActivityWifiManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_wifi_management.
    return (ActivityWifiManagementBinding)bind(component, view, R.layout.activity_wifi_management);
  }
}
