/*
 * Exposes the views of the bareheaded capture screen and a click handler variable for the layout's
 * buttons. The static methods either inflate the layout or bind a view already inflated from it,
 * and the forms without a component argument pass the default binding component along. setClick is
 * left to the subclass, which stores the handler in mClick; getClick reads it back.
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
 * Binding for R.layout.activity_bareheaded_capture: the camera preview, the tap-to-focus view, the switch and flash buttons, and a click handler variable.
 */
public abstract class ActivityBareheadedCaptureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bareheadedFlashImg;

  @NonNull
  public final android.widget.Button bareheadedSwitchButton;

  @NonNull
  public final android.widget.Button clickSwitchCamera;

  @NonNull
  public final android.widget.Button clickSwitchLightMode;

  @NonNull
  public final android.widget.Button clickTakePhoto;

  @NonNull
  public final android.widget.Button finishPage;

  @NonNull
  public final com.talmefen.app.widget.CameraPreView idCardCameraClickView;

  @NonNull
  public final androidx.camera.view.PreviewView viewFinder;

  /**
   * Written by the subclass's setClick, which also flags the change and notifies observers; null
   * until set.
   */
  @Bindable
  protected com.talmefen.app.idcard.BareheadedCaptureActivity.ProxyClick mClick;

  /**
   * The subclass passes the views in this parameter order, which differs from the order of their
   * slots in its bindings array, so the casts there must follow this list.
   */
  protected ActivityBareheadedCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bareheadedFlashImg, android.widget.Button bareheadedSwitchButton, android.widget.Button clickSwitchCamera, android.widget.Button clickSwitchLightMode, android.widget.Button clickTakePhoto, android.widget.Button finishPage, com.talmefen.app.widget.CameraPreView idCardCameraClickView, androidx.camera.view.PreviewView viewFinder) {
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

  /**
   * Implementations store the handler and schedule a rebind; a null handler is allowed, and the
   * subclass then ignores taps.
   */
  public abstract void setClick(@Nullable com.talmefen.app.idcard.BareheadedCaptureActivity.ProxyClick click);

  @Nullable
  public com.talmefen.app.idcard.BareheadedCaptureActivity.ProxyClick getClick() {
    // Returns the handler last set, or null.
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
    // Inflates activity_bareheaded_capture under root; attachToRoot decides whether the new view
    // is added to it.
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
    // With a null parent, the returned root is not attached and its layout parameters are not
    // resolved.
    return ViewDataBinding.<ActivityBareheadedCaptureBinding>inflateInternal(inflater, R.layout.activity_bareheaded_capture, null, false, component);
  }

  @NonNull
  public static ActivityBareheadedCaptureBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBareheadedCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base library returning this layout's binding for the view.
    return (ActivityBareheadedCaptureBinding)bind(component, view, R.layout.activity_bareheaded_capture);
  }
}
