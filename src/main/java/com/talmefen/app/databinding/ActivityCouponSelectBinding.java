/*
 * Gives typed access to the activity_coupon_select layout: a RecyclerView named couponList, a
 * selectCoupon button, a top bar, and a bindable click handler of type
 * CouponSelectActivity.ProxyClick. A concrete binding stores the handler through setClick, and
 * getClick reads it back. The inflate overloads build the layout, and bind attaches to one already
 * inflated; the overloads without a component use the library default.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.promotion.ui.CouponSelectActivity;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_coupon_select: its views with ids, and the variable click.
 */
public abstract class ActivityCouponSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final Button selectCoupon;

  @NonNull
  public final TopBar topBar;

  @Bindable
  protected CouponSelectActivity.ProxyClick mClick;

  /**
   * The concrete binding passes the views in this order, casting each from its mapped slot; they
   * never change afterwards.
   */
  protected ActivityCouponSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView couponList,
      Button selectCoupon,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponList = couponList;
    this.selectCoupon = selectCoupon;
    this.topBar = topBar;
  }

  /**
   * getClick returns mClick, so an implementation has to store the handler there for it to be read
   * back.
   */
  public abstract void setClick(@Nullable CouponSelectActivity.ProxyClick click);

  /**
   * Returns null until setClick stores a handler.
   */
  @Nullable
  public CouponSelectActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponSelectBinding>inflateInternal(inflater, R.layout.activity_coupon_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityCouponSelectBinding>inflateInternal(inflater, R.layout.activity_coupon_select, null, false, component);
  }

  public static ActivityCouponSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to return, and the cast relies on it being
    // this type.
    return (ActivityCouponSelectBinding)bind(component, view, R.layout.activity_coupon_select);
  }
}
