/*
 * Gives typed access to the activity_coupon_data_detail layout through three views: a
 * MagicIndicator, a top bar and a ViewPager2. It declares no variables, so it only inflates or
 * attaches the layout and hands these views to the code that uses them. The overloads without a
 * component fall back to the library default.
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
 * Binds the views of R.layout.activity_coupon_data_detail.
 */
public abstract class ActivityCouponDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The concrete binding passes the views it mapped from the inflated layout; each is stored once
   * in a final field.
   */
  protected ActivityCouponDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      com.talmefen.app.widget.topbar.TopBar topBar,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  /**
   * Creates the views under root; whether they are added to it follows attachToRoot.
   */
  @NonNull
  public static ActivityCouponDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponDataDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_data_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<ActivityCouponDataDetailBinding>inflateInternal(inflater, R.layout.activity_coupon_data_detail, null, false, component);
  }

  public static ActivityCouponDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library return the binding built for this layout, and the cast relies
    // on that.
    return (ActivityCouponDataDetailBinding)bind(component, view, R.layout.activity_coupon_data_detail);
  }
}
