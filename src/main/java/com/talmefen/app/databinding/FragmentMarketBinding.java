/*
 * Typed binding for a layout with nothing to expose, so only its static factories matter. Both
 * inflate paths end in ViewDataBinding.inflateInternal with R.layout.fragment_market, and both
 * bind paths end in the base bind. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this type.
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
 * Binding for R.layout.fragment_market, which has no views with ids and no variables.
 */
public abstract class FragmentMarketBinding extends ViewDataBinding {
  protected FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Nothing is stored beyond what ViewDataBinding keeps; FragmentMarketBindingImpl passes 0 as
    // the field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, since there is no parent to attach it to.
    return ViewDataBinding.<FragmentMarketBinding>inflateInternal(inflater, R.layout.fragment_market, null, false, component);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the view.
    return (FragmentMarketBinding)bind(component, view, R.layout.fragment_market);
  }
}
