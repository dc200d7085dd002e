/*
 * Exposes the views of the about screen's layout as final fields, filled once by the constructor.
 * Every static inflate and bind overload ends in ViewDataBinding with R.layout.activity_about. The
 * short overloads pass DataBindingUtil's default component, and the @Deprecated ones take it
 * explicitly. Inflating a new layout and binding an existing view therefore give the same binding
 * type.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Binds the views of R.layout.activity_about.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView aboutActivityFilings;

  @NonNull
  public final android.widget.TextView aboutActivityWorkTime;

  @NonNull
  public final android.widget.TextView address;

  @NonNull
  public final android.widget.LinearLayout outLl;

  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvCompanyPhone;

  @NonNull
  public final android.widget.TextView tvCooperateTel;

  @NonNull
  public final android.widget.TextView version;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView aboutActivityFilings,
      android.widget.TextView aboutActivityWorkTime,
      android.widget.TextView address,
      android.widget.LinearLayout outLl,
      com.talmefen.app.widget.topbar.TopBar topBar,
      android.widget.TextView tvAddress,
      android.widget.TextView tvCompanyPhone,
      android.widget.TextView tvCooperateTel,
      android.widget.TextView version) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutActivityFilings = aboutActivityFilings;
    this.aboutActivityWorkTime = aboutActivityWorkTime;
    this.address = address;
    this.outLl = outLl;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvCooperateTel = tvCooperateTel;
    this.version = version;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set globally through DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root but attachToRoot false, root only supplies layout params for the inflated root
    // view.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the layout_ attributes of the layout's root view are not turned
    // into layout params.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * For a view already inflated from activity_about, such as an Activity's content view.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_about layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
