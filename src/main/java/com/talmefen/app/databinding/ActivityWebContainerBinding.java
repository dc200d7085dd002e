/*
 * Abstract binding for the web container screen that keeps final references to a LinearLayout
 * container and the top bar and has no bindable variables. Callers get an instance from the static
 * inflate overloads or by binding an existing view. Each overload ends in ViewDataBinding with
 * R.layout.activity_web_container and, when none is passed, DataBindingUtil's default component.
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
 * Binding for R.layout.activity_web_container: the top bar and the container the web view is put in.
 */
public abstract class ActivityWebContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  /**
   * The parent constructor runs first; both fields are final and set only here.
   */
  protected ActivityWebContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, com.talmefen.app.widget.topbar.TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityWebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebContainerBinding>inflateInternal(inflater, R.layout.activity_web_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent, so the caller must attach the root.
    return ViewDataBinding.<ActivityWebContainerBinding>inflateInternal(inflater, R.layout.activity_web_container, null, false, component);
  }

  @NonNull
  public static ActivityWebContainerBinding bind(@NonNull View view) {
    // Reuses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_web_container.
    return (ActivityWebContainerBinding)bind(component, view, R.layout.activity_web_container);
  }
}
