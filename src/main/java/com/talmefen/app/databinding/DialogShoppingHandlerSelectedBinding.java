/*
 * Abstract base for the dialog_shopping_handler_selected binding. It holds final references to
 * twenty views, passed in by a subclass constructor, and three bindable variables: click, view and
 * viewmodel. The setters are abstract and the getters return the stored fields as they are. Each
 * inflate overload reaches inflateInternal with this layout id, and the bind overloads wrap a view
 * that was already inflated. The forms that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.shopping.dialog.ShoppingHandlerSelectedDialog;
import com.talmefen.app.shopping.viewmodel.ShoppingHandlerSelectedVm;
import com.talmefen.app.widget.NonRepeatableButton;

/**
 * Binding for R.layout.dialog_shopping_handler_selected: its views with ids, and the variables click, view, viewmodel.
 */
public abstract class DialogShoppingHandlerSelectedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView shoppingHandlerBuildInfoTopText;

  @NonNull
  public final ConstraintLayout shoppingHandlerBuildInfoWrapper;

  @NonNull
  public final NonRepeatableButton shoppingHandlerSelectedListBuild;

  @NonNull
  public final AppCompatImageView shoppingHandlerSelectedListClose;

  @NonNull
  public final ConstraintLayout shoppingHandlerSelectedListWrapper;

  @NonNull
  public final AppCompatTextView shoppingHandlerSelectedNewOrEditInfoAgreement;

  @NonNull
  public final AppCompatImageView shoppingHandlerSelectedNewOrEditInfoAgreementIv;

  @NonNull
  public final AppCompatImageView shoppingHandlerSelectedNewOrEditInfoBack;

  @NonNull
  public final View shoppingHandlerSelectedNewOrEditInfoFirstLine;

  @NonNull
  public final TextView shoppingHandlerSelectedNewOrEditInfoIdNoDesc;

  @NonNull
  public final AppCompatEditText shoppingHandlerSelectedNewOrEditInfoIdNoEt;

  @NonNull
  public final TextView shoppingHandlerSelectedNewOrEditInfoNameDesc;

  @NonNull
  public final AppCompatEditText shoppingHandlerSelectedNewOrEditInfoNameEt;

  @NonNull
  public final NonRepeatableButton shoppingHandlerSelectedNewOrEditInfoSave;

  @NonNull
  public final View shoppingHandlerSelectedNewOrEditInfoSecondLine;

  @NonNull
  public final AppCompatTextView shoppingHandlerSelectedNewOrEditInfoWarning;

  @NonNull
  public final RecyclerView shoppingHandlerSelectedRv;

  @NonNull
  public final AppCompatTextView shoppingHandlerSelectedRvNone;

  @NonNull
  public final FrameLayout shoppingHandlerSelectedRvWrapper;

  @NonNull
  public final AppCompatTextView shoppingHandlerSelectedTopText;

  /**
   * Null until a subclass's setClick stores a value; getClick hands back whatever is stored,
   * including null.
   */
  @Bindable
  protected ShoppingHandlerSelectedDialog.ProxyClick mClick;

  /**
   * A View passed in as a binding variable, held apart from the binding's root view.
   */
  @Bindable
  protected View mView;

  /**
   * Null until setViewmodel stores a value; getViewmodel returns it as is.
   */
  @Bindable
  protected ShoppingHandlerSelectedVm mViewmodel;

  /**
   * Parameters are sorted by field name, for example shoppingHandlerSelectedRv before
   * shoppingHandlerSelectedTopText, so a subclass's slot casts must follow this order rather than
   * slot order.
   */
  protected DialogShoppingHandlerSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView shoppingHandlerBuildInfoTopText,
      ConstraintLayout shoppingHandlerBuildInfoWrapper,
      NonRepeatableButton shoppingHandlerSelectedListBuild,
      AppCompatImageView shoppingHandlerSelectedListClose,
      ConstraintLayout shoppingHandlerSelectedListWrapper,
      AppCompatTextView shoppingHandlerSelectedNewOrEditInfoAgreement,
      AppCompatImageView shoppingHandlerSelectedNewOrEditInfoAgreementIv,
      AppCompatImageView shoppingHandlerSelectedNewOrEditInfoBack,
      View shoppingHandlerSelectedNewOrEditInfoFirstLine,
      TextView shoppingHandlerSelectedNewOrEditInfoIdNoDesc,
      AppCompatEditText shoppingHandlerSelectedNewOrEditInfoIdNoEt,
      TextView shoppingHandlerSelectedNewOrEditInfoNameDesc,
      AppCompatEditText shoppingHandlerSelectedNewOrEditInfoNameEt,
      NonRepeatableButton shoppingHandlerSelectedNewOrEditInfoSave,
      View shoppingHandlerSelectedNewOrEditInfoSecondLine,
      AppCompatTextView shoppingHandlerSelectedNewOrEditInfoWarning,
      RecyclerView shoppingHandlerSelectedRv,
      AppCompatTextView shoppingHandlerSelectedRvNone,
      FrameLayout shoppingHandlerSelectedRvWrapper,
      AppCompatTextView shoppingHandlerSelectedTopText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingHandlerBuildInfoTopText = shoppingHandlerBuildInfoTopText;
    this.shoppingHandlerBuildInfoWrapper = shoppingHandlerBuildInfoWrapper;
    this.shoppingHandlerSelectedListBuild = shoppingHandlerSelectedListBuild;
    this.shoppingHandlerSelectedListClose = shoppingHandlerSelectedListClose;
    this.shoppingHandlerSelectedListWrapper = shoppingHandlerSelectedListWrapper;
    this.shoppingHandlerSelectedNewOrEditInfoAgreement = shoppingHandlerSelectedNewOrEditInfoAgreement;
    this.shoppingHandlerSelectedNewOrEditInfoAgreementIv = shoppingHandlerSelectedNewOrEditInfoAgreementIv;
    this.shoppingHandlerSelectedNewOrEditInfoBack = shoppingHandlerSelectedNewOrEditInfoBack;
    this.shoppingHandlerSelectedNewOrEditInfoFirstLine = shoppingHandlerSelectedNewOrEditInfoFirstLine;
    this.shoppingHandlerSelectedNewOrEditInfoIdNoDesc = shoppingHandlerSelectedNewOrEditInfoIdNoDesc;
    this.shoppingHandlerSelectedNewOrEditInfoIdNoEt = shoppingHandlerSelectedNewOrEditInfoIdNoEt;
    this.shoppingHandlerSelectedNewOrEditInfoNameDesc = shoppingHandlerSelectedNewOrEditInfoNameDesc;
    this.shoppingHandlerSelectedNewOrEditInfoNameEt = shoppingHandlerSelectedNewOrEditInfoNameEt;
    this.shoppingHandlerSelectedNewOrEditInfoSave = shoppingHandlerSelectedNewOrEditInfoSave;
    this.shoppingHandlerSelectedNewOrEditInfoSecondLine = shoppingHandlerSelectedNewOrEditInfoSecondLine;
    this.shoppingHandlerSelectedNewOrEditInfoWarning = shoppingHandlerSelectedNewOrEditInfoWarning;
    this.shoppingHandlerSelectedRv = shoppingHandlerSelectedRv;
    this.shoppingHandlerSelectedRvNone = shoppingHandlerSelectedRvNone;
    this.shoppingHandlerSelectedRvWrapper = shoppingHandlerSelectedRvWrapper;
    this.shoppingHandlerSelectedTopText = shoppingHandlerSelectedTopText;
  }

  /**
   * The subclass implements this; mClick is the field that getClick reads.
   */
  public abstract void setClick(@Nullable ShoppingHandlerSelectedDialog.ProxyClick click);

  @Nullable
  public ShoppingHandlerSelectedDialog.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable ShoppingHandlerSelectedVm viewmodel);

  @Nullable
  public ShoppingHandlerSelectedVm getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogShoppingHandlerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShoppingHandlerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation with an explicit binding component in place of the default one.
    return ViewDataBinding.<DialogShoppingHandlerSelectedBinding>inflateInternal(inflater, R.layout.dialog_shopping_handler_selected, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShoppingHandlerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShoppingHandlerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShoppingHandlerSelectedBinding>inflateInternal(inflater, R.layout.dialog_shopping_handler_selected, null, false, component);
  }

  public static DialogShoppingHandlerSelectedBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShoppingHandlerSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to DialogShoppingHandlerSelectedBinding to
    // hold.
    return (DialogShoppingHandlerSelectedBinding)bind(component, view, R.layout.dialog_shopping_handler_selected);
  }
}
