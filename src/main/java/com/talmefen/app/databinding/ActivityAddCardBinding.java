/*
 * Holds the views of the add-card layout and a bindable listener for its top bar. The static
 * inflate and bind methods create an instance, either by inflating the layout or by attaching to a
 * view that already has it. The forms without a component argument pass the default binding
 * component to the deprecated forms.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_add_card: its views with ids.
 */
public abstract class ActivityAddCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout mTabLayout;

  @NonNull
  public final TopBar topBar;

  /**
   * The listener meant for the top bar; it is a public field, so callers read or assign it
   * directly.
   */
  @Bindable
  public com.talmefen.app.home.ui.AddCardActivity.TopBarListener mBindClick;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the three views
   * arrive already located by the subclass.
   */
  protected ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment,
      LinearLayout mTabLayout,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.mTabLayout = mTabLayout;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, so both paths inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_card under root and returns its binding; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and its layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, null, false, component);
  }

  public static ActivityAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_add_card; the result is cast to this binding type.
    return (ActivityAddCardBinding)bind(component, view, R.layout.activity_add_card);
  }
}
