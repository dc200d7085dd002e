/*
 * Declares the data-binding type for dialog_private_domain_image: three view fields plus the
 * bindable mClick, whose clickSave and clickClose the concrete subclass invokes on taps. All
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with this
 * layout id, which create the concrete subclass. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). setClick is abstract so the subclass can mark the
 * variable dirty and schedule a rebind, while getClick reads the field directly.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.home.dialog.PrivateDomainImageDialog;

public abstract class DialogPrivateDomainImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final AppCompatImageView privateDomainClose;

  @NonNull
  public final LinearLayout privateDomainSaveWrapper;

  /**
   * Protected so the subclass can assign it in setClick. It may stay null, and then taps are
   * ignored by the subclass's callback.
   */
  @Bindable
  protected PrivateDomainImageDialog.ProxyClick mClick;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
   * fields from it. The concrete subclass passes 0.
   */
  protected DialogPrivateDomainImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView contentImage,
      AppCompatImageView privateDomainClose, LinearLayout privateDomainSaveWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.privateDomainClose = privateDomainClose;
    this.privateDomainSaveWrapper = privateDomainSaveWrapper;
  }

  public abstract void setClick(@Nullable PrivateDomainImageDialog.ProxyClick click);

  @Nullable
  public PrivateDomainImageDialog.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static DialogPrivateDomainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateDomainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated forms let the caller supply a binding component of its own, null included,
    // instead of the default one.
    return ViewDataBinding.<DialogPrivateDomainImageBinding>inflateInternal(inflater, R.layout.dialog_private_domain_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivateDomainImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateDomainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrivateDomainImageBinding>inflateInternal(inflater, R.layout.dialog_private_domain_image, null, false, component);
  }

  public static DialogPrivateDomainImageBinding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivateDomainImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind with the layout id produces the layout's concrete binding. The cast narrows that
    // generic result to this abstract type.
    return (DialogPrivateDomainImageBinding)bind(component, view, R.layout.dialog_private_domain_image);
  }
}
