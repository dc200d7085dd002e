/*
 * Abstract binding for the splash screen layout that holds final references to its views with ids
 * and a bindable click-handler variable. Static factories either inflate the layout or attach to
 * an existing view. Every overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_splash, using the default binding component when
 * none is given. A subclass supplies the views through the protected constructor and implements
 * setClick.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.splash.SplashActivity;

/**
 * Binding for R.layout.activity_splash. The final fields are the layout's views that have ids.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout commonLayout;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final CheckBox rbAgree;

  @NonNull
  public final RelativeLayout splashWrapper;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView userAgreement;

  /**
   * Read by getClick; stays null until setClick or a subclass assigns it.
   */
  @Bindable
  protected SplashActivity.ProxyClick mClick;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commonLayout,
      RelativeLayout firstLayout,
      LinearLayout llText,
      TextView privacyAgreement,
      CheckBox rbAgree,
      RelativeLayout splashWrapper,
      TextView tvAgree,
      TextView tvCancel,
      TextView userAgreement) {
    // The parent constructor must run first; the view fields are then assigned once, and being
    // final they never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLayout = commonLayout;
    this.firstLayout = firstLayout;
    this.llText = llText;
    this.privacyAgreement = privacyAgreement;
    this.rbAgree = rbAgree;
    this.splashWrapper = splashWrapper;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.userAgreement = userAgreement;
  }

  public abstract void setClick(@Nullable SplashActivity.ProxyClick click);

  @Nullable
  public SplashActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
