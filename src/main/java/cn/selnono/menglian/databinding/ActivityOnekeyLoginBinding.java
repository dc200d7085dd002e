/*
 * Declares a binding holding a bindable OneKeyClickHandler field, which the generated subclass
 * fills through setHandler.
 */
package cn.selnono.menglian.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.selnono.menglian.login.ui.OneKeyLoginActivity;

public abstract class ActivityOnekeyLoginBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  public OneKeyLoginActivity.OneKeyClickHandler mHandler;

  public ActivityOnekeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * The subclass decides whether setting the handler also schedules a rebind.
   */
  public abstract void setHandler(@Nullable cn.selnono.menglian.login.ui.OneKeyLoginActivity.OneKeyClickHandler handler);

}
