/*
 * Holds typed references to the views of the activity_front_id_card_capture layout: a CameraX
 * PreviewView, a CameraPreView and three image buttons. It also declares one bindable click-proxy
 * variable, whose abstract setter a subclass implements. The static inflate overloads build the
 * layout from R.layout.activity_front_id_card_capture, and the bind overloads attach to a view
 * tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.idcard.FrontIdCardCaptureActivity;
import com.talmefen.app.widget.CameraPreView;

public abstract class ActivityFrontIdCardCaptureBinding extends ViewDataBinding {
  @NonNull
  public final CameraPreView idCardCameraClickView;

  @NonNull
  public final AppCompatImageView idCardFrontBack;

  @NonNull
  public final AppCompatImageView idCardSwitchButton;

  @NonNull
  public final AppCompatImageView idCardTakePhoto;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Stays null until the abstract setClick stores a proxy; getClick returns it as it is.
   */
  @Bindable
  protected FrontIdCardCaptureActivity.ProxyClick mClick;

  /**
   * Each view argument is stored in the field of the same name with no check, so the order of the
   * arguments must match this parameter list.
   */
  protected ActivityFrontIdCardCaptureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraPreView idCardCameraClickView, AppCompatImageView idCardFrontBack,
      AppCompatImageView idCardSwitchButton, AppCompatImageView idCardTakePhoto,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardCameraClickView = idCardCameraClickView;
    this.idCardFrontBack = idCardFrontBack;
    this.idCardSwitchButton = idCardSwitchButton;
    this.idCardTakePhoto = idCardTakePhoto;
    this.viewFinder = viewFinder;
  }

  public abstract void setClick(@Nullable FrontIdCardCaptureActivity.ProxyClick click);

  @Nullable
  public FrontIdCardCaptureActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only shapes the
   * layout parameters.
   */
  @NonNull
  public static ActivityFrontIdCardCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrontIdCardCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFrontIdCardCaptureBinding>inflateInternal(inflater, R.layout.activity_front_id_card_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrontIdCardCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFrontIdCardCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFrontIdCardCaptureBinding>inflateInternal(inflater, R.layout.activity_front_id_card_capture, null, false, component);
  }

  /**
   * The view must be the root of an activity_front_id_card_capture layout, because the lookup uses
   * that layout id and casts the result to this class.
   */
  public static ActivityFrontIdCardCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFrontIdCardCaptureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFrontIdCardCaptureBinding)bind(component, view, R.layout.activity_front_id_card_capture);
  }
}
