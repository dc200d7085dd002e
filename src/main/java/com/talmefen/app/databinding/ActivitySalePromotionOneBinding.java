/*
 * Exposes the sale-promotion page's two images, pay button, top bar and pay text as final fields,
 * together with a bindable click variable. The subclass implements setClick and fills mClick,
 * which getClick returns. Static inflate and bind methods create a binding for
 * R.layout.activity_sale_promotion_one. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.promotion.ui.SalePromotionOneActivity;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_sale_promotion_one: its views with ids, and the variable click.
 */
public abstract class ActivitySalePromotionOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailImg;

  @NonNull
  public final Button pay;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvPay;

  /**
   * Written by the subclass's setClick. It stays null until a click is set, and the subclass reads
   * it when a tap arrives.
   */
  @Bindable
  protected SalePromotionOneActivity.ProxyClick mClick;

  /**
   * The five views arrive in the order detailImg, pay, topBar, topImg, tvPay. The subclass must
   * cast its slots to match this order.
   */
  protected ActivitySalePromotionOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailImg,
      Button pay,
      TopBar topBar,
      ImageView topImg,
      TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailImg = detailImg;
    this.pay = pay;
    this.topBar = topBar;
    this.topImg = topImg;
    this.tvPay = tvPay;
  }

  /**
   * An implementation should store the value in mClick and mark the binding dirty so that a rebind
   * follows.
   */
  public abstract void setClick(@Nullable SalePromotionOneActivity.ProxyClick click);

  @Nullable
  public SalePromotionOneActivity.ProxyClick getClick() {
    // Returns null if setClick has not been called or was called with null.
    return mClick;
  }

  @NonNull
  public static ActivitySalePromotionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalePromotionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySalePromotionOneBinding>inflateInternal(inflater, R.layout.activity_sale_promotion_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalePromotionOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalePromotionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ActivitySalePromotionOneBinding>inflateInternal(inflater, R.layout.activity_sale_promotion_one, null, false, component);
  }

  public static ActivitySalePromotionOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalePromotionOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of activity_sale_promotion_one, because the result is cast to
    // this type.
    return (ActivitySalePromotionOneBinding)bind(component, view, R.layout.activity_sale_promotion_one);
  }
}
