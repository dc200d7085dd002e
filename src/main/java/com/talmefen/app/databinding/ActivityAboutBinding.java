package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_about: its views with ids.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutActivityFilings;

  @NonNull
  public final TextView aboutActivityWorkTime;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout outLl;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvCooperateTel;

  @NonNull
  public final TextView version;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutActivityFilings,
      TextView aboutActivityWorkTime,
      TextView address,
      LinearLayout outLl,
      TopBar topBar,
      TextView tvAddress,
      TextView tvCompanyPhone,
      TextView tvCooperateTel,
      TextView version) {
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
