/*
 * Declares the data-bound form of the supplemental admission dialog. It holds five views as public
 * fields and a bindable ProxyClick that the concrete subclass stores through setClick. The static
 * inflate and bind methods only choose the layout and a binding component, passing
 * DataBindingUtil's default component unless a caller supplies one. ViewDataBinding then does the
 * inflating and binding.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.home.dialog.SupplementalAdmissionDialog;

public abstract class DialogSupplementalAdmissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SupplementalAdmissionDialog.ProxyClick mClick;

  protected DialogSupplementalAdmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView qrCode, TextView tvContent, TextView tvLeft,
      TextView tvRight, TextView tvTitle) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCode = qrCode;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable SupplementalAdmissionDialog.ProxyClick click);

  @Nullable
  public SupplementalAdmissionDialog.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static DialogSupplementalAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not use the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupplementalAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_supplemental_admission into root, attaching only
    // when attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<DialogSupplementalAdmissionBinding>inflateInternal(inflater, R.layout.dialog_supplemental_admission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSupplementalAdmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no root, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSupplementalAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag make this inflate a detached view.
    return ViewDataBinding.<DialogSupplementalAdmissionBinding>inflateInternal(inflater, R.layout.dialog_supplemental_admission, null, false, component);
  }

  public static DialogSupplementalAdmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSupplementalAdmissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general type. The view must come from
    // this layout for the returned binding to match.
    return (DialogSupplementalAdmissionBinding)bind(component, view, R.layout.dialog_supplemental_admission);
  }
}
