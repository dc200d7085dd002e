/*
 * Typed access to R.layout.activity_info_gathering, exposing two text views and the TopBar as
 * final fields. The static inflate and bind factories pass that layout id to ViewDataBinding,
 * which creates the concrete binding and fills the fields through the protected constructor. The
 * overloads that take no component fill in DataBindingUtil's default component and delegate to the
 * deprecated variants, so every path ends in inflateInternal or bind.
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
 * Binds the views of R.layout.activity_info_gathering.
 */
public abstract class ActivityInfoGatheringBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView phoneNum;

  @NonNull
  public final android.widget.TextView phoneTimes;

  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  /**
   * Only stores references to views that are already inflated under _root; _localFieldCount is
   * handed unchanged to ViewDataBinding.
   */
  protected ActivityInfoGatheringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView phoneNum,
      android.widget.TextView phoneTimes,
      com.talmefen.app.widget.topbar.TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNum = phoneNum;
    this.phoneTimes = phoneTimes;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityInfoGatheringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoGatheringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the caller still has to add
    // the root view.
    return ViewDataBinding.<ActivityInfoGatheringBinding>inflateInternal(inflater, R.layout.activity_info_gathering, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoGatheringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoGatheringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply yet.
    return ViewDataBinding.<ActivityInfoGatheringBinding>inflateInternal(inflater, R.layout.activity_info_gathering, null, false, component);
  }

  public static ActivityInfoGatheringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoGatheringBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_info_gathering; the cast assumes that layout.
    return (ActivityInfoGatheringBinding)bind(component, view, R.layout.activity_info_gathering);
  }
}
