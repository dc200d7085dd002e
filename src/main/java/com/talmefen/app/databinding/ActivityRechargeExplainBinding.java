/*
 * Exposes the recharge-explain layout's text view and top bar as final fields. It also offers
 * static ways to get a binding: inflate builds the views from R.layout.activity_recharge_explain,
 * and bind wraps a view already inflated from that layout. Each overload without a component
 * forwards DataBindingUtil's default component to the overload that takes one.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_recharge_explain: its views with ids.
 */
public abstract class ActivityRechargeExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView explainText;

  @NonNull
  public final TopBar topBar;

  /**
   * A subclass passes in the views it found. _localFieldCount tells ViewDataBinding how many
   * observable fields it will track.
   */
  protected ActivityRechargeExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView explainText,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explainText = explainText;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityRechargeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the returned views are
    // not added to it.
    return ViewDataBinding.<ActivityRechargeExplainBinding>inflateInternal(inflater, R.layout.activity_recharge_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityRechargeExplainBinding>inflateInternal(inflater, R.layout.activity_recharge_explain, null, false, component);
  }

  public static ActivityRechargeExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_recharge_explain.
    return (ActivityRechargeExplainBinding)bind(component, view, R.layout.activity_recharge_explain);
  }
}
