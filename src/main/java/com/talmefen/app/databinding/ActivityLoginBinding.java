/*
 * Declares the typed handle for the login layout: sixteen non-null view references handed in once
 * through the constructor, four bindable slots with abstract setters and plain getters, and static
 * factories. Callers get an instance either by inflating R.layout.activity_login through an
 * inflate overload or by wrapping an already inflated root with bind. Every path ends in
 * ViewDataBinding with that layout id, and the instance returned is whatever binding the
 * data-binding mapper registers for it.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.talmefen.app.widget.DebugEnvWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.login.ui.LoginActivity;
import com.talmefen.app.login.viewmodel.LoginViewModel;
import com.talmefen.app.utils.CommonUtil;

/**
 * Binding for R.layout.activity_login. The final fields are the layout's views that have ids; the
 * layout's variables are view, commonUtil, click and viewmodel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreementWrapper;

  @NonNull
  public final CheckBox cbAgreeAgreement;

  @NonNull
  public final AppCompatImageView kfViewImp;

  @NonNull
  public final TextView loginPageTop1Text;

  @NonNull
  public final TextView loginPageTop2Text;

  @NonNull
  public final EditText loginSmsEt;

  @NonNull
  public final EditText loginUser;

  @NonNull
  public final TextView numberOnestepLogin;

  @NonNull
  public final LinearLayout otherLoginWrapper;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final DebugEnvWrapper settingDebugEnvWrapper;

  @NonNull
  public final RelativeLayout smsCodeLl;

  @NonNull
  public final LinearLayout smsCountdownLl;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final AppCompatImageView wechatLogin;

  @Bindable
  protected View mView;

  @Bindable
  protected CommonUtil mCommonUtil;

  @Bindable
  protected LoginActivity.ProxyClick mClick;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Views arrive in the same fixed order as the fields; because the fields are final, a binding
   * keeps pointing at the views it was built with for its whole life.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreementWrapper,
      CheckBox cbAgreeAgreement,
      AppCompatImageView kfViewImp,
      TextView loginPageTop1Text,
      TextView loginPageTop2Text,
      EditText loginSmsEt,
      EditText loginUser,
      TextView numberOnestepLogin,
      LinearLayout otherLoginWrapper,
      TextView privacyAgreement,
      DebugEnvWrapper settingDebugEnvWrapper,
      RelativeLayout smsCodeLl,
      LinearLayout smsCountdownLl,
      Button tvLogin,
      TextView userAgreement,
      AppCompatImageView wechatLogin) {
    // Java requires this call first; ViewDataBinding records the component, the root view and the
    // number of observed local fields here.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementWrapper = agreementWrapper;
    this.cbAgreeAgreement = cbAgreeAgreement;
    this.kfViewImp = kfViewImp;
    this.loginPageTop1Text = loginPageTop1Text;
    this.loginPageTop2Text = loginPageTop2Text;
    this.loginSmsEt = loginSmsEt;
    this.loginUser = loginUser;
    this.numberOnestepLogin = numberOnestepLogin;
    this.otherLoginWrapper = otherLoginWrapper;
    this.privacyAgreement = privacyAgreement;
    this.settingDebugEnvWrapper = settingDebugEnvWrapper;
    this.smsCodeLl = smsCodeLl;
    this.smsCountdownLl = smsCountdownLl;
    this.tvLogin = tvLogin;
    this.userAgreement = userAgreement;
    this.wechatLogin = wechatLogin;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and announced; getView only
   * reads mView back.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setCommonUtil(@Nullable CommonUtil commonUtil);

  @Nullable
  public CommonUtil getCommonUtil() {
    return mCommonUtil;
  }

  public abstract void setClick(@Nullable LoginActivity.ProxyClick click);

  @Nullable
  public LoginActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component; by LayoutInflater rules, root only supplies layout params unless
   * attachToRoot is true, when the new tree is also added to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root-aware overloads funnel here, and the two-argument overloads into the variant below;
    // both call inflateInternal with R.layout.activity_login and cast the result.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree: no parent is given, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating views, using the default
   * component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is R.layout.activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
