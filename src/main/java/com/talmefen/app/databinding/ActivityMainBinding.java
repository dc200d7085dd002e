/*
 * Abstract binding for the activity_main layout that holds typed references to the content frame,
 * the draggable floating image and the bottom navigation view, plus a bindable click-handler slot
 * that a subclass fills through setClick. Every inflate and bind overload ends in one of two
 * library calls, inflateInternal or bind, keyed by R.layout.activity_main. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talmefen.app.R;
import com.talmefen.app.main.MainActivity;
import com.talmefen.app.widget.DraggableImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final DraggableImageView floatingWindow;

  @NonNull
  public final BottomNavigationView mainBottomView;

  /**
   * Written only by the subclass's setClick; getClick returns whatever was last set, and null
   * before any call.
   */
  @Bindable
  protected MainActivity.ProxyClick mClick;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFragment, DraggableImageView floatingWindow,
      BottomNavigationView mainBottomView) {
    // _localFieldCount tells the base class how many observable fields this binding may register
    // listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
    this.floatingWindow = floatingWindow;
    this.mainBottomView = mainBottomView;
  }

  public abstract void setClick(@Nullable MainActivity.ProxyClick click);

  @Nullable
  public MainActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main under root, adding it there only when attachToRoot is true, and
    // returns this layout's binding subclass.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated tree is left detached for the caller to place.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
