package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.personal.ui.SettingActivity;
import com.talmefen.app.personal.viewmodel.SettingViewModel;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_setting: its views with ids, and the variables click, viewmodel.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button agreement;

  @NonNull
  public final Button cancellation;

  @NonNull
  public final Button checklist;

  @NonNull
  public final Button clearStorage;

  @NonNull
  public final Button contactUs;

  @NonNull
  public final Button goToTimeStatistics;

  @NonNull
  public final Button gotoInfoGatheringPage;

  @NonNull
  public final Button gotoMessageSettingPage;

  @NonNull
  public final LinearLayout messageSettingWrapper;

  @NonNull
  public final Button privacy;

  @NonNull
  public final Button runLogout;

  @NonNull
  public final LinearLayout settingDebugEnvWrapper;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final Button unbindWechat;

  @NonNull
  public final Button update;

  @Bindable
  protected SettingActivity.ProxyClick mClick;

  @Bindable
  protected SettingViewModel mViewmodel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreement,
      Button cancellation,
      Button checklist,
      Button clearStorage,
      Button contactUs,
      Button goToTimeStatistics,
      Button gotoInfoGatheringPage,
      Button gotoMessageSettingPage,
      LinearLayout messageSettingWrapper,
      Button privacy,
      Button runLogout,
      LinearLayout settingDebugEnvWrapper,
      TopBar topBar,
      Button unbindWechat,
      Button update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.cancellation = cancellation;
    this.checklist = checklist;
    this.clearStorage = clearStorage;
    this.contactUs = contactUs;
    this.goToTimeStatistics = goToTimeStatistics;
    this.gotoInfoGatheringPage = gotoInfoGatheringPage;
    this.gotoMessageSettingPage = gotoMessageSettingPage;
    this.messageSettingWrapper = messageSettingWrapper;
    this.privacy = privacy;
    this.runLogout = runLogout;
    this.settingDebugEnvWrapper = settingDebugEnvWrapper;
    this.topBar = topBar;
    this.unbindWechat = unbindWechat;
    this.update = update;
  }

  public abstract void setClick(@Nullable SettingActivity.ProxyClick click);

  @Nullable
  public SettingActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable SettingViewModel viewmodel);

  @Nullable
  public SettingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
