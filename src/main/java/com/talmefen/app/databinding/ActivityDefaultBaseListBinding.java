/*
 * Exposes the three views of the default base list layout (a RecyclerView, a SmartRefreshLayout
 * and a TopBar) as final fields. Static factories build a binding either by inflating that layout
 * or by wrapping a view already inflated from it. The factories without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which do the work.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talmefen.app.widget.topbar.TopBar;
import com.talmefen.app.R;

/**
 * Binding for R.layout.activity_default_base_list; it has no variables.
 */
public abstract class ActivityDefaultBaseListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TopBar topBar;

  /**
   * The views are handed in by a subclass after it has mapped them, and _localFieldCount is the
   * number of observable fields that subclass will watch.
   */
  protected ActivityDefaultBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      SmartRefreshLayout smartRefreshLayout,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityDefaultBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has an effect only with a non-null root. The returned binding's fields point
    // into the newly inflated tree.
    return ViewDataBinding.<ActivityDefaultBaseListBinding>inflateInternal(inflater, R.layout.activity_default_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is not attached anywhere and the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityDefaultBaseListBinding>inflateInternal(inflater, R.layout.activity_default_base_list, null, false, component);
  }

  public static ActivityDefaultBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_default_base_list, so view is expected to be the
    // root of a tree inflated from that layout.
    return (ActivityDefaultBaseListBinding)bind(component, view, R.layout.activity_default_base_list);
  }
}
