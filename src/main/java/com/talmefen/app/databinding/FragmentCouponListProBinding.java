/*
 * Holds the list and refresh views of the pro coupon list layout, along with factory methods that
 * inflate or bind it. Every overload ends in a ViewDataBinding call using
 * R.layout.fragment_coupon_list_pro, which creates the concrete subclass. That subclass finds the
 * two views and passes them to the protected constructor, which stores them.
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
 * Binds the views of R.layout.fragment_coupon_list_pro.
 */
public abstract class FragmentCouponListProBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Called by the generated subclass. _localFieldCount tells ViewDataBinding how many observed
   * fields to track.
   */
  protected FragmentCouponListProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentCouponListProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same parent and attach rules as LayoutInflater.inflate, with the default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponListProBinding>inflateInternal(inflater, R.layout.fragment_coupon_list_pro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponListProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add binding.getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponListProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponListProBinding>inflateInternal(inflater, R.layout.fragment_coupon_list_pro, null, false, component);
  }

  public static FragmentCouponListProBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponListProBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCouponListProBinding)bind(component, view, R.layout.fragment_coupon_list_pro);
  }
}
