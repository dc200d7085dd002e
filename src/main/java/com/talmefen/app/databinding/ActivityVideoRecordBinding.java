package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.camera.view.PreviewView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.idcard.VideoRecordActivity;

/**
 * Binding for R.layout.activity_video_record: its views with ids, and the variable click.
 */
public abstract class ActivityVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button clickSwitchCamera;

  @NonNull
  public final Button finishPage;

  @NonNull
  public final Button startOrEndRecord;

  @NonNull
  public final ImageView videoRecordBtn;

  @NonNull
  public final Button videoRecordSwitchButton;

  @NonNull
  public final TextView videoRecordTime;

  @NonNull
  public final PreviewView viewFinder;

  @Bindable
  protected VideoRecordActivity.ProxyClick mClick;

  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clickSwitchCamera,
      Button finishPage,
      Button startOrEndRecord,
      ImageView videoRecordBtn,
      Button videoRecordSwitchButton,
      TextView videoRecordTime,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickSwitchCamera = clickSwitchCamera;
    this.finishPage = finishPage;
    this.startOrEndRecord = startOrEndRecord;
    this.videoRecordBtn = videoRecordBtn;
    this.videoRecordSwitchButton = videoRecordSwitchButton;
    this.videoRecordTime = videoRecordTime;
    this.viewFinder = viewFinder;
  }

  public abstract void setClick(@Nullable VideoRecordActivity.ProxyClick click);

  @Nullable
  public VideoRecordActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, null, false, component);
  }

  public static ActivityVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoRecordBinding)bind(component, view, R.layout.activity_video_record);
  }
}
