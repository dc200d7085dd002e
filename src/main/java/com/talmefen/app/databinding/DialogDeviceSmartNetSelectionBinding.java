/*
 * Declares the abstract data-binding type for the dialog_device_smart_net_selection layout. It
 * exposes its views as final fields and a bindable SmartNetSelectionDialog.ProxyClick variable. A
 * concrete subclass supplies setClick and the binding logic. The static inflate and bind methods
 * send work through ViewDataBinding and DataBindingUtil, and when the caller gives no component
 * they use the default binding component.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.device.dialog.SmartNetSelectionDialog;

/**
 * Abstract, so callers only ever get subclass instances, which come from the inflate and bind
 * methods below.
 */
public abstract class DialogDeviceSmartNetSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceSmartNetSelectionCancel;

  @NonNull
  public final TextView deviceSmartNetSelectionConfirm;

  @NonNull
  public final AppCompatImageView deviceSmartNetSelectionIcon;

  @NonNull
  public final View deviceSmartNetSelectionLine;

  @NonNull
  public final RecyclerView deviceSmartNetSelectionRv;

  @NonNull
  public final AppCompatImageView deviceSmartNetSelectionSwitch;

  @NonNull
  public final LinearLayout deviceSmartNetSelectionTopWrapper;

  @NonNull
  public final Guideline middleLine;

  /**
   * Marked Bindable so layout expressions can observe it. It is protected and has no setter here,
   * so only the subclass's setClick assigns it, and it stays null until then.
   */
  @Bindable
  protected SmartNetSelectionDialog.ProxyClick mClick;

  /**
   * Passes the component, root and local field count on to ViewDataBinding before storing the view
   * references, which the subclass supplies.
   */
  protected DialogDeviceSmartNetSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceSmartNetSelectionCancel,
      TextView deviceSmartNetSelectionConfirm, AppCompatImageView deviceSmartNetSelectionIcon,
      View deviceSmartNetSelectionLine, RecyclerView deviceSmartNetSelectionRv,
      AppCompatImageView deviceSmartNetSelectionSwitch,
      LinearLayout deviceSmartNetSelectionTopWrapper, Guideline middleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSmartNetSelectionCancel = deviceSmartNetSelectionCancel;
    this.deviceSmartNetSelectionConfirm = deviceSmartNetSelectionConfirm;
    this.deviceSmartNetSelectionIcon = deviceSmartNetSelectionIcon;
    this.deviceSmartNetSelectionLine = deviceSmartNetSelectionLine;
    this.deviceSmartNetSelectionRv = deviceSmartNetSelectionRv;
    this.deviceSmartNetSelectionSwitch = deviceSmartNetSelectionSwitch;
    this.deviceSmartNetSelectionTopWrapper = deviceSmartNetSelectionTopWrapper;
    this.middleLine = middleLine;
  }

  /**
   * Abstract, so the subclass decides how storing the click handler updates the bound views.
   */
  public abstract void setClick(@Nullable SmartNetSelectionDialog.ProxyClick click);

  @Nullable
  public SmartNetSelectionDialog.ProxyClick getClick() {
    // Returns whatever setClick last stored, or null if setClick has not yet been called.
    return mClick;
  }

  @NonNull
  public static DialogDeviceSmartNetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceSmartNetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller may pass a component directly. inflateInternal inflates this layout into root and
    // returns the matching binding, cast to this type.
    return ViewDataBinding.<DialogDeviceSmartNetSelectionBinding>inflateInternal(inflater, R.layout.dialog_device_smart_net_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceSmartNetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form. The caller must attach getRoot itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceSmartNetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated layout is not attached to anything.
    return ViewDataBinding.<DialogDeviceSmartNetSelectionBinding>inflateInternal(inflater, R.layout.dialog_device_smart_net_selection, null, false, component);
  }

  @NonNull
  public static DialogDeviceSmartNetSelectionBinding bind(@NonNull View view) {
    // Binds to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceSmartNetSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class registered for this layout id on view and casts the result to
    // this abstract type.
    return (DialogDeviceSmartNetSelectionBinding)bind(component, view, R.layout.dialog_device_smart_net_selection);
  }
}
