/*
 * Declares the binding for the wallet layout: eleven non-null views set once by the constructor
 * and static factories that inflate R.layout.activity_my_wallet or bind an existing root. The
 * views are a balance TextView, a TextView named handler, a recharge Button, a RecyclerView, a
 * TopBar, and three LinearLayout plus CheckBox pairs for aliPay, cloudPay and wxPay. No bindable
 * variables are declared.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_my_wallet: its views with ids.
 */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aliPayLayout;

  /**
   * The three Radio fields are plain CheckBoxes with no group; nothing in this binding makes
   * checking one clear the others.
   */
  @NonNull
  public final CheckBox aliPayRadio;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LinearLayout cloudPayLayout;

  @NonNull
  public final CheckBox cloudPayRadio;

  @NonNull
  public final TextView handler;

  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final LinearLayout wxPayLayout;

  @NonNull
  public final CheckBox wxPayRadio;

  /**
   * Parameters follow field order after component, root and observed-field count; each view is
   * stored unchanged in its final field.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aliPayLayout,
      CheckBox aliPayRadio,
      TextView balanceText,
      LinearLayout cloudPayLayout,
      CheckBox cloudPayRadio,
      TextView handler,
      Button rechargeButton,
      RecyclerView recyclerView,
      TopBar topBar,
      LinearLayout wxPayLayout,
      CheckBox wxPayRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayLayout = aliPayLayout;
    this.aliPayRadio = aliPayRadio;
    this.balanceText = balanceText;
    this.cloudPayLayout = cloudPayLayout;
    this.cloudPayRadio = cloudPayRadio;
    this.handler = handler;
    this.rechargeButton = rechargeButton;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.wxPayLayout = wxPayLayout;
    this.wxPayRadio = wxPayRadio;
  }

  /**
   * Default component; root gives layout params and receives the tree only if attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_wallet and returns the registered binding cast
    // to this type.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  /**
   * Detached inflation: the caller must add the returned root to a parent.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  /**
   * Wraps an existing root instead of inflating, using the default component.
   */
  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_my_wallet.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
