/*
 * Exposes the list and refresh views of the coupon data list layout, plus the factories that
 * create the binding for it. Each inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_coupon_data_list, which builds the concrete subclass and returns it as this
 * type. The constructor just stores the two views it is handed.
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
 * Binds the views of R.layout.fragment_coupon_data_list.
 */
public abstract class FragmentCouponDataListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass passes rv and smartRefreshLayout already cast from its slot array. Both fields
   * are final, so they refer to the same views for the binding's whole life.
   */
  protected FragmentCouponDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentCouponDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot has LayoutInflater's meaning: when true,
    // the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponDataListBinding>inflateInternal(inflater, R.layout.fragment_coupon_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentCouponDataListBinding>inflateInternal(inflater, R.layout.fragment_coupon_data_list, null, false, component);
  }

  public static FragmentCouponDataListBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponDataListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponDataListBinding)bind(component, view, R.layout.fragment_coupon_data_list);
  }
}
