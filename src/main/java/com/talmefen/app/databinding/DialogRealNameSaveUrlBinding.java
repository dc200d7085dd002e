package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.realname.dialog.RealNameUrlSaveDialog;
import com.talmefen.app.widget.LoadingButton;

/**
 * Binding for R.layout.dialog_real_name_save_url: its views with ids, and the variable click.
 */
public abstract class DialogRealNameSaveUrlBinding extends ViewDataBinding {
  @NonNull
  public final Button closeDialog;

  @NonNull
  public final Button copyIccid;

  @NonNull
  public final TextView iccid;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final Button save;

  @NonNull
  public final LoadingButton saveImgButton;

  @NonNull
  public final Button saveQrCode;

  @NonNull
  public final AppCompatTextView tvContent;

  @Bindable
  protected RealNameUrlSaveDialog.ProxyClick mClick;

  protected DialogRealNameSaveUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeDialog,
      Button copyIccid,
      TextView iccid,
      ImageView qrCode,
      Button save,
      LoadingButton saveImgButton,
      Button saveQrCode,
      AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialog = closeDialog;
    this.copyIccid = copyIccid;
    this.iccid = iccid;
    this.qrCode = qrCode;
    this.save = save;
    this.saveImgButton = saveImgButton;
    this.saveQrCode = saveQrCode;
    this.tvContent = tvContent;
  }

  public abstract void setClick(@Nullable RealNameUrlSaveDialog.ProxyClick click);

  @Nullable
  public RealNameUrlSaveDialog.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static DialogRealNameSaveUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealNameSaveUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRealNameSaveUrlBinding>inflateInternal(inflater, R.layout.dialog_real_name_save_url, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRealNameSaveUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealNameSaveUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRealNameSaveUrlBinding>inflateInternal(inflater, R.layout.dialog_real_name_save_url, null, false, component);
  }

  public static DialogRealNameSaveUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRealNameSaveUrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRealNameSaveUrlBinding)bind(component, view, R.layout.dialog_real_name_save_url);
  }
}
