/*
 * Gives typed access to the activity_payment layout: a frame that hosts a fragment, a top bar, and
 * one bindable click-handler variable. Both inflate pairs end in the library's layout-based
 * inflateInternal for R.layout.activity_payment, and both bind methods end in its layout-based
 * bind. The concrete subclass the library returns therefore decides how views are wired and
 * whether setting the handler refreshes anything.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.home.ui.PaymentActivity;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout paymentFragment;

  @NonNull
  public final TopBar topBar;

  /**
   * Holds the handler last given to setClick; getClick returns it as is, and it is null until a
   * handler is set.
   */
  @Bindable
  protected PaymentActivity.ProxyClick mClick;

  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout paymentFragment, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentFragment = paymentFragment;
    this.topBar = topBar;
  }

  /**
   * A null argument is allowed; each subclass decides whether storing the handler also schedules a
   * rebind.
   */
  public abstract void setClick(@Nullable PaymentActivity.ProxyClick click);

  @Nullable
  public PaymentActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers of this overload never pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library builds; with attachToRoot true the
    // inflated tree is added to root.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the tree comes back detached and keeps only the
    // layout's own params.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for activity_payment for
    // this view.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
