package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.personal.ui.BalanceActivity;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_balance: its views with ids, and the variable click.
 */
public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView balanceActImg;

  @NonNull
  public final TextView balancePreCardDiscountValue;

  @NonNull
  public final TextView balancePreCardValue;

  @NonNull
  public final View balancePreCardWrapper;

  @NonNull
  public final NestedScrollView balanceScrollView;

  @NonNull
  public final TextView balanceTransferHintInfo;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final Button goPreCardDetail;

  @NonNull
  public final Button goToActPage;

  @NonNull
  public final Button showTransferDialog;

  @NonNull
  public final TopBar topBar;

  @Bindable
  protected BalanceActivity.ProxyClick mClick;

  protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView balanceActImg,
      TextView balancePreCardDiscountValue,
      TextView balancePreCardValue,
      View balancePreCardWrapper,
      NestedScrollView balanceScrollView,
      TextView balanceTransferHintInfo,
      TextView balanceValue,
      Button goPreCardDetail,
      Button goToActPage,
      Button showTransferDialog,
      TopBar topBar) {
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

  public abstract void setClick(@Nullable BalanceActivity.ProxyClick click);

  @Nullable
  public BalanceActivity.ProxyClick getClick() {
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
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, null, false, component);
  }

  public static ActivityBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBalanceBinding)bind(component, view, R.layout.activity_balance);
  }
}
