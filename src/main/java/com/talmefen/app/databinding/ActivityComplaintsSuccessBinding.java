/*
 * Gives typed access to the activity_complaints_success layout: its complete button, its top bar,
 * and a click handler stored as a bindable variable. Concrete subclasses set the handler through
 * setClick, and callers read it back with getClick. The static inflate and bind overloads build
 * the binding or attach it to existing views; the overloads without a component use the library
 * default.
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
 * Binds the views of R.layout.activity_complaints_success and its variable click.
 */
public abstract class ActivityComplaintsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button complete;

  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  @Bindable
  protected com.talmefen.app.personal.ui.ComplaintsSuccessActivity.ProxyClick mClick;

  /**
   * The view arguments come from the subclass after it has mapped the inflated views; they are
   * stored once in final fields and never reassigned.
   */
  protected ActivityComplaintsSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button complete,
      com.talmefen.app.widget.topbar.TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.topBar = topBar;
  }

  /**
   * Left abstract so the concrete binding can store the value and also mark itself dirty and
   * request a rebind.
   */
  public abstract void setClick(@Nullable com.talmefen.app.personal.ui.ComplaintsSuccessActivity.ProxyClick click);

  /**
   * Returns null until setClick is called, or after it is given null.
   */
  @Nullable
  public com.talmefen.app.personal.ui.ComplaintsSuccessActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityComplaintsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintsSuccessBinding>inflateInternal(inflater, R.layout.activity_complaints_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachment off, which leaves the caller to add the returned root
    // to a hierarchy.
    return ViewDataBinding.<ActivityComplaintsSuccessBinding>inflateInternal(inflater, R.layout.activity_complaints_success, null, false, component);
  }

  public static ActivityComplaintsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintsSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by this layout id, which is why the result can be cast to
    // this type.
    return (ActivityComplaintsSuccessBinding)bind(component, view, R.layout.activity_complaints_success);
  }
}
