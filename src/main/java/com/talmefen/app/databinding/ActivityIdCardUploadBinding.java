package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.idcard.IdCardUploadActivity;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_id_card_upload: its views with ids, and the variable click.
 */
public abstract class ActivityIdCardUploadBinding extends ViewDataBinding {
  @NonNull
  public final Button confirm;

  @NonNull
  public final Button finishPage;

  @NonNull
  public final View idCardLine;

  @NonNull
  public final TextView idCardReflectiveHint;

  @NonNull
  public final ImageView idCardReflectiveImg;

  @NonNull
  public final TextView idCardUploadImageHint;

  @NonNull
  public final ImageView idCardUploadImg;

  @NonNull
  public final TopBar topBar;

  @Bindable
  protected IdCardUploadActivity.ProxyClick mClick;

  protected ActivityIdCardUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirm,
      Button finishPage,
      View idCardLine,
      TextView idCardReflectiveHint,
      ImageView idCardReflectiveImg,
      TextView idCardUploadImageHint,
      ImageView idCardUploadImg,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.finishPage = finishPage;
    this.idCardLine = idCardLine;
    this.idCardReflectiveHint = idCardReflectiveHint;
    this.idCardReflectiveImg = idCardReflectiveImg;
    this.idCardUploadImageHint = idCardUploadImageHint;
    this.idCardUploadImg = idCardUploadImg;
    this.topBar = topBar;
  }

  public abstract void setClick(@Nullable IdCardUploadActivity.ProxyClick click);

  @Nullable
  public IdCardUploadActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityIdCardUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdCardUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdCardUploadBinding>inflateInternal(inflater, R.layout.activity_id_card_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdCardUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdCardUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdCardUploadBinding>inflateInternal(inflater, R.layout.activity_id_card_upload, null, false, component);
  }

  public static ActivityIdCardUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdCardUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdCardUploadBinding)bind(component, view, R.layout.activity_id_card_upload);
  }
}
