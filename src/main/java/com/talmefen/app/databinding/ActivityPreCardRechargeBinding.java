/*
 * Declares the typed view fields and three bindable variables for the activity_pre_card_recharge
 * layout, and leaves the setters abstract. The static inflate and bind methods pass that layout id
 * to ViewDataBinding, which creates the concrete binding. That binding's constructor fills these
 * final fields from the views it found. Callers then set the click handler and view model through
 * the setters, and the getters return whatever was last stored.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.promotion.ui.PreCardRechargeActivity;
import com.talmefen.app.promotion.viewmodel.PreCardRechargeViewModel;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Each view field is final and assigned once in the constructor, so it keeps referring to the view
 * found when the binding was created.
 */
public abstract class ActivityPreCardRechargeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView couponDesc;

  @NonNull
  public final AppCompatTextView couponValue;

  @NonNull
  public final AppCompatTextView dataCouponDesc;

  @NonNull
  public final AppCompatTextView dataCouponValue;

  @NonNull
  public final LoadingButton goPay;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final RecyclerView moneyList;

  @NonNull
  public final AppCompatTextView overdueForPayment;

  @NonNull
  public final ImageView preCardFlagIv;

  @NonNull
  public final RecyclerView rechargePayWayRv;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvIccid;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * The subclass setters write these variables and the getters below return them unchanged;
   * whether a write triggers a rebind is up to each setter.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected PreCardRechargeActivity.ProxyClcik mClick;

  @Bindable
  protected PreCardRechargeViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete binding
   * passes 1.
   */
  protected ActivityPreCardRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView couponDesc, AppCompatTextView couponValue, AppCompatTextView dataCouponDesc,
      AppCompatTextView dataCouponValue, LoadingButton goPay, Guideline horizontalGuideline,
      RecyclerView moneyList, AppCompatTextView overdueForPayment, ImageView preCardFlagIv,
      RecyclerView rechargePayWayRv, TopBar topBar, TextView tvAvailableBalance, TextView tvIccid,
      Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponDesc = couponDesc;
    this.couponValue = couponValue;
    this.dataCouponDesc = dataCouponDesc;
    this.dataCouponValue = dataCouponValue;
    this.goPay = goPay;
    this.horizontalGuideline = horizontalGuideline;
    this.moneyList = moneyList;
    this.overdueForPayment = overdueForPayment;
    this.preCardFlagIv = preCardFlagIv;
    this.rechargePayWayRv = rechargePayWayRv;
    this.topBar = topBar;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvIccid = tvIccid;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Abstract so the concrete binding decides whether storing a value also marks it dirty and asks
   * for a rebind.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable PreCardRechargeActivity.ProxyClcik Click);

  @Nullable
  public PreCardRechargeActivity.ProxyClcik getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable PreCardRechargeViewModel Viewmodel);

  @Nullable
  public PreCardRechargeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component and inflates with no parent, so layout parameters that
   * depend on a container are not applied.
   */
  @NonNull
  public static ActivityPreCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component as an untyped Object and passes it straight through.
   */
  @NonNull
  @Deprecated
  public static ActivityPreCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPreCardRechargeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_pre_card_recharge, null, false, component);
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPreCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPreCardRechargeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_pre_card_recharge, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_pre_card_recharge, using the default component.
   */
  public static ActivityPreCardRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to this layout.
   */
  @Deprecated
  public static ActivityPreCardRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPreCardRechargeBinding)bind(component, view, R.layout.activity_pre_card_recharge);
  }
}
