/*
 * Holds final references to the coupon promotion screen's views, plus a click handler. The views
 * are the buy button, two lists, the title and content text, the top image, the no-coupon
 * container and the top bar. Static factories inflate or bind
 * R.layout.activity_promotion_with_coupon. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, which builds the concrete subclass and lets it fill the fields
 * through the constructor. Overloads without a component pass DataBindingUtil's default. getClick
 * returns the stored handler as it is.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.promotion.ui.PromotionWithCouponActivity;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_promotion_with_coupon: its views with ids, and the variable click.
 */
public abstract class ActivityPromotionWithCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button buy;

  /**
   * One of two RecyclerView fields; the other is promotionWithCouponDetailList, so the two can
   * only be told apart by name.
   */
  @NonNull
  public final RecyclerView promotionWithCouponActRv;

  @NonNull
  public final TextView promotionWithCouponContent;

  @NonNull
  public final RecyclerView promotionWithCouponDetailList;

  @NonNull
  public final LinearLayout promotionWithCouponNoCouponContainer;

  @NonNull
  public final TextView promotionWithCouponTitle;

  @NonNull
  public final ImageView promotionWithCouponTopIv;

  @NonNull
  public final TopBar topBar;

  /**
   * getClick returns this field unchanged, so it reads null until something assigns it.
   */
  @Bindable
  protected PromotionWithCouponActivity.ProxyClick mClick;

  /**
   * The subclass must pass views in exactly this order. Both RecyclerViews, and both TextViews,
   * share a type, so a swapped argument compiles and binds the wrong view.
   */
  protected ActivityPromotionWithCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buy,
      RecyclerView promotionWithCouponActRv,
      TextView promotionWithCouponContent,
      RecyclerView promotionWithCouponDetailList,
      LinearLayout promotionWithCouponNoCouponContainer,
      TextView promotionWithCouponTitle,
      ImageView promotionWithCouponTopIv,
      TopBar topBar) {
    // _localFieldCount is the number of observed fields, passed on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.promotionWithCouponActRv = promotionWithCouponActRv;
    this.promotionWithCouponContent = promotionWithCouponContent;
    this.promotionWithCouponDetailList = promotionWithCouponDetailList;
    this.promotionWithCouponNoCouponContainer = promotionWithCouponNoCouponContainer;
    this.promotionWithCouponTitle = promotionWithCouponTitle;
    this.promotionWithCouponTopIv = promotionWithCouponTopIv;
    this.topBar = topBar;
  }

  public abstract void setClick(@Nullable PromotionWithCouponActivity.ProxyClick click);

  @Nullable
  public PromotionWithCouponActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPromotionWithCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes the four-argument overload with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionWithCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; the component, which may be null, is passed through to inflateInternal.
    return ViewDataBinding.<ActivityPromotionWithCouponBinding>inflateInternal(inflater, R.layout.activity_promotion_with_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionWithCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionWithCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view stays detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityPromotionWithCouponBinding>inflateInternal(inflater, R.layout.activity_promotion_with_coupon, null, false, component);
  }

  public static ActivityPromotionWithCouponBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionWithCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view must come from
    // activity_promotion_with_coupon.
    return (ActivityPromotionWithCouponBinding)bind(component, view, R.layout.activity_promotion_with_coupon);
  }
}
