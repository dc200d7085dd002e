/*
 * Wraps the dialog_device_change layout, whose root is a NestedScrollView, and holds a direct
 * reference to each named child view so callers avoid repeated id lookups. There are two ways in:
 * inflate builds the layout and hands its root to bind, or a caller passes an existing root
 * straight to bind. bind looks up every child in a fixed order and, only when all are found,
 * passes them to the private constructor. If any lookup comes back null, bind throws instead, so a
 * binding object never holds a null view.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogDeviceChangeBinding implements ViewBinding {
  /**
   * The layout root that bind receives. It is cast to NestedScrollView only after every child
   * lookup has succeeded, and getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeCancel;

  /**
   * Declared as a plain View, so any view class under this id passes bind, and only View methods
   * can be called on it without a cast.
   */
  @NonNull
  public final View dialogDeviceChangeCancelTopLine;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeConfirm;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeCopy;

  @NonNull
  public final View dialogDeviceChangeDashLine;

  @NonNull
  public final AppCompatImageView dialogDeviceChangeInfoIv;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeInfoSn;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeInfoSnDesc;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeInfoTitle;

  @NonNull
  public final ConstraintLayout dialogDeviceChangeInfoWrapper;

  /**
   * A ConstraintLayout Guideline. It draws nothing and only gives sibling views a position to
   * constrain against.
   */
  @NonNull
  public final Guideline dialogDeviceChangeMidLine;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeReceive;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeReceiveAddress;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeReceiveAddressDesc;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeReceiveContact;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeSelect;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeSend;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeSendAddress;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeSendAddressDesc;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeSendContact;

  @NonNull
  public final ConstraintLayout dialogDeviceChangeSendReceiveWrapper;

  @NonNull
  public final AppCompatTextView dialogDeviceChangeTitle;

  @NonNull
  public final AppCompatTextView inputShippingTrackingNumber;

  @NonNull
  public final AppCompatTextView inputShippingTrackingNumberMust;

  @NonNull
  public final AppCompatTextView reasonForExchange;

  @NonNull
  public final AppCompatTextView reasonForExchangeMust;

  @NonNull
  public final AppCompatTextView reasonForExchangeValue;

  @NonNull
  public final LinearLayout reasonForExchangeWrapper;

  /**
   * The only editable view among these fields. Every other text field is a read-only
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText trackingNumberEt;

  /**
   * Private, so instances come only from bind. It stores its arguments without checking them, and
   * it relies on bind having already rejected null for each one.
   */
  private DialogDeviceChangeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView dialogDeviceChangeCancel,
      @NonNull View dialogDeviceChangeCancelTopLine,
      @NonNull AppCompatTextView dialogDeviceChangeConfirm,
      @NonNull AppCompatTextView dialogDeviceChangeCopy,
      @NonNull View dialogDeviceChangeDashLine,
      @NonNull AppCompatImageView dialogDeviceChangeInfoIv,
      @NonNull AppCompatTextView dialogDeviceChangeInfoSn,
      @NonNull AppCompatTextView dialogDeviceChangeInfoSnDesc,
      @NonNull AppCompatTextView dialogDeviceChangeInfoTitle,
      @NonNull ConstraintLayout dialogDeviceChangeInfoWrapper,
      @NonNull Guideline dialogDeviceChangeMidLine,
      @NonNull AppCompatTextView dialogDeviceChangeReceive,
      @NonNull AppCompatTextView dialogDeviceChangeReceiveAddress,
      @NonNull AppCompatTextView dialogDeviceChangeReceiveAddressDesc,
      @NonNull AppCompatTextView dialogDeviceChangeReceiveContact,
      @NonNull AppCompatTextView dialogDeviceChangeSelect,
      @NonNull AppCompatTextView dialogDeviceChangeSend,
      @NonNull AppCompatTextView dialogDeviceChangeSendAddress,
      @NonNull AppCompatTextView dialogDeviceChangeSendAddressDesc,
      @NonNull AppCompatTextView dialogDeviceChangeSendContact,
      @NonNull ConstraintLayout dialogDeviceChangeSendReceiveWrapper,
      @NonNull AppCompatTextView dialogDeviceChangeTitle,
      @NonNull AppCompatTextView inputShippingTrackingNumber,
      @NonNull AppCompatTextView inputShippingTrackingNumberMust,
      @NonNull AppCompatTextView reasonForExchange,
      @NonNull AppCompatTextView reasonForExchangeMust,
      @NonNull AppCompatTextView reasonForExchangeValue,
      @NonNull LinearLayout reasonForExchangeWrapper,
      @NonNull AppCompatEditText trackingNumberEt) {
    // These are plain field stores with no side effects, so their order does not matter.
    this.rootView = rootView;
    this.dialogDeviceChangeCancel = dialogDeviceChangeCancel;
    this.dialogDeviceChangeCancelTopLine = dialogDeviceChangeCancelTopLine;
    this.dialogDeviceChangeConfirm = dialogDeviceChangeConfirm;
    this.dialogDeviceChangeCopy = dialogDeviceChangeCopy;
    this.dialogDeviceChangeDashLine = dialogDeviceChangeDashLine;
    this.dialogDeviceChangeInfoIv = dialogDeviceChangeInfoIv;
    this.dialogDeviceChangeInfoSn = dialogDeviceChangeInfoSn;
    this.dialogDeviceChangeInfoSnDesc = dialogDeviceChangeInfoSnDesc;
    this.dialogDeviceChangeInfoTitle = dialogDeviceChangeInfoTitle;
    this.dialogDeviceChangeInfoWrapper = dialogDeviceChangeInfoWrapper;
    this.dialogDeviceChangeMidLine = dialogDeviceChangeMidLine;
    this.dialogDeviceChangeReceive = dialogDeviceChangeReceive;
    this.dialogDeviceChangeReceiveAddress = dialogDeviceChangeReceiveAddress;
    this.dialogDeviceChangeReceiveAddressDesc = dialogDeviceChangeReceiveAddressDesc;
    this.dialogDeviceChangeReceiveContact = dialogDeviceChangeReceiveContact;
    this.dialogDeviceChangeSelect = dialogDeviceChangeSelect;
    this.dialogDeviceChangeSend = dialogDeviceChangeSend;
    this.dialogDeviceChangeSendAddress = dialogDeviceChangeSendAddress;
    this.dialogDeviceChangeSendAddressDesc = dialogDeviceChangeSendAddressDesc;
    this.dialogDeviceChangeSendContact = dialogDeviceChangeSendContact;
    this.dialogDeviceChangeSendReceiveWrapper = dialogDeviceChangeSendReceiveWrapper;
    this.dialogDeviceChangeTitle = dialogDeviceChangeTitle;
    this.inputShippingTrackingNumber = inputShippingTrackingNumber;
    this.inputShippingTrackingNumberMust = inputShippingTrackingNumberMust;
    this.reasonForExchange = reasonForExchange;
    this.reasonForExchangeMust = reasonForExchangeMust;
    this.reasonForExchangeValue = reasonForExchangeValue;
    this.reasonForExchangeWrapper = reasonForExchangeWrapper;
    this.trackingNumberEt = trackingNumberEt;
  }

  /**
   * Returns the NestedScrollView root. This is the view a caller attaches to a dialog or a parent,
   * and every child field lives under it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The XML root's layout params are therefore not resolved
   * against any parent, and the caller must attach getRoot itself.
   */
  @NonNull
  public static DialogDeviceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static DialogDeviceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asks to attach. LayoutInflater
    // returns the parent when it attaches, but bind needs the layout's own root, so the parent
    // here only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_device_change, parent, false);
    if (attachToParent) {
      // This attach happens before bind runs. If bind then throws, the root stays in the parent
      // anyway.
      parent.addView(root);
    }
    // Any failure in bind surfaces straight out of inflate, because nothing here catches it.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout. Lookups search the views under it, and
   * the final cast throws a ClassCastException if the root is not a NestedScrollView.
   */
  @NonNull
  public static DialogDeviceChangeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each break leaves this labelled block and skips the return, landing on the error code below.
    // At that point id still holds the id of the lookup that just failed.
    missingId: {
      // id is assigned before each lookup, so when a break happens it names the view just tried.
      // For example, if every view exists except reason_for_exchange_value, all earlier checks
      // pass and id ends up as R.id.reason_for_exchange_value when the break runs.
      id = R.id.dialog_device_change_cancel;
      // The result type is inferred from the local variable. A view of the wrong class under this
      // id therefore fails with a ClassCastException at this assignment, not with the missing-view
      // message.
      AppCompatTextView dialogDeviceChangeCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeCancel == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_cancel_top_line;
      // Typed as View, so this check only tests that the id exists under the root.
      View dialogDeviceChangeCancelTopLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeCancelTopLine == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_confirm;
      AppCompatTextView dialogDeviceChangeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_copy;
      AppCompatTextView dialogDeviceChangeCopy = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeCopy == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_dash_line;
      View dialogDeviceChangeDashLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeDashLine == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_info_iv;
      AppCompatImageView dialogDeviceChangeInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeInfoIv == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_info_sn;
      AppCompatTextView dialogDeviceChangeInfoSn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeInfoSn == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_info_sn_desc;
      AppCompatTextView dialogDeviceChangeInfoSnDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeInfoSnDesc == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_info_title;
      AppCompatTextView dialogDeviceChangeInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeInfoTitle == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_info_wrapper;
      ConstraintLayout dialogDeviceChangeInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeInfoWrapper == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_mid_line;
      // A Guideline is found like any other view, so leaving it out of the XML makes bind fail
      // too.
      Guideline dialogDeviceChangeMidLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeMidLine == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_receive;
      AppCompatTextView dialogDeviceChangeReceive = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeReceive == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_receive_address;
      AppCompatTextView dialogDeviceChangeReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeReceiveAddress == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_receive_address_desc;
      AppCompatTextView dialogDeviceChangeReceiveAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeReceiveAddressDesc == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_receive_contact;
      AppCompatTextView dialogDeviceChangeReceiveContact = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeReceiveContact == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_select;
      AppCompatTextView dialogDeviceChangeSelect = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeSelect == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_send;
      AppCompatTextView dialogDeviceChangeSend = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeSend == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_send_address;
      AppCompatTextView dialogDeviceChangeSendAddress = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeSendAddress == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_send_address_desc;
      AppCompatTextView dialogDeviceChangeSendAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeSendAddressDesc == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_send_contact;
      AppCompatTextView dialogDeviceChangeSendContact = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeSendContact == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_send_receive_wrapper;
      ConstraintLayout dialogDeviceChangeSendReceiveWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeSendReceiveWrapper == null) {
        break missingId;
      }

      id = R.id.dialog_device_change_title;
      AppCompatTextView dialogDeviceChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeviceChangeTitle == null) {
        break missingId;
      }

      id = R.id.input_shipping_tracking_number;
      // This id is looked up as an AppCompatTextView, so it is a separate view from the
      // tracking_number_et input checked at the end.
      AppCompatTextView inputShippingTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputShippingTrackingNumber == null) {
        break missingId;
      }

      id = R.id.input_shipping_tracking_number_must;
      AppCompatTextView inputShippingTrackingNumberMust = ViewBindings.findChildViewById(rootView, id);
      if (inputShippingTrackingNumberMust == null) {
        break missingId;
      }

      id = R.id.reason_for_exchange;
      AppCompatTextView reasonForExchange = ViewBindings.findChildViewById(rootView, id);
      if (reasonForExchange == null) {
        break missingId;
      }

      id = R.id.reason_for_exchange_must;
      AppCompatTextView reasonForExchangeMust = ViewBindings.findChildViewById(rootView, id);
      if (reasonForExchangeMust == null) {
        break missingId;
      }

      id = R.id.reason_for_exchange_value;
      AppCompatTextView reasonForExchangeValue = ViewBindings.findChildViewById(rootView, id);
      if (reasonForExchangeValue == null) {
        break missingId;
      }

      id = R.id.reason_for_exchange_wrapper;
      // This is the only LinearLayout lookup. If a different layout class sits under this id, the
      // assignment throws a ClassCastException.
      LinearLayout reasonForExchangeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (reasonForExchangeWrapper == null) {
        break missingId;
      }

      id = R.id.tracking_number_et;
      // This is the last lookup. The return below is reached only after all of the lookups above
      // have found non-null views.
      AppCompatEditText trackingNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberEt == null) {
        break missingId;
      }

      // Every local here is non-null. The order of the arguments must match the constructor's
      // parameter list, because several adjacent parameters share a type and would swap silently.
      return new DialogDeviceChangeBinding((NestedScrollView) rootView, dialogDeviceChangeCancel,
          dialogDeviceChangeCancelTopLine, dialogDeviceChangeConfirm, dialogDeviceChangeCopy,
          dialogDeviceChangeDashLine, dialogDeviceChangeInfoIv, dialogDeviceChangeInfoSn,
          dialogDeviceChangeInfoSnDesc, dialogDeviceChangeInfoTitle, dialogDeviceChangeInfoWrapper,
          dialogDeviceChangeMidLine, dialogDeviceChangeReceive, dialogDeviceChangeReceiveAddress,
          dialogDeviceChangeReceiveAddressDesc, dialogDeviceChangeReceiveContact,
          dialogDeviceChangeSelect, dialogDeviceChangeSend, dialogDeviceChangeSendAddress,
          dialogDeviceChangeSendAddressDesc, dialogDeviceChangeSendContact,
          dialogDeviceChangeSendReceiveWrapper, dialogDeviceChangeTitle, inputShippingTrackingNumber,
          inputShippingTrackingNumberMust, reasonForExchange, reasonForExchangeMust,
          reasonForExchangeValue, reasonForExchangeWrapper, trackingNumberEt);
    }
    // Turns the numeric id into its resource name, e.g. com.talmefen.app:id/tracking_number_et, so the
    // message names the id as written in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The message joins the fixed prefix with the resource name from
    // the previous line, and the exception leaves bind, and inflate, uncaught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
