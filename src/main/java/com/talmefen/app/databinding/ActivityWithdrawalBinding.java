/*
 * Holds the views of the activity_withdrawal layout for the withdrawal screen and one bindable
 * click handler of type WithdrawalActivity.ProxyClick. The static inflate and bind methods create
 * a binding or attach one to an existing view through the data binding library, which returns the
 * concrete subclass. Callers then pass a handler to setClick; the subclass keeps it in mClick and
 * uses it when the withdrawal button is tapped. Overloads without a component argument delegate to
 * the ones that take DataBindingUtil.getDefaultComponent().
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.personal.ui.WithdrawalActivity;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView withdrawalAccountDesc;

  @NonNull
  public final AppCompatEditText withdrawalAccountValue;

  /**
   * Current click handler, null until setClick is called; the subclass reads it on each tap, so a
   * replacement takes effect on the next tap.
   */
  @Bindable
  protected WithdrawalActivity.ProxyClick mClick;

  @NonNull
  public final LoadingButton withdrawalButton;

  @NonNull
  public final ConstraintLayout withdrawalInfoWrapper;

  @NonNull
  public final TextView withdrawalMoneyDesc;

  @NonNull
  public final AppCompatEditText withdrawalMoneyValue;

  @NonNull
  public final TextView withdrawalNameDesc;

  @NonNull
  public final AppCompatEditText withdrawalNameValue;

  @NonNull
  public final View withdrawalSecondLine;

  @NonNull
  public final View withdrawalThirdLine;

  @NonNull
  public final View withdrawalTopLine;

  @NonNull
  public final TextView withdrawalWayDesc;

  @NonNull
  public final TextView withdrawalWayValue;

  /**
   * Each view argument is stored unchanged in its final field; the subclass casts them from its
   * mapped bindings array, so this parameter order must match the cast order there.
   */
  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBar topBar, TextView withdrawalAccountDesc, AppCompatEditText withdrawalAccountValue,
      LoadingButton withdrawalButton, ConstraintLayout withdrawalInfoWrapper,
      TextView withdrawalMoneyDesc, AppCompatEditText withdrawalMoneyValue,
      TextView withdrawalNameDesc, AppCompatEditText withdrawalNameValue, View withdrawalSecondLine,
      View withdrawalThirdLine, View withdrawalTopLine, TextView withdrawalWayDesc,
      TextView withdrawalWayValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.withdrawalAccountDesc = withdrawalAccountDesc;
    this.withdrawalAccountValue = withdrawalAccountValue;
    this.withdrawalButton = withdrawalButton;
    this.withdrawalInfoWrapper = withdrawalInfoWrapper;
    this.withdrawalMoneyDesc = withdrawalMoneyDesc;
    this.withdrawalMoneyValue = withdrawalMoneyValue;
    this.withdrawalNameDesc = withdrawalNameDesc;
    this.withdrawalNameValue = withdrawalNameValue;
    this.withdrawalSecondLine = withdrawalSecondLine;
    this.withdrawalThirdLine = withdrawalThirdLine;
    this.withdrawalTopLine = withdrawalTopLine;
    this.withdrawalWayDesc = withdrawalWayDesc;
    this.withdrawalWayValue = withdrawalWayValue;
  }

  /**
   * Implemented by the subclass, which stores the handler and schedules a rebind; null is accepted
   * and makes taps do nothing.
   */
  public abstract void setClick(@Nullable WithdrawalActivity.ProxyClick Click);

  @Nullable
  public WithdrawalActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
  }

  public static ActivityWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_withdrawal layout; the library's
    // bind result is cast to this type.
    return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
  }
}
