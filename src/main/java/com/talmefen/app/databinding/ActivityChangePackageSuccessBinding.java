/*
 * Holds the seven views of the package-change result screen layout, mostly text views plus a top
 * bar, and one bindable click handler. Static factories inflate activity_change_package_success or
 * bind to a view built from it. Overloads that take no component pass the library's default one.
 * The three- and four-argument inflate overloads keep a parent for layout parameters, while the
 * one- and two-argument ones return a detached root. Subclasses store the views once in the
 * constructor and implement setClick, and getClick returns the value setClick stored.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.personal.ui.ChangePackageSuccessActivity;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityChangePackageSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView packageNew;

  @NonNull
  public final TextView packageOld;

  @NonNull
  public final TextView packageTime;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvResult;

  /**
   * Stays null until setClick stores a handler; getClick returns it unchanged.
   */
  @Bindable
  protected ChangePackageSuccessActivity.ProxyClick mClick;

  /**
   * Arguments must be the matching views of one inflated layout. Final fields keep them for the
   * binding's lifetime.
   */
  protected ActivityChangePackageSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView packageNew, TextView packageOld, TextView packageTime,
      TopBar topBar, TextView tvDesc, TextView tvLogin, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageNew = packageNew;
    this.packageOld = packageOld;
    this.packageTime = packageTime;
    this.topBar = topBar;
    this.tvDesc = tvDesc;
    this.tvLogin = tvLogin;
    this.tvResult = tvResult;
  }

  public abstract void setClick(@Nullable ChangePackageSuccessActivity.ProxyClick click);

  @Nullable
  public ChangePackageSuccessActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityChangePackageSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePackageSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePackageSuccessBinding>inflateInternal(inflater, R.layout.activity_change_package_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePackageSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePackageSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must attach the returned root.
    return ViewDataBinding.<ActivityChangePackageSuccessBinding>inflateInternal(inflater, R.layout.activity_change_package_success, null, false, component);
  }

  public static ActivityChangePackageSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePackageSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from activity_change_package_success yields a binding of this type.
    return (ActivityChangePackageSuccessBinding)bind(component, view, R.layout.activity_change_package_success);
  }
}
