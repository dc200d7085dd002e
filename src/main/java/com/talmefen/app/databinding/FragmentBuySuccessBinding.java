/*
 * Gives typed access to the fragment_buy_success layout. Each static inflate and bind factory ends
 * in a ViewDataBinding call with R.layout.fragment_buy_success, which builds the concrete subclass
 * and returns it as this type. The constructor stores the button handed up by that subclass. The
 * click handler lives in mClick: the subclass's setClick writes it and getClick reads it back.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.home.ui.BuySuccessFragment;

/**
 * Binding for fragment_buy_success. It exposes every view that has an id, plus one bindable click-handler variable.
 */
public abstract class FragmentBuySuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button goRealName;

  /**
   * Written by the subclass's setClick; the subclass's click callback reads it at tap time.
   */
  @Bindable
  protected BuySuccessFragment.ProxyClick mClick;

  /**
   * Takes the button the subclass has already found and cast. _localFieldCount tells
   * ViewDataBinding how many observed fields to track, and the subclass passes 0.
   */
  protected FragmentBuySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button goRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goRealName = goRealName;
  }

  /**
   * Implemented by the subclass, which stores the handler, marks a dirty bit and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable BuySuccessFragment.ProxyClick click);

  @Nullable
  public BuySuccessFragment.ProxyClick getClick() {
    // Null until setClick is first called, and again after setClick(null).
    return mClick;
  }

  @NonNull
  public static FragmentBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent. With attachToRoot
    // true the inflated tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuySuccessBinding>inflateInternal(inflater, R.layout.fragment_buy_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuySuccessBinding>inflateInternal(inflater, R.layout.fragment_buy_success, null, false, component);
  }

  public static FragmentBuySuccessBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuySuccessBinding)bind(component, view, R.layout.fragment_buy_success);
  }
}
