/*
 * Gives typed fields for the seventeen children of an item_logistics_info layout, all under a
 * ConstraintLayout root: sixteen TextViews and one plain View. Fourteen of the TextViews form
 * seven pairs, each a name and the same name with a Des suffix: company, delivery time, order
 * number, order status, place-order time, status and tracking number. The other two carry a Copy
 * suffix. inflate creates the tree and calls bind. bind resolves the seventeen ids in alphabetical
 * order of their names and constructs the immutable binding only if none is missing.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemLogisticsInfoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemLogisticsCompany;

  @NonNull
  public final TextView itemLogisticsCompanyDes;

  /**
   * itemLogisticsCopy and itemLogisticsTrackingNumberCopy are plain TextView references. Their
   * text and any click handling are set by callers, since nothing in this class attaches behavior.
   */
  @NonNull
  public final TextView itemLogisticsCopy;

  @NonNull
  public final TextView itemLogisticsDeliveryTime;

  @NonNull
  public final TextView itemLogisticsDeliveryTimeDes;

  /**
   * Typed as View, not TextView, so only View members can be used through this field. bind accepts
   * any view class under item_logistics_line.
   */
  @NonNull
  public final View itemLogisticsLine;

  @NonNull
  public final TextView itemLogisticsOrderNum;

  @NonNull
  public final TextView itemLogisticsOrderNumDes;

  @NonNull
  public final TextView itemLogisticsOrderStatus;

  @NonNull
  public final TextView itemLogisticsOrderStatusDes;

  @NonNull
  public final TextView itemLogisticsPlaceOrderTime;

  @NonNull
  public final TextView itemLogisticsPlaceOrderTimeDes;

  @NonNull
  public final TextView itemLogisticsStatus;

  @NonNull
  public final TextView itemLogisticsStatusDes;

  @NonNull
  public final TextView itemLogisticsTrackingNumber;

  @NonNull
  public final TextView itemLogisticsTrackingNumberCopy;

  @NonNull
  public final TextView itemLogisticsTrackingNumberDes;

  /**
   * Private; each argument reaches it only after bind has found it non-null, so all seventeen
   * public fields stay non-null for the binding's lifetime.
   */
  private ItemLogisticsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemLogisticsCompany, @NonNull TextView itemLogisticsCompanyDes,
      @NonNull TextView itemLogisticsCopy, @NonNull TextView itemLogisticsDeliveryTime,
      @NonNull TextView itemLogisticsDeliveryTimeDes, @NonNull View itemLogisticsLine,
      @NonNull TextView itemLogisticsOrderNum, @NonNull TextView itemLogisticsOrderNumDes,
      @NonNull TextView itemLogisticsOrderStatus, @NonNull TextView itemLogisticsOrderStatusDes,
      @NonNull TextView itemLogisticsPlaceOrderTime,
      @NonNull TextView itemLogisticsPlaceOrderTimeDes, @NonNull TextView itemLogisticsStatus,
      @NonNull TextView itemLogisticsStatusDes, @NonNull TextView itemLogisticsTrackingNumber,
      @NonNull TextView itemLogisticsTrackingNumberCopy,
      @NonNull TextView itemLogisticsTrackingNumberDes) {
    this.rootView = rootView;
    this.itemLogisticsCompany = itemLogisticsCompany;
    this.itemLogisticsCompanyDes = itemLogisticsCompanyDes;
    this.itemLogisticsCopy = itemLogisticsCopy;
    this.itemLogisticsDeliveryTime = itemLogisticsDeliveryTime;
    this.itemLogisticsDeliveryTimeDes = itemLogisticsDeliveryTimeDes;
    this.itemLogisticsLine = itemLogisticsLine;
    this.itemLogisticsOrderNum = itemLogisticsOrderNum;
    this.itemLogisticsOrderNumDes = itemLogisticsOrderNumDes;
    this.itemLogisticsOrderStatus = itemLogisticsOrderStatus;
    this.itemLogisticsOrderStatusDes = itemLogisticsOrderStatusDes;
    this.itemLogisticsPlaceOrderTime = itemLogisticsPlaceOrderTime;
    this.itemLogisticsPlaceOrderTimeDes = itemLogisticsPlaceOrderTimeDes;
    this.itemLogisticsStatus = itemLogisticsStatus;
    this.itemLogisticsStatusDes = itemLogisticsStatusDes;
    this.itemLogisticsTrackingNumber = itemLogisticsTrackingNumber;
    this.itemLogisticsTrackingNumberCopy = itemLogisticsTrackingNumberCopy;
    this.itemLogisticsTrackingNumberDes = itemLogisticsTrackingNumberDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot become LayoutParams during inflation and
   * wait until the view is added somewhere.
   */
  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams. attachToRoot is false so that bind receives
    // the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_logistics_info, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each block sets id before its lookup, so a break leaves id holding the one that failed.
      // For example, if item_logistics_order_status is missing, eight lookups succeed first and
      // the message names order_status.
      id = R.id.item_logistics_company;
      TextView itemLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.item_logistics_company_des;
      TextView itemLogisticsCompanyDes = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsCompanyDes == null) {
        break missingId;
      }

      id = R.id.item_logistics_copy;
      TextView itemLogisticsCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsCopy == null) {
        break missingId;
      }

      id = R.id.item_logistics_delivery_time;
      TextView itemLogisticsDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsDeliveryTime == null) {
        break missingId;
      }

      id = R.id.item_logistics_delivery_time_des;
      TextView itemLogisticsDeliveryTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsDeliveryTimeDes == null) {
        break missingId;
      }

      id = R.id.item_logistics_line;
      // Looked up as a plain View, so any widget class placed under this id satisfies the check.
      View itemLogisticsLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsLine == null) {
        break missingId;
      }

      id = R.id.item_logistics_order_num;
      TextView itemLogisticsOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsOrderNum == null) {
        break missingId;
      }

      id = R.id.item_logistics_order_num_des;
      TextView itemLogisticsOrderNumDes = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsOrderNumDes == null) {
        break missingId;
      }

      id = R.id.item_logistics_order_status;
      TextView itemLogisticsOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsOrderStatus == null) {
        break missingId;
      }

      id = R.id.item_logistics_order_status_des;
      TextView itemLogisticsOrderStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsOrderStatusDes == null) {
        break missingId;
      }

      id = R.id.item_logistics_place_order_time;
      TextView itemLogisticsPlaceOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsPlaceOrderTime == null) {
        break missingId;
      }

      id = R.id.item_logistics_place_order_time_des;
      TextView itemLogisticsPlaceOrderTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsPlaceOrderTimeDes == null) {
        break missingId;
      }

      id = R.id.item_logistics_status;
      TextView itemLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.item_logistics_status_des;
      TextView itemLogisticsStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsStatusDes == null) {
        break missingId;
      }

      id = R.id.item_logistics_tracking_number;
      TextView itemLogisticsTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsTrackingNumber == null) {
        break missingId;
      }

      // Alphabetical order puts tracking_number_copy between tracking_number and
      // tracking_number_des. So if both of the last two are missing, the copy id is the one
      // reported.
      id = R.id.item_logistics_tracking_number_copy;
      TextView itemLogisticsTrackingNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsTrackingNumberCopy == null) {
        break missingId;
      }

      id = R.id.item_logistics_tracking_number_des;
      TextView itemLogisticsTrackingNumberDes = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsTrackingNumberDes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException after all seventeen lookups have passed.
      return new ItemLogisticsInfoBinding((ConstraintLayout) rootView, itemLogisticsCompany,
          itemLogisticsCompanyDes, itemLogisticsCopy, itemLogisticsDeliveryTime,
          itemLogisticsDeliveryTimeDes, itemLogisticsLine, itemLogisticsOrderNum,
          itemLogisticsOrderNumDes, itemLogisticsOrderStatus, itemLogisticsOrderStatusDes,
          itemLogisticsPlaceOrderTime, itemLogisticsPlaceOrderTimeDes, itemLogisticsStatus,
          itemLogisticsStatusDes, itemLogisticsTrackingNumber, itemLogisticsTrackingNumberCopy,
          itemLogisticsTrackingNumberDes);
    }
    // getResourceName maps the failing id to its package:type/entry name, such as one ending in
    // id/item_logistics_status_des, which makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
