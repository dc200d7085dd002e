/*
 * Gives typed access to the fragment_mvi_card layout, whose only exposed child is the RecyclerView
 * held in cardRv. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload wraps a view that is already inflated. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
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

import com.talmefen.app.R;

public abstract class FragmentMviCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardRv;

  protected FragmentMviCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardRv) {
    // The local field count is the number of observable fields this binding listens to, and
    // FragmentMviCardBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRv = cardRv;
  }

  @NonNull
  public static FragmentMviCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. A non-null root also
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMviCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMviCardBinding>inflateInternal(inflater, R.layout.fragment_mvi_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMviCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMviCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the params of its root are not resolved against a
    // container, and the caller must attach the returned root.
    return ViewDataBinding.<FragmentMviCardBinding>inflateInternal(inflater, R.layout.fragment_mvi_card, null, false, component);
  }

  public static FragmentMviCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMviCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mvi_card layout, and the cast assumes the lookup
    // yields this binding type.
    return (FragmentMviCardBinding)bind(component, view, R.layout.fragment_mvi_card);
  }
}
