/*
 * Abstract binding for the video recording screen that exposes its camera preview, time label,
 * record image and buttons as final fields, plus a bindable VideoRecordActivity.ProxyClick
 * handler. Static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_video_record, passing the default component when
 * none is given. A subclass passes the views in through the constructor and implements setClick.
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
 * Binding for R.layout.activity_video_record: the preview, the record button and time, and a click handler variable.
 */
public abstract class ActivityVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button clickSwitchCamera;

  @NonNull
  public final android.widget.Button finishPage;

  @NonNull
  public final android.widget.Button startOrEndRecord;

  @NonNull
  public final android.widget.ImageView videoRecordBtn;

  @NonNull
  public final android.widget.Button videoRecordSwitchButton;

  @NonNull
  public final android.widget.TextView videoRecordTime;

  @NonNull
  public final androidx.camera.view.PreviewView viewFinder;

  /**
   * Stays null until set. The click listeners in ActivityVideoRecordBindingImpl read it on each
   * tap, so while it is null, taps do nothing.
   */
  @Bindable
  protected com.talmefen.app.idcard.VideoRecordActivity.ProxyClick mClick;

  /**
   * The seven views arrive already cast; the parameter order, not the slot each view came from,
   * decides which field it lands in.
   */
  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button clickSwitchCamera, android.widget.Button finishPage, android.widget.Button startOrEndRecord, android.widget.ImageView videoRecordBtn, android.widget.Button videoRecordSwitchButton, android.widget.TextView videoRecordTime, androidx.camera.view.PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickSwitchCamera = clickSwitchCamera;
    this.finishPage = finishPage;
    this.startOrEndRecord = startOrEndRecord;
    this.videoRecordBtn = videoRecordBtn;
    this.videoRecordSwitchButton = videoRecordSwitchButton;
    this.videoRecordTime = videoRecordTime;
    this.viewFinder = viewFinder;
  }

  public abstract void setClick(@Nullable com.talmefen.app.idcard.VideoRecordActivity.ProxyClick click);

  @Nullable
  public com.talmefen.app.idcard.VideoRecordActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, null, false, component);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_record.
    return (ActivityVideoRecordBinding)bind(component, view, R.layout.activity_video_record);
  }
}
