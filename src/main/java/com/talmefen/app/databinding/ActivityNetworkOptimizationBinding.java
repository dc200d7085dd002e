/*
 * Stores, through the constructor, the RecyclerView and TopBar of
 * R.layout.activity_network_optimization that a subclass pulls from the inflated tree. Its static
 * overloads either inflate that layout or bind an existing root, and all of them return this
 * abstract type.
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
 * Data binding for activity_network_optimization: a top bar over the list of master and slave cards. No variables.
 */
public abstract class ActivityNetworkOptimizationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView networkOptimizationPageRv;

  @NonNull
  public final TopBar topBar;

  /**
   * Arguments after the component, root and observed-field count are the views, in field order.
   */
  protected ActivityNetworkOptimizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView networkOptimizationPageRv,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkOptimizationPageRv = networkOptimizationPageRv;
    this.topBar = topBar;
  }

  /**
   * Default component; attachToRoot decides whether the tree is also added to root.
   */
  @NonNull
  public static ActivityNetworkOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation for this layout id and casts the binding it yields.
    return ViewDataBinding.<ActivityNetworkOptimizationBinding>inflateInternal(inflater, R.layout.activity_network_optimization, root, attachToRoot, component);
  }

  /**
   * Detached: the caller must attach the returned root.
   */
  @NonNull
  public static ActivityNetworkOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNetworkOptimizationBinding>inflateInternal(inflater, R.layout.activity_network_optimization, null, false, component);
  }

  /**
   * Wraps views that already exist; nothing is inflated.
   */
  public static ActivityNetworkOptimizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkOptimizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (ActivityNetworkOptimizationBinding)bind(component, view, R.layout.activity_network_optimization);
  }
}
