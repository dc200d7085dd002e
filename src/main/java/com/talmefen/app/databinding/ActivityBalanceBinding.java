/*
 * Exposes the views of the balance screen, located by the subclass, and a click handler that the
 * layout's buttons report to. Callers inflate the layout or bind an inflated view through the
 * static methods, then call setClick; getClick returns the field the subclass stores. The forms
 * without a component argument pass the default binding component to the deprecated forms, so both
 * routes build the binding the same way.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Binds the views of R.layout.activity_balance and its variable click.
 */
public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView balanceActImg;

  @NonNull
  public final android.widget.TextView balancePreCardDiscountValue;

  @NonNull
  public final android.widget.TextView balancePreCardValue;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View balancePreCardWrapper;

  @NonNull
  public final androidx.core.widget.NestedScrollView balanceScrollView;

  @NonNull
  public final android.widget.TextView balanceTransferHintInfo;

  @NonNull
  public final android.widget.TextView balanceValue;

  @NonNull
  public final android.widget.Button goPreCardDetail;

  @NonNull
  public final android.widget.Button goToActPage;

  @NonNull
  public final android.widget.Button showTransferDialog;

  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  /**
   * Protected and bindable; the subclass's setClick writes it and also notifies observers, and
   * writing the field alone would skip that notice.
   */
  @Bindable
  protected com.talmefen.app.personal.ui.BalanceActivity.ProxyClick mClick;

  /**
   * The subclass passes each view already cast, in this parameter order, and gives
   * _localFieldCount as 0 because it observes no fields.
   */
  protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView balanceActImg,
      android.widget.TextView balancePreCardDiscountValue,
      android.widget.TextView balancePreCardValue,
      android.view.View balancePreCardWrapper,
      androidx.core.widget.NestedScrollView balanceScrollView,
      android.widget.TextView balanceTransferHintInfo,
      android.widget.TextView balanceValue,
      android.widget.Button goPreCardDetail,
      android.widget.Button goToActPage,
      android.widget.Button showTransferDialog,
      com.talmefen.app.widget.topbar.TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceActImg = balanceActImg;
    this.balancePreCardDiscountValue = balancePreCardDiscountValue;
    this.balancePreCardValue = balancePreCardValue;
    this.balancePreCardWrapper = balancePreCardWrapper;
    this.balanceScrollView = balanceScrollView;
    this.balanceTransferHintInfo = balanceTransferHintInfo;
    this.balanceValue = balanceValue;
    this.goPreCardDetail = goPreCardDetail;
    this.goToActPage = goToActPage;
    this.showTransferDialog = showTransferDialog;
    this.topBar = topBar;
  }

  /**
   * The subclass implements this; it also marks the binding dirty and schedules a rebind.
   */
  public abstract void setClick(@Nullable com.talmefen.app.personal.ui.BalanceActivity.ProxyClick click);

  @Nullable
  public com.talmefen.app.personal.ui.BalanceActivity.ProxyClick getClick() {
    // Null until setClick has run; the subclass ignores taps while it is null.
    return mClick;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_balance under root; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and its layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, null, false, component);
  }

  public static ActivityBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_balance; the result is cast to this type.
    return (ActivityBalanceBinding)bind(component, view, R.layout.activity_balance);
  }
}
