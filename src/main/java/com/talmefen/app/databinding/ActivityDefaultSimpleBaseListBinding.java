/*
 * Exposes the RecyclerView and TopBar of the simple base list layout as final fields. Static
 * factories inflate that layout or wrap a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which do the
 * inflating or the lookup.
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
import com.talmefen.app.widget.topbar.TopBar;
import com.talmefen.app.R;

/**
 * Binding for R.layout.activity_default_simple_base_list; it has no variables.
 */
public abstract class ActivityDefaultSimpleBaseListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TopBar topBar;

  /**
   * Receives views already mapped by a subclass; _localFieldCount tells the base class how many
   * observable fields the subclass will watch.
   */
  protected ActivityDefaultSimpleBaseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityDefaultSimpleBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultSimpleBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the returned tree has no parent.
    return ViewDataBinding.<ActivityDefaultSimpleBaseListBinding>inflateInternal(inflater, R.layout.activity_default_simple_base_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultSimpleBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultSimpleBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, so the caller adds binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityDefaultSimpleBaseListBinding>inflateInternal(inflater, R.layout.activity_default_simple_base_list, null, false, component);
  }

  public static ActivityDefaultSimpleBaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultSimpleBaseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_default_simple_base_list, so view should be the
    // root of a tree inflated from that layout.
    return (ActivityDefaultSimpleBaseListBinding)bind(component, view, R.layout.activity_default_simple_base_list);
  }
}
