/*
 * Holds typed references to every view with an id in the activity_sure_order layout and exposes
 * three bindable variables: a View, a SureOrderViewModel and a SureOrderActivity.ProxyClick. The
 * concrete subclass implements the three setters, and each getter simply returns its protected
 * field. Instances come from the inflate overloads, which build the layout, or from the bind
 * overloads, which wrap an already inflated root. Every one of these ends in ViewDataBinding with
 * the single layout id activity_sure_order.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.talmefen.app.R;
import com.talmefen.app.promotion.ui.SureOrderActivity;
import com.talmefen.app.promotion.viewmodel.SureOrderViewModel;
import com.talmefen.app.widget.DrawLineTextView;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Several widget types appear more than once here (TextView, AppCompatImageView, ConstraintLayout,
 * RecyclerView), and the fields are kept in the same order as the constructor parameters.
 */
public abstract class ActivitySureOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accelerationPackageCheckedIv;

  @NonNull
  public final AppCompatTextView accelerationPackageMoney;

  @NonNull
  public final FlexboxLayout accelerationPackageTag;

  @NonNull
  public final AppCompatTextView accelerationPackageTitle;

  @NonNull
  public final ConstraintLayout accelerationPackageWrapper;

  @NonNull
  public final AppCompatImageView autoOrder;

  @NonNull
  public final TextView autoOrderText;

  @NonNull
  public final TextView autoOrderTipText;

  @NonNull
  public final CheckBox cbAgreeAgreement;

  @NonNull
  public final LinearLayout couponWrapper;

  @NonNull
  public final TextView forceOrderTip;

  @NonNull
  public final LinearLayout llServiceAgree;

  @NonNull
  public final NestedScrollView orderScrollView;

  @NonNull
  public final TextView packageMoney;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packageTime;

  @NonNull
  public final TextView packageTypeTip;

  /**
   * LoadingButton is an app widget, not a framework class, so its behaviour is defined outside
   * this binding.
   */
  @NonNull
  public final LoadingButton payButton;

  @NonNull
  public final TextView payMoney;

  /**
   * A DrawLineTextView, which sits beside payMoney.
   */
  @NonNull
  public final DrawLineTextView payMoneyOri;

  @NonNull
  public final RelativeLayout preTips;

  @NonNull
  public final ConstraintLayout rlAutoOrder;

  @NonNull
  public final RecyclerView sureOrderActRv;

  @NonNull
  public final AppCompatImageView sureOrderDataCouponIv;

  @NonNull
  public final AppCompatImageView sureOrderDataCouponRightArrow;

  @NonNull
  public final TextView sureOrderDataCouponValue;

  @NonNull
  public final ConstraintLayout sureOrderDataCouponWrapper;

  @NonNull
  public final RecyclerView sureOrderPayWayRv;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvCouponSelect;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView userAgreement;

  /**
   * Bindable variable named view; it is separate from getRoot(), which returns the layout's own
   * root, so the two may refer to different views.
   */
  @Bindable
  protected View mView;

  /**
   * Bindable view model field; layout expressions that read vm depend on it, and it may be null
   * because setVm accepts null.
   */
  @Bindable
  protected SureOrderViewModel mVm;

  /**
   * Bindable click handler; like the other two variables it is written only through the subclass
   * setter.
   */
  @Bindable
  protected SureOrderActivity.ProxyClick mClick;

  /**
   * Thirty-three views are passed by position after the three base arguments. Because many share a
   * type, for example more than a dozen TextViews, any mismatch between call order and parameter
   * order compiles but silently points fields at the wrong widgets.
   */
  protected ActivitySureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView accelerationPackageCheckedIv,
      AppCompatTextView accelerationPackageMoney, FlexboxLayout accelerationPackageTag,
      AppCompatTextView accelerationPackageTitle,
      ConstraintLayout accelerationPackageWrapper, AppCompatImageView autoOrder,
      TextView autoOrderText, TextView autoOrderTipText, CheckBox cbAgreeAgreement,
      LinearLayout couponWrapper, TextView forceOrderTip, LinearLayout llServiceAgree,
      NestedScrollView orderScrollView, TextView packageMoney, TextView packageName,
      TextView packageTime, TextView packageTypeTip, LoadingButton payButton,
      TextView payMoney, DrawLineTextView payMoneyOri, RelativeLayout preTips,
      ConstraintLayout rlAutoOrder, RecyclerView sureOrderActRv,
      AppCompatImageView sureOrderDataCouponIv,
      AppCompatImageView sureOrderDataCouponRightArrow, TextView sureOrderDataCouponValue,
      ConstraintLayout sureOrderDataCouponWrapper, RecyclerView sureOrderPayWayRv,
      TopBar topBar, TextView tvCouponSelect, TextView tvNotice, TextView tvTips,
      TextView userAgreement) {
    // The base constructor must run first; it receives the binding component, root view and count
    // of observed local fields before the view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.accelerationPackageCheckedIv = accelerationPackageCheckedIv;
    this.accelerationPackageMoney = accelerationPackageMoney;
    this.accelerationPackageTag = accelerationPackageTag;
    this.accelerationPackageTitle = accelerationPackageTitle;
    this.accelerationPackageWrapper = accelerationPackageWrapper;
    this.autoOrder = autoOrder;
    this.autoOrderText = autoOrderText;
    this.autoOrderTipText = autoOrderTipText;
    this.cbAgreeAgreement = cbAgreeAgreement;
    this.couponWrapper = couponWrapper;
    this.forceOrderTip = forceOrderTip;
    this.llServiceAgree = llServiceAgree;
    this.orderScrollView = orderScrollView;
    this.packageMoney = packageMoney;
    this.packageName = packageName;
    this.packageTime = packageTime;
    this.packageTypeTip = packageTypeTip;
    this.payButton = payButton;
    this.payMoney = payMoney;
    this.payMoneyOri = payMoneyOri;
    this.preTips = preTips;
    this.rlAutoOrder = rlAutoOrder;
    this.sureOrderActRv = sureOrderActRv;
    this.sureOrderDataCouponIv = sureOrderDataCouponIv;
    this.sureOrderDataCouponRightArrow = sureOrderDataCouponRightArrow;
    this.sureOrderDataCouponValue = sureOrderDataCouponValue;
    this.sureOrderDataCouponWrapper = sureOrderDataCouponWrapper;
    this.sureOrderPayWayRv = sureOrderPayWayRv;
    this.topBar = topBar;
    this.tvCouponSelect = tvCouponSelect;
    this.tvNotice = tvNotice;
    this.tvTips = tvTips;
    this.userAgreement = userAgreement;
  }

  /**
   * Abstract; the implementation decides how the view variable reaches mView and which expressions
   * are re-evaluated.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Returns the bound variable, not the root; callers that want the layout root should use
    // getRoot().
    return mView;
  }

  /**
   * Accepts null, so code that reads getVm must allow for a missing view model.
   */
  public abstract void setVm(@Nullable SureOrderViewModel vm);

  @Nullable
  public SureOrderViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract; getClick returns whatever the implementation stores in mClick, or null if it stores
   * nothing.
   */
  public abstract void setClick(@Nullable SureOrderActivity.ProxyClick click);

  @Nullable
  public SureOrderActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so the non-deprecated overload
    // avoids the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours LayoutInflater rules: when attachToRoot is true the tree is added to root, otherwise
    // root only provides layout params.
    return ViewDataBinding.<ActivitySureOrderBinding>inflateInternal(inflater, R.layout.activity_sure_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySureOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment; the caller has to place getRoot() into a
    // window or container.
    return ViewDataBinding.<ActivitySureOrderBinding>inflateInternal(inflater, R.layout.activity_sure_order, null, false, component);
  }

  public static ActivitySureOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySureOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sure_order layout; the base result is cast
    // to ActivitySureOrderBinding.
    return (ActivitySureOrderBinding)bind(component, view, R.layout.activity_sure_order);
  }
}
