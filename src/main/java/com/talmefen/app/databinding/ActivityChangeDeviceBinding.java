/*
 * Holds the views of the device-change screen layout and the click handler variable bound to it,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in one of two library calls, inflateInternal or
 * bind, always with R.layout.activity_change_device, so the binding returned matches that layout.
 * Subclasses fill the view fields once in the constructor and implement setClick, and getClick
 * reads back the field that setClick writes.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.device.ui.ChangeDeviceActivity;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityChangeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText newIccid;

  @NonNull
  public final EditText oldIccid;

  @NonNull
  public final TextView replaceCard;

  @NonNull
  public final AppCompatImageView scanButton;

  @NonNull
  public final TopBar topBar;

  /**
   * Click handler for the screen; it stays null until setClick is called, so any code that reads
   * it must handle null.
   */
  @Bindable
  protected ChangeDeviceActivity.ProxyClick mClick;

  /**
   * Each view argument must be the matching view from one inflated layout. The fields are final,
   * so they stay tied to those instances for the binding's lifetime.
   */
  protected ActivityChangeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText newIccid, EditText oldIccid, TextView replaceCard, AppCompatImageView scanButton,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newIccid = newIccid;
    this.oldIccid = oldIccid;
    this.replaceCard = replaceCard;
    this.scanButton = scanButton;
    this.topBar = topBar;
  }

  public abstract void setClick(@Nullable ChangeDeviceActivity.ProxyClick click);

  @Nullable
  public ChangeDeviceActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityChangeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component. If attachToRoot is true, the inflated tree is added
    // to root; if false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeDeviceBinding>inflateInternal(inflater, R.layout.activity_change_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is unattached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityChangeDeviceBinding>inflateInternal(inflater, R.layout.activity_change_device, null, false, component);
  }

  public static ActivityChangeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_change_device.
    return (ActivityChangeDeviceBinding)bind(component, view, R.layout.activity_change_device);
  }
}
