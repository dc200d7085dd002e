/*
 * Binds the purchase-result screen's layout to typed view fields and one bindable click handler.
 * Each inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with this layout
 * resource. Overloads without a component pass DataBindingUtil's default component. The concrete
 * subclass implements setClick, and getClick reads the field it stores.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.home.ui.BuyOrderPackageSuccessActivity;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityBuyOrderpackageSuccessBinding extends ViewDataBinding {

  public final TextView packageMoney;
  public final TextView packageName;
  public final TextView packageTime;
  public final TopBar topBar;
  public final TextView tvDesc;
  public final TextView tvLogin;
  public final TextView tvResult;
  /**
   * Only the subclass setter assigns this field; getClick returns it as is, so it is null until
   * setClick runs.
   */
  @Bindable
  protected BuyOrderPackageSuccessActivity.ProxyClick mClick;

  protected ActivityBuyOrderpackageSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView packageMoney, TextView packageName, TextView packageTime,
      TopBar topBar, TextView tvDesc, TextView tvLogin, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageMoney = packageMoney;
    this.packageName = packageName;
    this.packageTime = packageTime;
    this.topBar = topBar;
    this.tvDesc = tvDesc;
    this.tvLogin = tvLogin;
    this.tvResult = tvResult;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable BuyOrderPackageSuccessActivity.ProxyClick Click);

  @Nullable
  public BuyOrderPackageSuccessActivity.ProxyClick getClick() {
    return mClick;
  }

  public static ActivityBuyOrderpackageSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyOrderpackageSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot is passed through, so with false the root only supplies layout parameters and
    // the caller must add the view itself.
    return ViewDataBinding.<ActivityBuyOrderpackageSuccessBinding>inflateInternal(inflater, R.layout.activity_buy_orderpackage_success, root, attachToRoot, component);
  }

  public static ActivityBuyOrderpackageSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyOrderpackageSuccessBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attachToRoot false, so the inflated tree is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityBuyOrderpackageSuccessBinding>inflateInternal(inflater, R.layout.activity_buy_orderpackage_success, null, false, component);
  }

  public static ActivityBuyOrderpackageSuccessBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyOrderpackageSuccessBinding bind(View view, Object component) {
    // The cast holds only when view is the root of this layout; bind returns the binding for that
    // tree.
    return (ActivityBuyOrderpackageSuccessBinding)bind(component, view, R.layout.activity_buy_orderpackage_success);
  }
}
