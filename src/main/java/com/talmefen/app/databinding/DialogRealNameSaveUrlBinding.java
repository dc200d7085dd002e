/*
 * Abstract base for the real-name save-url dialog binding. It holds final references to eight
 * views, supplied by a subclass constructor such as the one in DialogRealNameSaveUrlBindingImpl,
 * plus the bindable mClick handler whose setter that subclass implements. Each inflate overload
 * reaches inflateInternal with R.layout.dialog_real_name_save_url, and the bind overloads wrap a
 * view that was already inflated. The forms that take no component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.dialog_real_name_save_url: the text, the QR code, the ICCID, the save button and a click handler variable.
 */
public abstract class DialogRealNameSaveUrlBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button closeDialog;

  @NonNull
  public final android.widget.Button copyIccid;

  @NonNull
  public final android.widget.TextView iccid;

  @NonNull
  public final android.widget.ImageView qrCode;

  @NonNull
  public final android.widget.Button save;

  @NonNull
  public final com.talmefen.app.widget.LoadingButton saveImgButton;

  @NonNull
  public final android.widget.Button saveQrCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvContent;

  /**
   * Null until setClick runs; getClick returns whatever is stored, including null.
   */
  @Bindable
  protected com.talmefen.app.realname.dialog.RealNameUrlSaveDialog.ProxyClick mClick;

  /**
   * Parameters follow field-name order, so the subclass must cast its slots into this order; for
   * example slot 5 (close_dialog) comes first and slot 1 (tv_content) last.
   */
  protected DialogRealNameSaveUrlBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button closeDialog, android.widget.Button copyIccid, android.widget.TextView iccid, android.widget.ImageView qrCode, android.widget.Button save, com.talmefen.app.widget.LoadingButton saveImgButton, android.widget.Button saveQrCode, androidx.appcompat.widget.AppCompatTextView tvContent) {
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

  public abstract void setClick(@Nullable com.talmefen.app.realname.dialog.RealNameUrlSaveDialog.ProxyClick click);

  @Nullable
  public com.talmefen.app.realname.dialog.RealNameUrlSaveDialog.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static DialogRealNameSaveUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealNameSaveUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation with an explicit binding component in place of the default one.
    return ViewDataBinding.<DialogRealNameSaveUrlBinding>inflateInternal(inflater, R.layout.dialog_real_name_save_url, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRealNameSaveUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealNameSaveUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRealNameSaveUrlBinding>inflateInternal(inflater, R.layout.dialog_real_name_save_url, null, false, component);
  }

  @NonNull
  public static DialogRealNameSaveUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealNameSaveUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to this type to hold.
    return (DialogRealNameSaveUrlBinding)bind(component, view, R.layout.dialog_real_name_save_url);
  }
}
