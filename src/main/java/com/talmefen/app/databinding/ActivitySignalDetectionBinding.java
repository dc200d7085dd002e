/*
 * Declares the views of the signal detection layout and the static entry points that create them.
 * Each inflate overload ends in inflateInternal with R.layout.activity_signal_detection, while
 * bind wraps a view that is already inflated. The concrete subclass fills the two fields through
 * the protected constructor.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Data binding for activity_signal_detection: a top bar over the signal detection animation. No variables.
 */
public abstract class ActivitySignalDetectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView signalDetectionGift;

  @NonNull
  public final TopBar topBar;

  /**
   * Called by the subclass, which passes in the views it found in its bindings array. The fields
   * are final, so they stay fixed for the life of the binding.
   */
  protected ActivitySignalDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView signalDetectionGift,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signalDetectionGift = signalDetectionGift;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivitySignalDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignalDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySignalDetectionBinding>inflateInternal(inflater, R.layout.activity_signal_detection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignalDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignalDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated tree is not attached anywhere and the caller
    // must add it, for example with setContentView.
    return ViewDataBinding.<ActivitySignalDetectionBinding>inflateInternal(inflater, R.layout.activity_signal_detection, null, false, component);
  }

  public static ActivitySignalDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignalDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an already inflated view of this layout and casts it to this type.
    return (ActivitySignalDetectionBinding)bind(component, view, R.layout.activity_signal_detection);
  }
}
