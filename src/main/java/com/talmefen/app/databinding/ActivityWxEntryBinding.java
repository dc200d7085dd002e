/*
 * Holds the top bar of the activity_wx_entry layout and offers static factories that inflate the
 * layout or attach to an existing root view; this binding declares no variables. Overloads without
 * a component argument delegate to the ones that take DataBindingUtil.getDefaultComponent(), and
 * each returns the concrete subclass chosen by the data binding library.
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
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityWxEntryBinding extends ViewDataBinding {
  @NonNull
  public final TopBar topBar;

  /**
   * The subclass passes the top bar from slot 1 of its mapped bindings array.
   */
  protected ActivityWxEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxEntryBinding>inflateInternal(inflater, R.layout.activity_wx_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root to a hierarchy.
    return ViewDataBinding.<ActivityWxEntryBinding>inflateInternal(inflater, R.layout.activity_wx_entry, null, false, component);
  }

  public static ActivityWxEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_wx_entry layout.
    return (ActivityWxEntryBinding)bind(component, view, R.layout.activity_wx_entry);
  }
}
