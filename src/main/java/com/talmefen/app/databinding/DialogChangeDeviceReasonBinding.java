/*
 * Abstract data-binding base for the dialog_change_device_reason layout. It exposes the cancel and
 * confirm text views, the title and the reason list as final fields, plus a bindable click handler
 * whose setter is implemented by DialogChangeDeviceReasonBindingImpl. All the static inflate and
 * bind entry points pass the layout id to ViewDataBinding, which builds the concrete instance. The
 * shorter overloads fill in DataBindingUtil's default component and then call the variants marked
 * deprecated.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.device.dialog.DeviceChangeReasonDialog;

public abstract class DialogChangeDeviceReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogChangeDeviceCancel;

  @NonNull
  public final AppCompatTextView dialogChangeDeviceConfirm;

  @NonNull
  public final TextView dialogChangeDeviceTitle;

  @NonNull
  public final RecyclerView rvReason;

  /**
   * Handler read by the generated click callbacks; it stays null until setClick is called, and the
   * getter returns it as stored.
   */
  @Bindable
  protected DeviceChangeReasonDialog.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown
   * implementation passes 0.
   */
  protected DialogChangeDeviceReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dialogChangeDeviceCancel,
      AppCompatTextView dialogChangeDeviceConfirm, TextView dialogChangeDeviceTitle,
      RecyclerView rvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogChangeDeviceCancel = dialogChangeDeviceCancel;
    this.dialogChangeDeviceConfirm = dialogChangeDeviceConfirm;
    this.dialogChangeDeviceTitle = dialogChangeDeviceTitle;
    this.rvReason = rvReason;
  }

  /**
   * Abstract so the generated subclass can also set its dirty flag, report the property change and
   * request a rebind.
   */
  public abstract void setClick(@Nullable DeviceChangeReasonDialog.ProxyClick click);

  @Nullable
  public DeviceChangeReasonDialog.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static DialogChangeDeviceReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view bindings, the attach flag is passed straight through to inflation
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeDeviceReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the generic
    // parameter only fixes the static return type.
    return ViewDataBinding.<DialogChangeDeviceReasonBinding>inflateInternal(inflater, R.layout.dialog_change_device_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeDeviceReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeDeviceReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is never attached.
    return ViewDataBinding.<DialogChangeDeviceReasonBinding>inflateInternal(inflater, R.layout.dialog_change_device_reason, null, false, component);
  }

  public static DialogChangeDeviceReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeDeviceReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for this layout id being a
    // DialogChangeDeviceReasonBinding.
    return (DialogChangeDeviceReasonBinding)bind(component, view, R.layout.dialog_change_device_reason);
  }
}
