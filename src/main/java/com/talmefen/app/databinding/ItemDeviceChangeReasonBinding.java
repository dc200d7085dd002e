/*
 * Exposes the single text view of the item_device_change_reason layout and the static ways to
 * inflate or bind it. Every inflate and bind form ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id; the forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The class declares no bindable variables.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public abstract class ItemDeviceChangeReasonBinding extends ViewDataBinding {
  /**
   * This view is also the layout root, since the subclass takes it from slot 0 of the mapped
   * views.
   */
  @NonNull
  public final AppCompatTextView reasonContent;

  /**
   * Stores the text view after the parent constructor has recorded the root and the local field
   * count.
   */
  protected ItemDeviceChangeReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView reasonContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonContent = reasonContent;
  }

  /**
   * Uses the default binding component, and the new view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemDeviceChangeReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through to inflateInternal together with this layout's id.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceChangeReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceChangeReasonBinding>inflateInternal(inflater, R.layout.item_device_change_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceChangeReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceChangeReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceChangeReasonBinding>inflateInternal(inflater, R.layout.item_device_change_reason, null, false, component);
  }

  @NonNull
  public static ItemDeviceChangeReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view comes from item_device_change_reason.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceChangeReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceChangeReasonBinding)bind(component, view, R.layout.item_device_change_reason);
  }
}
