/*
 * Holds typed handles to the views of the dialog_shopping_area_selected data-binding layout, along
 * with three bindable variables: a View, a ShoppingAreaSelectedDialog.ProxyClick and a
 * ShoppingAreaSelectedVm. Every static inflate and bind entry point passes the layout id to
 * ViewDataBinding's inflateInternal or bind. Those that take no component use DataBindingUtil's
 * default one. The constructor only stores views that its caller has already located. The setters
 * are abstract, so a concrete subclass takes care of accepting variable values, while the getters
 * here just read the protected fields.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.shopping.dialog.ShoppingAreaSelectedDialog;
import com.talmefen.app.shopping.viewmodel.ShoppingAreaSelectedVm;
import com.talmefen.app.widget.NonRepeatableButton;
import com.talmefen.app.widget.TriangleView;

public abstract class DialogShoppingAreaSelectedBinding extends ViewDataBinding {
  /**
   * Each view field below is final and is assigned once in the constructor from the matching
   * argument; no lookup by id happens in this class.
   */
  @NonNull
  public final AppCompatTextView shoppingAreaNewAddressTopText;

  @NonNull
  public final ConstraintLayout shoppingAreaNewAddressWrapper;

  @NonNull
  public final NonRepeatableButton shoppingAreaSelectedListBuild;

  @NonNull
  public final AppCompatImageView shoppingAreaSelectedListClose;

  @NonNull
  public final ConstraintLayout shoppingAreaSelectedListWrapper;

  @NonNull
  public final AppCompatImageView shoppingAreaSelectedNewOrEditAddressBack;

  @NonNull
  public final AppCompatImageView shoppingAreaSelectedNewOrEditAddressClose;

  @NonNull
  public final View shoppingAreaSelectedNewOrEditAddressFirstLine;

  @NonNull
  public final View shoppingAreaSelectedNewOrEditAddressFiveLine;

  @NonNull
  public final View shoppingAreaSelectedNewOrEditAddressFourLine;

  @NonNull
  public final TextView shoppingAreaSelectedNewOrEditAddressFullAddress;

  @NonNull
  public final AppCompatEditText shoppingAreaSelectedNewOrEditAddressFullAddressEt;

  @NonNull
  public final NonRepeatableButton shoppingAreaSelectedNewOrEditAddressGetAreaBtn;

  @NonNull
  public final TextView shoppingAreaSelectedNewOrEditAddressNameDesc;

  @NonNull
  public final AppCompatEditText shoppingAreaSelectedNewOrEditAddressNameEt;

  @NonNull
  public final TextView shoppingAreaSelectedNewOrEditAddressPhoneNumDesc;

  @NonNull
  public final AppCompatEditText shoppingAreaSelectedNewOrEditAddressPhoneNumEt;

  @NonNull
  public final NonRepeatableButton shoppingAreaSelectedNewOrEditAddressSave;

  @NonNull
  public final View shoppingAreaSelectedNewOrEditAddressSecondLine;

  @NonNull
  public final TextView shoppingAreaSelectedNewOrEditAddressSelectArea;

  @NonNull
  public final NonRepeatableButton shoppingAreaSelectedNewOrEditAddressSendYzm;

  @NonNull
  public final TextView shoppingAreaSelectedNewOrEditAddressSzdqDesc;

  @NonNull
  public final View shoppingAreaSelectedNewOrEditAddressThreeLine;

  @NonNull
  public final TriangleView shoppingAreaSelectedNewOrEditAddressTriangleView;

  @NonNull
  public final TextView shoppingAreaSelectedNewOrEditAddressYzmDesc;

  @NonNull
  public final AppCompatEditText shoppingAreaSelectedNewOrEditAddressYzmEt;

  @NonNull
  public final RecyclerView shoppingAreaSelectedRv;

  @NonNull
  public final AppCompatTextView shoppingAreaSelectedTopText;

  /**
   * Backing field read by getView; it is protected so a subclass setter can write it, and it stays
   * null until something assigns it.
   */
  @Bindable
  protected View mView;

  /**
   * Backing field read by getClick, and null until assigned.
   */
  @Bindable
  protected ShoppingAreaSelectedDialog.ProxyClick mClick;

  /**
   * Backing field read by getViewmodel, and null until assigned.
   */
  @Bindable
  protected ShoppingAreaSelectedVm mViewmodel;

  /**
   * Arguments are matched by position only, and many share a type (four AppCompatEditText, four
   * NonRepeatableButton, five plain View lines), so a swapped pair would still compile but bind
   * the wrong widget.
   */
  protected DialogShoppingAreaSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView shoppingAreaNewAddressTopText, ConstraintLayout shoppingAreaNewAddressWrapper,
      NonRepeatableButton shoppingAreaSelectedListBuild, AppCompatImageView shoppingAreaSelectedListClose,
      ConstraintLayout shoppingAreaSelectedListWrapper,
      AppCompatImageView shoppingAreaSelectedNewOrEditAddressBack,
      AppCompatImageView shoppingAreaSelectedNewOrEditAddressClose,
      View shoppingAreaSelectedNewOrEditAddressFirstLine,
      View shoppingAreaSelectedNewOrEditAddressFiveLine,
      View shoppingAreaSelectedNewOrEditAddressFourLine,
      TextView shoppingAreaSelectedNewOrEditAddressFullAddress,
      AppCompatEditText shoppingAreaSelectedNewOrEditAddressFullAddressEt,
      NonRepeatableButton shoppingAreaSelectedNewOrEditAddressGetAreaBtn,
      TextView shoppingAreaSelectedNewOrEditAddressNameDesc,
      AppCompatEditText shoppingAreaSelectedNewOrEditAddressNameEt,
      TextView shoppingAreaSelectedNewOrEditAddressPhoneNumDesc,
      AppCompatEditText shoppingAreaSelectedNewOrEditAddressPhoneNumEt,
      NonRepeatableButton shoppingAreaSelectedNewOrEditAddressSave,
      View shoppingAreaSelectedNewOrEditAddressSecondLine,
      TextView shoppingAreaSelectedNewOrEditAddressSelectArea,
      NonRepeatableButton shoppingAreaSelectedNewOrEditAddressSendYzm,
      TextView shoppingAreaSelectedNewOrEditAddressSzdqDesc,
      View shoppingAreaSelectedNewOrEditAddressThreeLine,
      TriangleView shoppingAreaSelectedNewOrEditAddressTriangleView,
      TextView shoppingAreaSelectedNewOrEditAddressYzmDesc,
      AppCompatEditText shoppingAreaSelectedNewOrEditAddressYzmEt, RecyclerView shoppingAreaSelectedRv,
      AppCompatTextView shoppingAreaSelectedTopText) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingAreaNewAddressTopText = shoppingAreaNewAddressTopText;
    this.shoppingAreaNewAddressWrapper = shoppingAreaNewAddressWrapper;
    this.shoppingAreaSelectedListBuild = shoppingAreaSelectedListBuild;
    this.shoppingAreaSelectedListClose = shoppingAreaSelectedListClose;
    this.shoppingAreaSelectedListWrapper = shoppingAreaSelectedListWrapper;
    this.shoppingAreaSelectedNewOrEditAddressBack = shoppingAreaSelectedNewOrEditAddressBack;
    this.shoppingAreaSelectedNewOrEditAddressClose = shoppingAreaSelectedNewOrEditAddressClose;
    this.shoppingAreaSelectedNewOrEditAddressFirstLine = shoppingAreaSelectedNewOrEditAddressFirstLine;
    this.shoppingAreaSelectedNewOrEditAddressFiveLine = shoppingAreaSelectedNewOrEditAddressFiveLine;
    this.shoppingAreaSelectedNewOrEditAddressFourLine = shoppingAreaSelectedNewOrEditAddressFourLine;
    this.shoppingAreaSelectedNewOrEditAddressFullAddress = shoppingAreaSelectedNewOrEditAddressFullAddress;
    this.shoppingAreaSelectedNewOrEditAddressFullAddressEt = shoppingAreaSelectedNewOrEditAddressFullAddressEt;
    this.shoppingAreaSelectedNewOrEditAddressGetAreaBtn = shoppingAreaSelectedNewOrEditAddressGetAreaBtn;
    this.shoppingAreaSelectedNewOrEditAddressNameDesc = shoppingAreaSelectedNewOrEditAddressNameDesc;
    this.shoppingAreaSelectedNewOrEditAddressNameEt = shoppingAreaSelectedNewOrEditAddressNameEt;
    this.shoppingAreaSelectedNewOrEditAddressPhoneNumDesc = shoppingAreaSelectedNewOrEditAddressPhoneNumDesc;
    this.shoppingAreaSelectedNewOrEditAddressPhoneNumEt = shoppingAreaSelectedNewOrEditAddressPhoneNumEt;
    this.shoppingAreaSelectedNewOrEditAddressSave = shoppingAreaSelectedNewOrEditAddressSave;
    this.shoppingAreaSelectedNewOrEditAddressSecondLine = shoppingAreaSelectedNewOrEditAddressSecondLine;
    this.shoppingAreaSelectedNewOrEditAddressSelectArea = shoppingAreaSelectedNewOrEditAddressSelectArea;
    this.shoppingAreaSelectedNewOrEditAddressSendYzm = shoppingAreaSelectedNewOrEditAddressSendYzm;
    this.shoppingAreaSelectedNewOrEditAddressSzdqDesc = shoppingAreaSelectedNewOrEditAddressSzdqDesc;
    this.shoppingAreaSelectedNewOrEditAddressThreeLine = shoppingAreaSelectedNewOrEditAddressThreeLine;
    this.shoppingAreaSelectedNewOrEditAddressTriangleView = shoppingAreaSelectedNewOrEditAddressTriangleView;
    this.shoppingAreaSelectedNewOrEditAddressYzmDesc = shoppingAreaSelectedNewOrEditAddressYzmDesc;
    this.shoppingAreaSelectedNewOrEditAddressYzmEt = shoppingAreaSelectedNewOrEditAddressYzmEt;
    this.shoppingAreaSelectedRv = shoppingAreaSelectedRv;
    this.shoppingAreaSelectedTopText = shoppingAreaSelectedTopText;
  }

  /**
   * Abstract, so what happens when a View is set is decided by a concrete subclass; getView below
   * only returns mView.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Returns null if mView has never been assigned.
    return mView;
  }

  /**
   * Abstract like setView; the matching getter returns mClick.
   */
  public abstract void setClick(@Nullable ShoppingAreaSelectedDialog.ProxyClick click);

  @Nullable
  public ShoppingAreaSelectedDialog.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract like setView; the matching getter returns mViewmodel.
   */
  public abstract void setViewmodel(@Nullable ShoppingAreaSelectedVm viewmodel);

  @Nullable
  public ShoppingAreaSelectedVm getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogShoppingAreaSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component the app registered with
    // setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShoppingAreaSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding, typed
    // here by the explicit type argument; when attachToRoot is true the inflated view is added to
    // root.
    return ViewDataBinding.<DialogShoppingAreaSelectedBinding>inflateInternal(inflater, R.layout.dialog_shopping_area_selected, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShoppingAreaSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above but with no parent, so the layout_ attributes on the layout's
    // root element get no parent to build layout params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShoppingAreaSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attach false, so the result is never attached to any parent.
    return ViewDataBinding.<DialogShoppingAreaSelectedBinding>inflateInternal(inflater, R.layout.dialog_shopping_area_selected, null, false, component);
  }

  public static DialogShoppingAreaSelectedBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShoppingAreaSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is declared to return ViewDataBinding, so the cast narrows it; the
    // layout id tells data binding which binding to build for view.
    return (DialogShoppingAreaSelectedBinding)bind(component, view, R.layout.dialog_shopping_area_selected);
  }
}
