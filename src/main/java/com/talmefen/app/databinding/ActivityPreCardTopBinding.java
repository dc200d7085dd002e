/*
 * Holds typed references to the views of the activity_pre_card_top layout together with one
 * bindable click handler of type PreCardDetailActivity.ProxyClick. The static inflate overloads
 * build a new view tree from that layout, and the bind overloads attach to a root that is already
 * inflated; both routes hand the same layout id to ViewDataBinding. A concrete subclass supplies
 * setClick, while getClick reads the shared mClick field.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.personal.ui.PreCardDetailActivity;

public abstract class ActivityPreCardTopBinding extends ViewDataBinding {
  @NonNull
  public final View barHeight;

  @NonNull
  public final TextView chargeMoney;

  @NonNull
  public final TextView nextOrderTime;

  @NonNull
  public final ImageView preTips;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvIccid;

  @NonNull
  public final TextView tvSignTime;

  /**
   * Marked Bindable so the data binding library can notify layout expressions that use this
   * property when it changes; getClick returns null while nothing has been stored here.
   */
  @Bindable
  protected PreCardDetailActivity.ProxyClick mClick;

  /**
   * Views arrive by position, and four of them are TextViews, so swapping two of those arguments
   * still compiles but wires the wrong widget to a field.
   */
  protected ActivityPreCardTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barHeight, TextView chargeMoney, TextView nextOrderTime, ImageView preTips,
      TextView tvAvailableBalance, TextView tvIccid, TextView tvSignTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barHeight = barHeight;
    this.chargeMoney = chargeMoney;
    this.nextOrderTime = nextOrderTime;
    this.preTips = preTips;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvIccid = tvIccid;
    this.tvSignTime = tvSignTime;
  }

  /**
   * Abstract: the concrete binding decides how the handler is stored and applied, and getClick
   * only reflects it if that implementation writes mClick.
   */
  public abstract void setClick(@Nullable PreCardDetailActivity.ProxyClick click);

  @Nullable
  public PreCardDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPreCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, so callers need not
    // pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreCardTopBinding>inflateInternal(inflater, R.layout.activity_pre_card_top, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreCardTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a view with no parent and no parent layout params,
    // so the caller must attach binding.getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityPreCardTopBinding>inflateInternal(inflater, R.layout.activity_pre_card_top, null, false, component);
  }

  public static ActivityPreCardTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreCardTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_pre_card_top layout; the base class result is
    // cast down to this type.
    return (ActivityPreCardTopBinding)bind(component, view, R.layout.activity_pre_card_top);
  }
}
