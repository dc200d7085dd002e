/*
 * Binding for fragment_real_name_input. It exposes eight views (three EditTexts, three TextViews,
 * a RelativeLayout and a LinearLayout) plus three variables: a RealNameInputFragment.ProxyClick, a
 * RealNameInputViewModel and a View. The variable setters are abstract and left to a subclass,
 * while the getters return the protected @Bindable fields as they stand. Instances come from the
 * inflate overloads, which call ViewDataBinding.inflateInternal with the fragment_real_name_input
 * layout, or from bind on an existing root.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.home.ui.RealNameInputFragment;
import com.talmefen.app.home.viewmodel.RealNameInputViewModel;

public abstract class FragmentRealNameInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView getEmsTv;

  @NonNull
  public final TextView iccid;

  @NonNull
  public final EditText idnumber;

  @NonNull
  public final EditText loginSmsEt;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final RelativeLayout smsCodeLl;

  @NonNull
  public final LinearLayout smsCountdownLl;

  @Bindable
  protected RealNameInputFragment.ProxyClick mClick;

  @Bindable
  protected RealNameInputViewModel mViewmodel;

  @Bindable
  protected View mView;

  /**
   * The views are passed in already found and cast. The fields are final, so they cannot be
   * replaced later.
   */
  protected FragmentRealNameInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getEmsTv, TextView iccid, EditText idnumber, EditText loginSmsEt, EditText name,
      TextView phoneNum, RelativeLayout smsCodeLl, LinearLayout smsCountdownLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getEmsTv = getEmsTv;
    this.iccid = iccid;
    this.idnumber = idnumber;
    this.loginSmsEt = loginSmsEt;
    this.name = name;
    this.phoneNum = phoneNum;
    this.smsCodeLl = smsCodeLl;
    this.smsCountdownLl = smsCountdownLl;
  }

  /**
   * Abstract, so the concrete binding decides how the handler is stored and when the layout
   * rebinds.
   */
  public abstract void setClick(@Nullable RealNameInputFragment.ProxyClick click);

  @Nullable
  public RealNameInputFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * The view model setter is abstract like the others. getViewmodel only returns whatever that
   * setter left in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable RealNameInputViewModel viewmodel);

  @Nullable
  public RealNameInputViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Returns the View variable and not the layout root, and it may be null.
    return mView;
  }

  @NonNull
  public static FragmentRealNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. A non-null root also
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealNameInputBinding>inflateInternal(inflater, R.layout.fragment_real_name_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealNameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRealNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentRealNameInputBinding>inflateInternal(inflater, R.layout.fragment_real_name_input, null, false, component);
  }

  public static FragmentRealNameInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealNameInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a fragment_real_name_input layout, and the cast assumes the lookup
    // returns this type.
    return (FragmentRealNameInputBinding)bind(component, view, R.layout.fragment_real_name_input);
  }
}
