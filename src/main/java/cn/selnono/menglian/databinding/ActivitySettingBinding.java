/*
 * Declares the abstract binding that holds one TextView, titleView, handed in by a subclass
 * constructor, and a bindable settings click handler. ActivitySettingBindingImpl implements
 * setHandler to store the handler, mark it dirty and schedule a rebind.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.personal.ui.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  public SettingActivity.SettingClickHandler handler;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setHandler(@Nullable SettingActivity.SettingClickHandler handler);
}
