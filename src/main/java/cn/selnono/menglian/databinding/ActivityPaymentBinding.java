/*
 * Declares a binding holding a bindable PaymentCallback field and a FrameLayout that the generated
 * constructor supplies.
 */
package cn.selnono.menglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.selnono.menglian.home.ui.PaymentActivity;

public abstract class ActivityPaymentBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  public PaymentActivity.PaymentCallback mHandler;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  public ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
  /**
   * Implemented by the subclass, which stores the callback in mHandler.
   */
  public abstract void setHandler(@Nullable cn.selnono.menglian.home.ui.PaymentActivity.PaymentCallback handler);

}
