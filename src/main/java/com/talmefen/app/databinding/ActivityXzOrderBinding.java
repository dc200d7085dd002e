/*
 * Holds the views of the activity_xz_order layout, including its edit fields, two buttons and a
 * LoadingButton, plus three bindable variables: a View, an XzOrderViewModel and an
 * XzOrderActivity.ProxyClick. Each variable lives in a protected field that a getter reads and an
 * abstract setter, left to the concrete subclass, writes. The static inflate and bind methods
 * create the binding or attach it to an existing view through the data binding library. Overloads
 * without a component argument delegate to the ones that take
 * DataBindingUtil.getDefaultComponent().
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.LoadingButton;
import com.talmefen.app.widget.TriangleView;
import com.talmefen.app.widget.topbar.TopBar;
import com.talmefen.app.xizang.XzOrderActivity;
import com.talmefen.app.xizang.viewmodel.XzOrderViewModel;

public abstract class ActivityXzOrderBinding extends ViewDataBinding {
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView xzOrderFirstText;

  @NonNull
  public final TextView xzOrderFullAddress;

  @NonNull
  public final AppCompatEditText xzOrderFullAddressEt;

  @NonNull
  public final Button xzOrderGetAreaBtn;

  @NonNull
  public final TextView xzOrderName;

  @NonNull
  public final AppCompatEditText xzOrderNameEt;

  @NonNull
  public final LoadingButton xzOrderNextStep;

  @NonNull
  public final TextView xzOrderNote;

  @NonNull
  public final TextView xzOrderNoteFirst;

  @NonNull
  public final TextView xzOrderPhoneNum;

  @NonNull
  public final AppCompatEditText xzOrderPhoneNumEt;

  @NonNull
  public final TextView xzOrderSelectArea;

  @NonNull
  public final Button xzOrderSendYzm;

  @NonNull
  public final TextView xzOrderSfz;

  @NonNull
  public final AppCompatEditText xzOrderSfzEt;

  @NonNull
  public final TextView xzOrderSzdq;

  @NonNull
  public final AppCompatImageView xzOrderTopImg;

  @NonNull
  public final TriangleView xzOrderTriangleView;

  @NonNull
  public final TextView xzOrderYzm;

  @NonNull
  public final AppCompatEditText xzOrderYzmEt;

  /**
   * The bound View variable, null until set; it is separate from the layout root that getRoot
   * returns.
   */
  @Bindable
  protected View mView;

  /**
   * View model variable, null until setViewmodel has been called.
   */
  @Bindable
  protected XzOrderViewModel mViewmodel;

  @Bindable
  protected XzOrderActivity.ProxyClick mClick;

  /**
   * Each view argument is stored unchanged in its final field; a subclass must pass them in
   * exactly this order, since many share a type and a swapped pair would still compile.
   */
  protected ActivityXzOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBar topBar, TextView xzOrderFirstText, TextView xzOrderFullAddress,
      AppCompatEditText xzOrderFullAddressEt, Button xzOrderGetAreaBtn, TextView xzOrderName,
      AppCompatEditText xzOrderNameEt, LoadingButton xzOrderNextStep, TextView xzOrderNote,
      TextView xzOrderNoteFirst, TextView xzOrderPhoneNum, AppCompatEditText xzOrderPhoneNumEt,
      TextView xzOrderSelectArea, Button xzOrderSendYzm, TextView xzOrderSfz,
      AppCompatEditText xzOrderSfzEt, TextView xzOrderSzdq, AppCompatImageView xzOrderTopImg,
      TriangleView xzOrderTriangleView, TextView xzOrderYzm, AppCompatEditText xzOrderYzmEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.xzOrderFirstText = xzOrderFirstText;
    this.xzOrderFullAddress = xzOrderFullAddress;
    this.xzOrderFullAddressEt = xzOrderFullAddressEt;
    this.xzOrderGetAreaBtn = xzOrderGetAreaBtn;
    this.xzOrderName = xzOrderName;
    this.xzOrderNameEt = xzOrderNameEt;
    this.xzOrderNextStep = xzOrderNextStep;
    this.xzOrderNote = xzOrderNote;
    this.xzOrderNoteFirst = xzOrderNoteFirst;
    this.xzOrderPhoneNum = xzOrderPhoneNum;
    this.xzOrderPhoneNumEt = xzOrderPhoneNumEt;
    this.xzOrderSelectArea = xzOrderSelectArea;
    this.xzOrderSendYzm = xzOrderSendYzm;
    this.xzOrderSfz = xzOrderSfz;
    this.xzOrderSfzEt = xzOrderSfzEt;
    this.xzOrderSzdq = xzOrderSzdq;
    this.xzOrderTopImg = xzOrderTopImg;
    this.xzOrderTriangleView = xzOrderTriangleView;
    this.xzOrderYzm = xzOrderYzm;
    this.xzOrderYzmEt = xzOrderYzmEt;
  }

  /**
   * This class never writes mView itself, so what getView returns depends on the subclass body of
   * this setter.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Abstract like setView; getViewmodel returns only what is held in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable XzOrderViewModel Viewmodel);

  @Nullable
  public XzOrderViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract; getClick returns the handler held in mClick, or null before one is set.
   */
  public abstract void setClick(@Nullable XzOrderActivity.ProxyClick Click);

  @Nullable
  public XzOrderActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityXzOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXzOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_xz_order with the given component and returns its binding
    // typed as this class.
    return ViewDataBinding.<ActivityXzOrderBinding>inflateInternal(inflater, R.layout.activity_xz_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXzOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXzOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller adds the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityXzOrderBinding>inflateInternal(inflater, R.layout.activity_xz_order, null, false, component);
  }

  public static ActivityXzOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXzOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_xz_order layout; the library's bind
    // result is cast to this type.
    return (ActivityXzOrderBinding)bind(component, view, R.layout.activity_xz_order);
  }
}
