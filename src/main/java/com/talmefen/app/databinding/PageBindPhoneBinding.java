/*
 * Exposes the views of the page_bind_phone layout as typed fields, among them two EditText inputs,
 * a Button and a custom top bar. It also holds three bindable variables: a View, a BindPhoneVm and
 * a click handler. inflate builds a new tree from the layout and bind wraps an existing one. The
 * concrete subclass implements the three abstract setters.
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
import com.talmefen.app.login.ui.BindPhonePage;
import com.talmefen.app.login.viewmodel.BindPhoneVm;
import com.talmefen.app.widget.topbar.FloatingBackControlTopBar;

public abstract class PageBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindPhonePageTopText;

  @NonNull
  public final EditText loginSmsEt;

  @NonNull
  public final EditText loginUser;

  @NonNull
  public final RelativeLayout smsCodeLl;

  @NonNull
  public final LinearLayout smsCountdownLl;

  @NonNull
  public final FloatingBackControlTopBar topBar;

  @NonNull
  public final Button tvLogin;

  /**
   * A View supplied as a binding variable, separate from the root that getRoot returns. getView
   * returns this variable, not the page's root.
   */
  @Bindable
  protected View mView;

  /**
   * Bindable, like mView and mClick, so observers of this binding can be notified when it is
   * replaced.
   */
  @Bindable
  protected BindPhoneVm mViewmodel;

  @Bindable
  protected BindPhonePage.ProxyClick mClick;

  /**
   * The seven view arguments are stored in final fields, so they stay fixed for the life of the
   * binding.
   */
  protected PageBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindPhonePageTopText, EditText loginSmsEt, EditText loginUser,
      RelativeLayout smsCodeLl, LinearLayout smsCountdownLl, FloatingBackControlTopBar topBar,
      Button tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhonePageTopText = bindPhonePageTopText;
    this.loginSmsEt = loginSmsEt;
    this.loginUser = loginUser;
    this.smsCodeLl = smsCodeLl;
    this.smsCountdownLl = smsCountdownLl;
    this.topBar = topBar;
    this.tvLogin = tvLogin;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable BindPhoneVm viewmodel);

  @Nullable
  public BindPhoneVm getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable BindPhonePage.ProxyClick click);

  @Nullable
  public BindPhonePage.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static PageBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PageBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory method uses the same layout id, so every path yields a binding over the same
    // view hierarchy.
    return ViewDataBinding.<PageBindPhoneBinding>inflateInternal(inflater, R.layout.page_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static PageBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PageBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout parameters and is returned
    // unattached.
    return ViewDataBinding.<PageBindPhoneBinding>inflateInternal(inflater, R.layout.page_bind_phone, null, false, component);
  }

  public static PageBindPhoneBinding bind(@NonNull View view) {
    // For a view already inflated from page_bind_phone; the default component is used in place of
    // an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static PageBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageBindPhoneBinding)bind(component, view, R.layout.page_bind_phone);
  }
}
