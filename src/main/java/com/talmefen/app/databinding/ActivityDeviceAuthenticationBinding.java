/*
 * Holds the RecyclerView and TopBar found in activity_device_authentication. Static methods supply
 * a binding by inflating the layout, optionally into a parent, or by wrapping an existing root
 * view. Each overload without a component argument forwards DataBindingUtil's default component to
 * its deprecated counterpart.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Data binding for activity_device_authentication: a top bar over the list of the device's cards. No variables.
 */
public abstract class ActivityDeviceAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBar topBar;

  /**
   * The fields are set once from views the subclass has already mapped. The local field count
   * passed up is how many observable fields the subclass watches.
   */
  protected ActivityDeviceAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityDeviceAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose fields point into the freshly inflated tree. With attachToRoot true
    // and a non-null root, that tree is also added to root.
    return ViewDataBinding.<ActivityDeviceAuthenticationBinding>inflateInternal(inflater, R.layout.activity_device_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left detached, so the caller adds binding.getRoot() itself.
    return ViewDataBinding.<ActivityDeviceAuthenticationBinding>inflateInternal(inflater, R.layout.activity_device_authentication, null, false, component);
  }

  public static ActivityDeviceAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a tree inflated from activity_device_authentication,
    // because the lookup is keyed by that layout id.
    return (ActivityDeviceAuthenticationBinding)bind(component, view, R.layout.activity_device_authentication);
  }
}
