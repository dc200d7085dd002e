/*
 * Declares the binding type for the change-phone layout: public final references to its button,
 * edit texts, dividers, labels, layouts and top bar. It also holds three bindable variables (view,
 * view model, click handler) whose setters a subclass supplies. The static inflate and bind
 * methods get an instance for page_change_phone, filling in DataBindingUtil's default component
 * when none is given.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.phone.ui.ChangePhoneActivity;
import com.talmefen.app.phone.viewmodel.ChangePhoneVm;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class PageChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final View dividerNewPhone;

  @NonNull
  public final View dividerOldPhone;

  @NonNull
  public final View dividerSmsCode;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final EditText etOldPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final RelativeLayout smsCodeLl;

  @NonNull
  public final LinearLayout smsCountdownLl;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvNewPhoneLabel;

  @NonNull
  public final TextView tvOldPhoneLabel;

  @NonNull
  public final TextView tvSmsCodeLabel;

  /**
   * The three protected variables are written by the subclass's setters; the getters here only
   * return them.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected ChangePhoneVm mViewmodel;

  @Bindable
  protected ChangePhoneActivity.ProxyClick mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass can register. Each view argument is stored unchanged in its matching final field.
   */
  protected PageChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, View dividerNewPhone, View dividerOldPhone, View dividerSmsCode,
      EditText etNewPhone, EditText etOldPhone, EditText etSmsCode, RelativeLayout smsCodeLl,
      LinearLayout smsCountdownLl, TopBar topBar, TextView tvNewPhoneLabel,
      TextView tvOldPhoneLabel, TextView tvSmsCodeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.dividerNewPhone = dividerNewPhone;
    this.dividerOldPhone = dividerOldPhone;
    this.dividerSmsCode = dividerSmsCode;
    this.etNewPhone = etNewPhone;
    this.etOldPhone = etOldPhone;
    this.etSmsCode = etSmsCode;
    this.smsCodeLl = smsCodeLl;
    this.smsCountdownLl = smsCountdownLl;
    this.topBar = topBar;
    this.tvNewPhoneLabel = tvNewPhoneLabel;
    this.tvOldPhoneLabel = tvOldPhoneLabel;
    this.tvSmsCodeLabel = tvSmsCodeLabel;
  }

  /**
   * Abstract so the subclass decides how storing a new value schedules a rebind; getView only
   * reads the field.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable ChangePhoneVm viewmodel);

  @Nullable
  public ChangePhoneVm getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable ChangePhoneActivity.ProxyClick click);

  @Nullable
  public ChangePhoneActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static PageChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates page_change_phone under root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.page_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static PageChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<PageChangePhoneBinding>inflateInternal(inflater, R.layout.page_change_phone, null, false, component);
  }

  public static PageChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against page_change_phone. The cast throws ClassCastException
    // if the binding returned is of another type.
    return (PageChangePhoneBinding)bind(component, view, R.layout.page_change_phone);
  }
}
