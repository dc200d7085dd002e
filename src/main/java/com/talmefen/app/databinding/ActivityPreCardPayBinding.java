/*
 * Holds final references to the pre-card pay screen's views, plus one click handler. The views are
 * payment method rows with their check boxes, package text, coupon and voucher views, agreement
 * text and the pay button. Static factories inflate or bind R.layout.activity_pre_card_pay. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id, which builds the
 * concrete subclass and lets it fill the fields through the constructor. Overloads without a
 * component pass DataBindingUtil's default. setClick is left to the subclass, and getClick returns
 * the stored handler.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.home.ui.PreCardPayActivity;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for activity_pre_card_pay. It exposes every view that has an id, plus one bindable click-handler variable.
 */
public abstract class ActivityPreCardPayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aliPay;

  @NonNull
  public final RelativeLayout balancePay;

  @NonNull
  public final ImageView balanceTip;

  /**
   * cbAgreeAgreement has the same CheckBox type as the four payment check boxes, so code must tell
   * them apart by field name, not by type.
   */
  @NonNull
  public final CheckBox cbAgreeAgreement;

  @NonNull
  public final CheckBox cbAli;

  @NonNull
  public final CheckBox cbBalance;

  @NonNull
  public final CheckBox cbCloudQuickPay;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final TextView chargeInfoDialog;

  @NonNull
  public final RelativeLayout cloudQuickPay;

  @NonNull
  public final RelativeLayout couponInfoRl;

  @NonNull
  public final TextView couponNum;

  /**
   * goPay uses the app's own LoadingButton type, not a plain Button.
   */
  @NonNull
  public final LoadingButton goPay;

  @NonNull
  public final LinearLayout llAmountList;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llServiceAgree;

  @NonNull
  public final ImageView moreCouponIv;

  @NonNull
  public final LinearLayout morePayLl;

  @NonNull
  public final TextView packageMoney;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView packageTime;

  @NonNull
  public final TextView packageType;

  @NonNull
  public final TextView packageTypeTip;

  @NonNull
  public final NestedScrollView preCardPayScrollView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userAgreementMore;

  /**
   * Nothing in this class sets an adapter on voucherList.
   */
  @NonNull
  public final RecyclerView voucherList;

  @NonNull
  public final RelativeLayout wechatPay;

  /**
   * getClick returns this field as it is, so it reads null until something assigns it.
   */
  @Bindable
  protected PreCardPayActivity.ProxyClick mClick;

  /**
   * The subclass must pass every view in exactly this parameter order. Many share a type, five
   * CheckBox and five RelativeLayout among them, so a swapped argument still compiles and silently
   * binds the wrong view.
   */
  protected ActivityPreCardPayBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout aliPay, RelativeLayout balancePay, ImageView balanceTip, CheckBox cbAgreeAgreement, CheckBox cbAli, CheckBox cbBalance, CheckBox cbCloudQuickPay, CheckBox cbWechat, TextView chargeInfoDialog, RelativeLayout cloudQuickPay, RelativeLayout couponInfoRl, TextView couponNum, LoadingButton goPay, LinearLayout llAmountList, LinearLayout llBalance, LinearLayout llServiceAgree, ImageView moreCouponIv, LinearLayout morePayLl, TextView packageMoney, TextView packageName, TextView packageTime, TextView packageType, TextView packageTypeTip, NestedScrollView preCardPayScrollView, TopBar topBar, TextView tvBalance, TextView userAgreement, TextView userAgreementMore, RecyclerView voucherList, RelativeLayout wechatPay) {
    // _localFieldCount is the number of observed fields, passed on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPay = aliPay;
    this.balancePay = balancePay;
    this.balanceTip = balanceTip;
    this.cbAgreeAgreement = cbAgreeAgreement;
    this.cbAli = cbAli;
    this.cbBalance = cbBalance;
    this.cbCloudQuickPay = cbCloudQuickPay;
    this.cbWechat = cbWechat;
    this.chargeInfoDialog = chargeInfoDialog;
    this.cloudQuickPay = cloudQuickPay;
    this.couponInfoRl = couponInfoRl;
    this.couponNum = couponNum;
    this.goPay = goPay;
    this.llAmountList = llAmountList;
    this.llBalance = llBalance;
    this.llServiceAgree = llServiceAgree;
    this.moreCouponIv = moreCouponIv;
    this.morePayLl = morePayLl;
    this.packageMoney = packageMoney;
    this.packageName = packageName;
    this.packageTime = packageTime;
    this.packageType = packageType;
    this.packageTypeTip = packageTypeTip;
    this.preCardPayScrollView = preCardPayScrollView;
    this.topBar = topBar;
    this.tvBalance = tvBalance;
    this.userAgreement = userAgreement;
    this.userAgreementMore = userAgreementMore;
    this.voucherList = voucherList;
    this.wechatPay = wechatPay;
  }

  public abstract void setClick(@Nullable PreCardPayActivity.ProxyClick click);

  @Nullable
  public PreCardPayActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPreCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes the four-argument overload with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; the component, which may be null, is passed through to inflateInternal.
    return ViewDataBinding.<ActivityPreCardPayBinding>inflateInternal(inflater, R.layout.activity_pre_card_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view stays detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityPreCardPayBinding>inflateInternal(inflater, R.layout.activity_pre_card_pay, null, false, component);
  }

  public static ActivityPreCardPayBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreCardPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view must come from activity_pre_card_pay.
    return (ActivityPreCardPayBinding)bind(component, view, R.layout.activity_pre_card_pay);
  }
}
