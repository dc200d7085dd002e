/*
 * Holds the recharge-list layout's list, its pull-to-refresh wrapper and the top bar as final
 * fields. Static inflate and bind methods create a binding for R.layout.activity_recharge_list.
 * Overloads without a component pass DataBindingUtil's default component on to the overload that
 * accepts one.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Binds the views of R.layout.activity_recharge_list.
 */
public abstract class ActivityRechargeListBinding extends ViewDataBinding {
  /**
   * rv is the list view inside the layout.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  /**
   * The subclass must pass the three views in this order: rv, smartRefreshLayout, topBar.
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected ActivityRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      com.talmefen.app.widget.topbar.TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the inflated views are added to root.
    return ViewDataBinding.<ActivityRechargeListBinding>inflateInternal(inflater, R.layout.activity_recharge_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the views without a parent, so the caller attaches the root.
    return ViewDataBinding.<ActivityRechargeListBinding>inflateInternal(inflater, R.layout.activity_recharge_list, null, false, component);
  }

  public static ActivityRechargeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_recharge_list for the cast to hold.
    return (ActivityRechargeListBinding)bind(component, view, R.layout.activity_recharge_list);
  }
}
