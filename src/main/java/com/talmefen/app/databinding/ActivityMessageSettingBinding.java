/*
 * Abstract binding for the message-setting layout that exposes the two edit texts and the top bar
 * as typed fields. It holds two bindable variables, a ProxyClick handler and a MessageSettingVm,
 * which the subclass stores through setClick and setVm. The static inflate and bind overloads all
 * resolve R.layout.activity_message_setting, and those without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.push.ui.MessageSettingActivity;
import com.talmefen.app.push.vm.MessageSettingVm;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText etExpireDays;

  @NonNull
  public final AppCompatEditText etUsagePercent;

  @NonNull
  public final TopBar topBar;

  @Bindable
  protected MessageSettingActivity.ProxyClick mClick;

  /**
   * The view model whose LiveData values decide which switch drawables are shown; it stays null
   * until setVm is called.
   */
  @Bindable
  protected MessageSettingVm mVm;

  protected ActivityMessageSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etExpireDays, AppCompatEditText etUsagePercent,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExpireDays = etExpireDays;
    this.etUsagePercent = etUsagePercent;
    this.topBar = topBar;
  }

  public abstract void setClick(@Nullable MessageSettingActivity.ProxyClick click);

  @Nullable
  public MessageSettingActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * The subclass implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable MessageSettingVm vm);

  @Nullable
  public MessageSettingVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the layout's binding subclass, and adds the inflated tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
  }

  public static ActivityMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_message_setting.
    return (ActivityMessageSettingBinding)bind(component, view, R.layout.activity_message_setting);
  }
}
