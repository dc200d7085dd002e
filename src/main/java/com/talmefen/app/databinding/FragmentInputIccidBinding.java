/*
 * Gives typed access to the three id views of the fragment_input_iccid layout and to two bindable
 * variables, the click handler and the view model. The static inflate and bind overloads all reach
 * inflateInternal or the base bind with R.layout.fragment_input_iccid. The object returned is
 * therefore that layout's concrete binding, cast to this type.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Binding for R.layout.fragment_input_iccid: its views with ids.
 */
public abstract class FragmentInputIccidBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView textView;

  /**
   * Starts as null, as Java object fields do, until something stores a handler here.
   */
  @Bindable
  public com.talmefen.app.home.ui.InputIccidFragment.ClickHandler mBindClick;

  /**
   * Also null until a view model is stored; layout expressions bound to mViewModel read this
   * field.
   */
  @Bindable
  public com.talmefen.app.home.viewmodel.InputIccidViewModel mViewModel;

  protected FragmentInputIccidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCode,
      EditText et,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.et = et;
    this.textView = textView;
  }

  @NonNull
  public static FragmentInputIccidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputIccidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInputIccidBinding>inflateInternal(inflater, R.layout.fragment_input_iccid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInputIccidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInputIccidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view for the caller to add.
    return ViewDataBinding.<FragmentInputIccidBinding>inflateInternal(inflater, R.layout.fragment_input_iccid, null, false, component);
  }

  public static FragmentInputIccidBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent() returns null unless
    // DataBindingUtil.setDefaultComponent was called earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInputIccidBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInputIccidBinding)bind(component, view, R.layout.fragment_input_iccid);
  }
}
