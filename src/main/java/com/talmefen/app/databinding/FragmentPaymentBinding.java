/*
 * Gives typed access to the id views of the fragment_payment layout and to one bindable click
 * handler, mClick. The handler is read through getClick and written through the abstract setClick,
 * which a concrete subclass supplies. The static inflate and bind overloads all resolve
 * R.layout.fragment_payment through ViewDataBinding.inflateInternal or the base bind and cast the
 * result to this type. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.talmefen.app.home.ui.PaymentFragment;
import com.talmefen.app.widget.LoadingButton;

/**
 * Binding for fragment_payment. It exposes every view that has an id, plus one bindable click-handler variable.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentPayWayRv;

  @NonNull
  public final LoadingButton goPay;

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
  public final RelativeLayout payOutWrapper;

  @NonNull
  public final NestedScrollView payScrollView;

  /**
   * The field is protected, so outside code can write it only through setClick; it holds null
   * until then.
   */
  @Bindable
  protected PaymentFragment.ProxyClick mClick;

  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView fragmentPayWayRv, LoadingButton goPay, TextView packageMoney, TextView packageName, TextView packageTime, TextView packageType, TextView packageTypeTip, RelativeLayout payOutWrapper, NestedScrollView payScrollView) {
    // The subclass locates the views first and passes them here; this constructor only stores them
    // in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPayWayRv = fragmentPayWayRv;
    this.goPay = goPay;
    this.packageMoney = packageMoney;
    this.packageName = packageName;
    this.packageTime = packageTime;
    this.packageType = packageType;
    this.packageTypeTip = packageTypeTip;
    this.payOutWrapper = payOutWrapper;
    this.payScrollView = payScrollView;
  }

  public abstract void setClick(@Nullable PaymentFragment.ProxyClick click);

  @Nullable
  public PaymentFragment.ProxyClick getClick() {
    // Returns the field as it is, which is null if nothing has stored a handler.
    return mClick;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view's layout parameters are not resolved from a container and the
    // view comes back unattached.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_payment layout, because the layout id picks the
    // binding class that is created.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
