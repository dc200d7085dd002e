/*
 * Gives typed access to the activity_coupon_data_select layout: a RecyclerView, a button named
 * selectCoupon, a top bar, and a click handler of type CouponDataSelectActivity.ProxyClick kept as
 * a bindable variable. Concrete bindings store the handler through setClick, and getClick returns
 * it. The static inflate overloads build the views and bind attaches to views already inflated;
 * the overloads without a component use the library default.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.promotion.ui.CouponDataSelectActivity;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_coupon_data_select: its views with ids, and the variable click.
 */
public abstract class ActivityCouponDataSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponDataSelectRv;

  @NonNull
  public final Button selectCoupon;

  @NonNull
  public final TopBar topBar;

  @Bindable
  protected CouponDataSelectActivity.ProxyClick mClick;

  /**
   * Views arrive in the order recycler, button, top bar, and the concrete binding must follow that
   * order when it casts its mapped slots.
   */
  protected ActivityCouponDataSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponDataSelectRv, Button selectCoupon,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponDataSelectRv = couponDataSelectRv;
    this.selectCoupon = selectCoupon;
    this.topBar = topBar;
  }

  /**
   * Abstract so the concrete binding can also flag the change and schedule a rebind.
   */
  public abstract void setClick(@Nullable CouponDataSelectActivity.ProxyClick click);

  /**
   * Returns null until a handler is set.
   */
  @Nullable
  public CouponDataSelectActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCouponDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponDataSelectBinding>inflateInternal(inflater, R.layout.activity_coupon_data_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponDataSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ActivityCouponDataSelectBinding>inflateInternal(inflater, R.layout.activity_coupon_data_select, null, false, component);
  }

  public static ActivityCouponDataSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponDataSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding registered for this layout id, which is what makes the cast
    // hold.
    return (ActivityCouponDataSelectBinding)bind(component, view, R.layout.activity_coupon_data_select);
  }
}
