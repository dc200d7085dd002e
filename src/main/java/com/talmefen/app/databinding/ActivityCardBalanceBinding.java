/*
 * Binds the card balance screen's layout to typed view fields and to three bindable variables: a
 * View, a click handler and a CardBalanceVm view model. The subclass implements the three setters,
 * and the getters return the stored fields. Each inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout resource, using the default component
 * when none is given.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.personal.ui.CardBalanceActivity;
import com.talmefen.app.personal.viewmodel.CardBalanceVm;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityCardBalanceBinding extends ViewDataBinding {

  /**
   * These fields hold the views found when the tree is mapped; they are assigned once in the
   * constructor and never replaced.
   */
  public final NestedScrollView balanceScrollView;
  public final View cardBalanceBottomView;
  public final TextView cardBalanceCardNum;
  public final TextView cardBalanceCouponDataDes;
  public final TextView cardBalanceCouponDataValue;
  public final TextView cardBalanceCouponDes;
  public final TextView cardBalanceCouponValue;
  public final TextView cardBalanceDataDetailBtn;
  public final TextView cardBalanceDetailBtn;
  public final View cardBalanceEmptyView;
  public final View cardBalanceLine;
  public final TextView cardBalanceMoneyDes;
  public final TextView cardBalanceMoneyValue;
  public final ConstraintLayout cardBalanceMoneyWrapper;
  public final ImageView cardBalancePreCardIv;
  public final TextView cardBalanceRecharge;
  public final LinearLayout cardBalanceTopWrapper;
  public final TopBar topBar;
  /**
   * The three bindable fields below are assigned only through the subclass setters and start out
   * null.
   */
  @Bindable
  protected View mView;
  @Bindable
  protected CardBalanceActivity.ProxyClick mClick;
  @Bindable
  protected CardBalanceVm mViewmodel;

  protected ActivityCardBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView balanceScrollView, View cardBalanceBottomView, TextView cardBalanceCardNum,
      TextView cardBalanceCouponDataDes, TextView cardBalanceCouponDataValue,
      TextView cardBalanceCouponDes, TextView cardBalanceCouponValue,
      TextView cardBalanceDataDetailBtn, TextView cardBalanceDetailBtn, View cardBalanceEmptyView,
      View cardBalanceLine, TextView cardBalanceMoneyDes, TextView cardBalanceMoneyValue,
      ConstraintLayout cardBalanceMoneyWrapper, ImageView cardBalancePreCardIv,
      TextView cardBalanceRecharge, LinearLayout cardBalanceTopWrapper, TopBar topBar) {
    // _localFieldCount is the number of observable slots the subclass tracks; the rest of the
    // constructor only copies mapped views into fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceScrollView = balanceScrollView;
    this.cardBalanceBottomView = cardBalanceBottomView;
    this.cardBalanceCardNum = cardBalanceCardNum;
    this.cardBalanceCouponDataDes = cardBalanceCouponDataDes;
    this.cardBalanceCouponDataValue = cardBalanceCouponDataValue;
    this.cardBalanceCouponDes = cardBalanceCouponDes;
    this.cardBalanceCouponValue = cardBalanceCouponValue;
    this.cardBalanceDataDetailBtn = cardBalanceDataDetailBtn;
    this.cardBalanceDetailBtn = cardBalanceDetailBtn;
    this.cardBalanceEmptyView = cardBalanceEmptyView;
    this.cardBalanceLine = cardBalanceLine;
    this.cardBalanceMoneyDes = cardBalanceMoneyDes;
    this.cardBalanceMoneyValue = cardBalanceMoneyValue;
    this.cardBalanceMoneyWrapper = cardBalanceMoneyWrapper;
    this.cardBalancePreCardIv = cardBalancePreCardIv;
    this.cardBalanceRecharge = cardBalanceRecharge;
    this.cardBalanceTopWrapper = cardBalanceTopWrapper;
    this.topBar = topBar;
  }

  /**
   * The implementation stores the given view in mView.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable CardBalanceActivity.ProxyClick Click);

  @Nullable
  public CardBalanceActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind; on the next
   * pass its LiveData values are read into the views.
   */
  public abstract void setViewmodel(@Nullable CardBalanceVm Viewmodel);

  @Nullable
  public CardBalanceVm getViewmodel() {
    return mViewmodel;
  }

  public static ActivityCardBalanceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardBalanceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot is passed through, so with false the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<ActivityCardBalanceBinding>inflateInternal(inflater, R.layout.activity_card_balance, root, attachToRoot, component);
  }

  public static ActivityCardBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardBalanceBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, giving a detached tree.
    return ViewDataBinding.<ActivityCardBalanceBinding>inflateInternal(inflater, R.layout.activity_card_balance, null, false, component);
  }

  public static ActivityCardBalanceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardBalanceBinding bind(View view, Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityCardBalanceBinding)bind(component, view, R.layout.activity_card_balance);
  }
}
