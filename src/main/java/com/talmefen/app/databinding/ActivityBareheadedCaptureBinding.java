package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.camera.view.PreviewView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.idcard.BareheadedCaptureActivity;

/**
 * Binding for R.layout.activity_bareheaded_capture: its views with ids, and the variable click.
 */
public abstract class ActivityBareheadedCaptureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bareheadedFlashImg;

  @NonNull
  public final Button bareheadedSwitchButton;

  @NonNull
  public final Button clickSwitchCamera;

  @NonNull
  public final Button clickSwitchLightMode;

  @NonNull
  public final Button clickTakePhoto;

  @NonNull
  public final Button finishPage;

  @NonNull
  public final View idCardCameraClickView;

  @NonNull
  public final PreviewView viewFinder;

  @Bindable
  protected BareheadedCaptureActivity.ProxyClick mClick;

  protected ActivityBareheadedCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bareheadedFlashImg,
      Button bareheadedSwitchButton,
      Button clickSwitchCamera,
      Button clickSwitchLightMode,
      Button clickTakePhoto,
      Button finishPage,
      View idCardCameraClickView,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bareheadedFlashImg = bareheadedFlashImg;
    this.bareheadedSwitchButton = bareheadedSwitchButton;
    this.clickSwitchCamera = clickSwitchCamera;
    this.clickSwitchLightMode = clickSwitchLightMode;
    this.clickTakePhoto = clickTakePhoto;
    this.finishPage = finishPage;
    this.idCardCameraClickView = idCardCameraClickView;
    this.viewFinder = viewFinder;
  }

  public abstract void setClick(@Nullable BareheadedCaptureActivity.ProxyClick click);

  @Nullable
  public BareheadedCaptureActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBareheadedCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBareheadedCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBareheadedCaptureBinding>inflateInternal(inflater, R.layout.activity_bareheaded_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBareheadedCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBareheadedCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBareheadedCaptureBinding>inflateInternal(inflater, R.layout.activity_bareheaded_capture, null, false, component);
  }

  public static ActivityBareheadedCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBareheadedCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBareheadedCaptureBinding)bind(component, view, R.layout.activity_bareheaded_capture);
  }
}
