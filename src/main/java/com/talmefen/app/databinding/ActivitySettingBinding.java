/*
 * Exposes the settings layout's buttons, two LinearLayout wrappers and the top bar as final
 * fields, together with two bindable variables: click and viewmodel. The subclass implements both
 * setters and fills mClick and mViewmodel, which the getters return. Static inflate and bind
 * methods create a binding for R.layout.activity_setting. Overloads without a component forward
 * DataBindingUtil's default component.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Binds the views of R.layout.activity_setting and its variables click, viewmodel.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button agreement;

  @NonNull
  public final android.widget.Button cancellation;

  @NonNull
  public final android.widget.Button checklist;

  @NonNull
  public final android.widget.Button clearStorage;

  @NonNull
  public final android.widget.Button contactUs;

  @NonNull
  public final android.widget.Button goToTimeStatistics;

  @NonNull
  public final android.widget.Button gotoInfoGatheringPage;

  @NonNull
  public final android.widget.Button gotoMessageSettingPage;

  /**
   * A LinearLayout rather than a button. ActivitySettingBindingImpl attaches no click listener to
   * it.
   */
  @NonNull
  public final android.widget.LinearLayout messageSettingWrapper;

  @NonNull
  public final android.widget.Button privacy;

  @NonNull
  public final android.widget.Button runLogout;

  /**
   * Like messageSettingWrapper, this is a container. ActivitySettingBindingImpl attaches no
   * listener to it.
   */
  @NonNull
  public final android.widget.LinearLayout settingDebugEnvWrapper;

  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  @NonNull
  public final android.widget.Button unbindWechat;

  @NonNull
  public final android.widget.Button update;

  /**
   * Set by the subclass's setClick. Its methods are called when the matching button is tapped, and
   * taps are ignored while it is null.
   */
  @Bindable
  protected com.talmefen.app.personal.ui.SettingActivity.ProxyClick mClick;

  /**
   * Set by the subclass's setViewmodel. It is null until a view model is given.
   */
  @Bindable
  protected com.talmefen.app.personal.viewmodel.SettingViewModel mViewmodel;

  /**
   * Fifteen views arrive in alphabetical order by field name. ActivitySettingBindingImpl passes
   * slots 1 to 15 in that same order, so adding or removing a view shifts both lists.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button agreement,
      android.widget.Button cancellation,
      android.widget.Button checklist,
      android.widget.Button clearStorage,
      android.widget.Button contactUs,
      android.widget.Button goToTimeStatistics,
      android.widget.Button gotoInfoGatheringPage,
      android.widget.Button gotoMessageSettingPage,
      android.widget.LinearLayout messageSettingWrapper,
      android.widget.Button privacy,
      android.widget.Button runLogout,
      android.widget.LinearLayout settingDebugEnvWrapper,
      com.talmefen.app.widget.topbar.TopBar topBar,
      android.widget.Button unbindWechat,
      android.widget.Button update) {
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

  /**
   * An implementation should store the value in mClick and raise its dirty bit, so that a rebind
   * is requested.
   */
  public abstract void setClick(@Nullable com.talmefen.app.personal.ui.SettingActivity.ProxyClick click);

  @Nullable
  public com.talmefen.app.personal.ui.SettingActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * An implementation should store the value in mViewmodel and raise its own dirty bit, separate
   * from the one used for click.
   */
  public abstract void setViewmodel(@Nullable com.talmefen.app.personal.viewmodel.SettingViewModel viewmodel);

  @Nullable
  public com.talmefen.app.personal.viewmodel.SettingViewModel getViewmodel() {
    // Returns null until setViewmodel supplies a value.
    return mViewmodel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component. attachToRoot decides whether
    // the views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case the views are built with no parent and no layout parameters
    // from one.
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
    // Inflates with no parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
