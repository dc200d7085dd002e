/*
 * Holds the three id'd views of R.layout.activity_pay_web_intermediary (a ProgressBar, a TopBar
 * and a WebView) and offers static factories that inflate the layout or bind an existing root.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.topbar.TopBar;
import com.tencent.smtt.sdk.WebView;

/**
 * Binding for R.layout.activity_pay_web_intermediary: its views with ids.
 */
public abstract class ActivityPayWebIntermediaryBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TopBar topBar;

  /**
   * This WebView is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so code using the
   * field calls that SDK's API.
   */
  @NonNull
  public final WebView webview;

  /**
   * Views come after component, root and observed-field count, in field order, and are kept in
   * final fields.
   */
  protected ActivityPayWebIntermediaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TopBar topBar,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.topBar = topBar;
    this.webview = webview;
  }

  /**
   * Default component; the tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPayWebIntermediaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayWebIntermediaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id.
    return ViewDataBinding.<ActivityPayWebIntermediaryBinding>inflateInternal(inflater, R.layout.activity_pay_web_intermediary, root, attachToRoot, component);
  }

  /**
   * Detached: the caller adds the returned root to a parent.
   */
  @NonNull
  public static ActivityPayWebIntermediaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayWebIntermediaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayWebIntermediaryBinding>inflateInternal(inflater, R.layout.activity_pay_web_intermediary, null, false, component);
  }

  /**
   * Wraps an existing root; no views are inflated.
   */
  public static ActivityPayWebIntermediaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayWebIntermediaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_pay_web_intermediary.
    return (ActivityPayWebIntermediaryBinding)bind(component, view, R.layout.activity_pay_web_intermediary);
  }
}
