/*
 * Holds the two id'd views of R.layout.activity_net_time, a RecyclerView named rv and a TopBar,
 * and offers static factories that inflate the layout or bind an existing root.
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
 * Binds the views of R.layout.activity_net_time.
 */
public abstract class ActivityNetTimeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  /**
   * The subclass passes the views after component, root and observed-field count; they are stored
   * in final fields.
   */
  protected ActivityNetTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv,
      com.talmefen.app.widget.topbar.TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.topBar = topBar;
  }

  /**
   * Default component; the new tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityNetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id.
    return ViewDataBinding.<ActivityNetTimeBinding>inflateInternal(inflater, R.layout.activity_net_time, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityNetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNetTimeBinding>inflateInternal(inflater, R.layout.activity_net_time, null, false, component);
  }

  /**
   * Binds existing views rather than inflating new ones.
   */
  public static ActivityNetTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is R.layout.activity_net_time.
    return (ActivityNetTimeBinding)bind(component, view, R.layout.activity_net_time);
  }
}
