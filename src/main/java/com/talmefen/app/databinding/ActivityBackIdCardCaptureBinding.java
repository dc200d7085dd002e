/*
 * Declares typed fields for the activity_back_id_card_capture layout: a camera PreviewView, a
 * CameraPreView and three AppCompatImageViews, plus a click-handler variable. When no binding
 * component is given, the static inflate and bind methods fall back to the default one. They then
 * route to ViewDataBinding's inflate or bind with this layout resource. A concrete subclass
 * supplies setClick and the binding logic.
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
import com.talmefen.app.idcard.BackIdCardCaptureActivity;
import com.talmefen.app.widget.CameraPreView;

public abstract class ActivityBackIdCardCaptureBinding extends ViewDataBinding {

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
   * Returned by getClick; it is null until something assigns it.
   */
  @Bindable
  protected BackIdCardCaptureActivity.ProxyClick mClick;

  protected ActivityBackIdCardCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraPreView idCardCameraClickView, AppCompatImageView idCardFrontBack,
      AppCompatImageView idCardSwitchButton, AppCompatImageView idCardTakePhoto,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardCameraClickView = idCardCameraClickView;
    this.idCardFrontBack = idCardFrontBack;
    this.idCardSwitchButton = idCardSwitchButton;
    this.idCardTakePhoto = idCardTakePhoto;
    this.viewFinder = viewFinder;
  }

  /**
   * Abstract, so each concrete implementation decides how storing the handler triggers a rebind.
   * The nullable parameter allows the handler to be cleared.
   */
  public abstract void setClick(@Nullable BackIdCardCaptureActivity.ProxyClick click);

  @Nullable
  public BackIdCardCaptureActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBackIdCardCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackIdCardCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackIdCardCaptureBinding>inflateInternal(inflater, R.layout.activity_back_id_card_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackIdCardCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackIdCardCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityBackIdCardCaptureBinding>inflateInternal(inflater, R.layout.activity_back_id_card_capture, null, false, component);
  }

  /**
   * Unlike inflate, this expects a view that was already inflated from this layout and does no
   * parent handling.
   */
  public static ActivityBackIdCardCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackIdCardCaptureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBackIdCardCaptureBinding)bind(component, view, R.layout.activity_back_id_card_capture);
  }
}
