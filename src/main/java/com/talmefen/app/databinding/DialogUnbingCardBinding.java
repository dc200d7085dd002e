/*
 * Declares the data-binding class for the dialog_unbing_card layout: five TextViews are exposed as
 * fields, and six variables can be bound into the layout. Each variable has an abstract setter and
 * a getter that only returns the matching protected field, so values are read from whatever a
 * concrete subclass stores. All inflate and bind overloads route into ViewDataBinding's
 * inflateInternal or bind with this layout id, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public abstract class DialogUnbingCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView unbindcard;

  @Bindable
  protected View mView;

  @Bindable
  protected String mCardNum;

  @Bindable
  protected String mCardNumShowStr;

  @Bindable
  protected String mMoney;

  @Bindable
  protected String mMoneyShowStr;

  /**
   * This is a boxed Boolean, so it can be null, which is distinct from false.
   */
  @Bindable
  protected Boolean mPreCard;

  /**
   * The local field count and binding component go straight to ViewDataBinding, which uses them to
   * track observed fields for this layout.
   */
  protected DialogUnbingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView titleTop, TextView tvCancel, TextView tvSure,
      TextView unbindcard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.titleTop = titleTop;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.unbindcard = unbindcard;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setCardNum(@Nullable String cardNum);

  @Nullable
  public String getCardNum() {
    return mCardNum;
  }

  public abstract void setCardNumShowStr(@Nullable String cardNumShowStr);

  @Nullable
  public String getCardNumShowStr() {
    return mCardNumShowStr;
  }

  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  public abstract void setMoneyShowStr(@Nullable String moneyShowStr);

  @Nullable
  public String getMoneyShowStr() {
    return mMoneyShowStr;
  }

  public abstract void setPreCard(@Nullable Boolean preCard);

  @Nullable
  public Boolean getPreCard() {
    return mPreCard;
  }

  @NonNull
  public static DialogUnbingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is passed through unchanged to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUnbingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_unbing_card and returns the binding for its root, honoring
    // root and attachToRoot.
    return ViewDataBinding.<DialogUnbingCardBinding>inflateInternal(inflater, R.layout.dialog_unbing_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnbingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object instead of DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUnbingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the inflated view gets no layout params from a parent.
    return ViewDataBinding.<DialogUnbingCardBinding>inflateInternal(inflater, R.layout.dialog_unbing_card, null, false, component);
  }

  public static DialogUnbingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object instead of DataBindingComponent.
   */
  @Deprecated
  public static DialogUnbingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id, and its result is cast to this type.
    return (DialogUnbingCardBinding)bind(component, view, R.layout.dialog_unbing_card);
  }
}
