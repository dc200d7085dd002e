/*
 * Exposes the recharge-success screen's money text, scroll view and top bar as final fields.
 * Static factories inflate or bind R.layout.activity_promotion_recharge_success. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, which builds the concrete
 * subclass and lets it fill the fields through the constructor. Overloads without a component pass
 * DataBindingUtil's default. No variable is declared, so the class has no setter or getter.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_promotion_recharge_success: its views with ids.
 */
public abstract class ActivityPromotionRechargeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView rechargeSuccessMoney;

  @NonNull
  public final NestedScrollView successScrollView;

  @NonNull
  public final TopBar topBar;

  /**
   * Parameters come in name order, which differs from the slot order the subclass maps views into.
   */
  protected ActivityPromotionRechargeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rechargeSuccessMoney,
      NestedScrollView successScrollView,
      TopBar topBar) {
    // _localFieldCount is the number of observed fields; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rechargeSuccessMoney = rechargeSuccessMoney;
    this.successScrollView = successScrollView;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityPromotionRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes the four-argument overload with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionRechargeSuccessBinding>inflateInternal(inflater, R.layout.activity_promotion_recharge_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityPromotionRechargeSuccessBinding>inflateInternal(inflater, R.layout.activity_promotion_recharge_success, null, false, component);
  }

  public static ActivityPromotionRechargeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionRechargeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the lookup is keyed by the layout id.
    return (ActivityPromotionRechargeSuccessBinding)bind(component, view, R.layout.activity_promotion_recharge_success);
  }
}
