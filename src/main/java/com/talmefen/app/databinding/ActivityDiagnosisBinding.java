/*
 * Holds typed references to the views of the activity_diagnosis layout, plus two bindable
 * variables: a click proxy and a view model. The constructor fills all fifteen public view fields
 * once and never changes them. The setters for the two variables are abstract, so a subclass
 * implements them and decides what changes on screen. The static inflate overloads build the
 * layout from R.layout.activity_diagnosis through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view tree that already exists. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.diagnosis.ui.DiagnosisActivity;
import com.talmefen.app.diagnosis.vm.DiagnosisVm;
import com.talmefen.app.widget.DiagnosisContentView;
import com.talmefen.app.widget.HorizontalRepeatProgress;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityDiagnosisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityDiagnosisBottomHintContainer;

  @NonNull
  public final AppCompatImageView activityDiagnosisBottomHintIv;

  @NonNull
  public final TextView activityDiagnosisBottomHintText;

  @NonNull
  public final TextView activityDiagnosisCardNum;

  @NonNull
  public final DiagnosisContentView activityDiagnosisCardStatus;

  @NonNull
  public final HorizontalRepeatProgress activityDiagnosisHrp;

  @NonNull
  public final DiagnosisContentView activityDiagnosisImeiChanged;

  @NonNull
  public final DiagnosisContentView activityDiagnosisImeiIdentify;

  @NonNull
  public final LoadingButton activityDiagnosisOneClickButton;

  @NonNull
  public final DiagnosisContentView activityDiagnosisPackageExecute;

  @NonNull
  public final DiagnosisContentView activityDiagnosisPackageOrder;

  @NonNull
  public final DiagnosisContentView activityDiagnosisRealNameStatus;

  @NonNull
  public final TextView activityDiagnosisStatus;

  @NonNull
  public final AppCompatImageView activityDiagnosisTopIv;

  @NonNull
  public final TopBar topBar;

  /**
   * The abstract setClick is the only method shown that writes this field, and getClick returns it
   * as it is, so it stays null until a proxy is supplied.
   */
  @Bindable
  protected DiagnosisActivity.ProxyClick mClick;

  /**
   * Written by the abstract setViewmodel and returned as it is by getViewmodel; it is null until a
   * view model is set.
   */
  @Bindable
  protected DiagnosisVm mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * views must arrive in exactly this parameter order, because each one is stored in the field of
   * the same name with no type or null check.
   */
  protected ActivityDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityDiagnosisBottomHintContainer,
      AppCompatImageView activityDiagnosisBottomHintIv,
      TextView activityDiagnosisBottomHintText, TextView activityDiagnosisCardNum,
      DiagnosisContentView activityDiagnosisCardStatus,
      HorizontalRepeatProgress activityDiagnosisHrp,
      DiagnosisContentView activityDiagnosisImeiChanged,
      DiagnosisContentView activityDiagnosisImeiIdentify,
      LoadingButton activityDiagnosisOneClickButton,
      DiagnosisContentView activityDiagnosisPackageExecute,
      DiagnosisContentView activityDiagnosisPackageOrder,
      DiagnosisContentView activityDiagnosisRealNameStatus, TextView activityDiagnosisStatus,
      AppCompatImageView activityDiagnosisTopIv, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityDiagnosisBottomHintContainer = activityDiagnosisBottomHintContainer;
    this.activityDiagnosisBottomHintIv = activityDiagnosisBottomHintIv;
    this.activityDiagnosisBottomHintText = activityDiagnosisBottomHintText;
    this.activityDiagnosisCardNum = activityDiagnosisCardNum;
    this.activityDiagnosisCardStatus = activityDiagnosisCardStatus;
    this.activityDiagnosisHrp = activityDiagnosisHrp;
    this.activityDiagnosisImeiChanged = activityDiagnosisImeiChanged;
    this.activityDiagnosisImeiIdentify = activityDiagnosisImeiIdentify;
    this.activityDiagnosisOneClickButton = activityDiagnosisOneClickButton;
    this.activityDiagnosisPackageExecute = activityDiagnosisPackageExecute;
    this.activityDiagnosisPackageOrder = activityDiagnosisPackageOrder;
    this.activityDiagnosisRealNameStatus = activityDiagnosisRealNameStatus;
    this.activityDiagnosisStatus = activityDiagnosisStatus;
    this.activityDiagnosisTopIv = activityDiagnosisTopIv;
    this.topBar = topBar;
  }

  /**
   * A subclass implements this so that storing a new proxy also marks the binding for a rebind;
   * setting the field directly would skip that.
   */
  public abstract void setClick(@Nullable DiagnosisActivity.ProxyClick click);

  @Nullable
  public DiagnosisActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable DiagnosisVm Viewmodel);

  @Nullable
  public DiagnosisVm getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root is used only
   * for layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static ActivityDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnosisBinding>inflateInternal(inflater, R.layout.activity_diagnosis, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the returned binding's
   * root view belongs to no hierarchy yet.
   */
  @NonNull
  public static ActivityDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnosisBinding>inflateInternal(inflater, R.layout.activity_diagnosis, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_diagnosis layout, because the
   * lookup is keyed by R.layout.activity_diagnosis and the result is cast to this type.
   */
  public static ActivityDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDiagnosisBinding)bind(component, view, R.layout.activity_diagnosis);
  }
}
