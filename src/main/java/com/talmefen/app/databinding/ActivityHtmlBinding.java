/*
 * Typed holder for the views of R.layout.activity_html, namely a TopBar and a com.tencent.smtt.sdk
 * WebView. The static inflate and bind factories pass that layout id to ViewDataBinding, which
 * creates the concrete binding and supplies both views through the protected constructor. The
 * overloads that take no component fill in DataBindingUtil's default component and delegate to the
 * deprecated variants.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.talmefen.app.R;

/**
 * Binding for R.layout.activity_html: the top bar and the X5 web view.
 */
public abstract class ActivityHtmlBinding extends ViewDataBinding {
  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  @NonNull
  public final com.tencent.smtt.sdk.WebView webview;

  /**
   * Only stores the references; both views are already inflated under _root when this runs.
   */
  protected ActivityHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount, com.talmefen.app.widget.topbar.TopBar topBar, com.tencent.smtt.sdk.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, R.layout.activity_html, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply until the caller adds the
    // root view somewhere.
    return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, R.layout.activity_html, null, false, component);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_html; the cast expects that layout.
    return (ActivityHtmlBinding)bind(component, view, R.layout.activity_html);
  }
}
