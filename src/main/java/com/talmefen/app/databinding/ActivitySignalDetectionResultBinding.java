/*
 * Declares the views and the click variable of the signal detection result layout, plus static
 * factory methods. inflate and bind forward to ViewDataBinding with
 * R.layout.activity_signal_detection_result. The concrete subclass supplies the views through the
 * constructor and implements setClick.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.device.ui.SignalDetectionResultPage;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Data binding for activity_signal_detection_result: the signal list and the real-name button, whose taps go to click.gotoDeviceAuthenticationPage().
 */
public abstract class ActivitySignalDetectionResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBar topBar;

  @Bindable
  protected SignalDetectionResultPage.ProxyClick mClick;

  protected ActivitySignalDetectionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn,
      RecyclerView rv,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.rv = rv;
    this.topBar = topBar;
  }

  /**
   * The implementation stores the value, marks it dirty and notifies observers. Passing null
   * leaves taps on btn doing nothing.
   */
  public abstract void setClick(@Nullable SignalDetectionResultPage.ProxyClick click);

  @Nullable
  public SignalDetectionResultPage.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySignalDetectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignalDetectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only given layout params
    // from it.
    return ViewDataBinding.<ActivitySignalDetectionResultBinding>inflateInternal(inflater, R.layout.activity_signal_detection_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignalDetectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignalDetectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree comes back detached and without layout params from a container.
    return ViewDataBinding.<ActivitySignalDetectionResultBinding>inflateInternal(inflater, R.layout.activity_signal_detection_result, null, false, component);
  }

  public static ActivitySignalDetectionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignalDetectionResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignalDetectionResultBinding)bind(component, view, R.layout.activity_signal_detection_result);
  }
}
