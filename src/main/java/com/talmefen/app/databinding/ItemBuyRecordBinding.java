/*
 * Holds direct references to the eight child views of the item_buy_record row, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up each child by
 * id in a fixed order and returns a binding with all views set, or throws naming the first id it
 * could not find. Each call creates a new binding.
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

public final class ItemBuyRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind itself, not a child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final View flowItemDivider;

  @NonNull
  public final TextView flowName;

  @NonNull
  public final TextView flowPrice;

  @NonNull
  public final TextView flowStatus;

  @NonNull
  public final TextView flowType;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView startTime;

  private ItemBuyRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endTime,
      @NonNull View flowItemDivider, @NonNull TextView flowName, @NonNull TextView flowPrice,
      @NonNull TextView flowStatus, @NonNull TextView flowType, @NonNull TextView payTime,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.flowItemDivider = flowItemDivider;
    this.flowName = flowName;
    this.flowPrice = flowPrice;
    this.flowStatus = flowStatus;
    this.flowType = flowType;
    this.payTime = payTime;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent without adding the view; attachToParent true then adds it below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyRecordBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the missing view; for
    // example, if flow_name is absent, id is R.id.flow_name and the search stops before
    // flow_price.
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.flow_item_divider;
      View flowItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (flowItemDivider == null) {
        break missingId;
      }

      id = R.id.flow_name;
      TextView flowName = ViewBindings.findChildViewById(rootView, id);
      if (flowName == null) {
        break missingId;
      }

      id = R.id.flow_price;
      TextView flowPrice = ViewBindings.findChildViewById(rootView, id);
      if (flowPrice == null) {
        break missingId;
      }

      id = R.id.flow_status;
      TextView flowStatus = ViewBindings.findChildViewById(rootView, id);
      if (flowStatus == null) {
        break missingId;
      }

      id = R.id.flow_type;
      TextView flowType = ViewBindings.findChildViewById(rootView, id);
      if (flowType == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBuyRecordBinding((ConstraintLayout) rootView, endTime, flowItemDivider,
          flowName, flowPrice, flowStatus, flowType, payTime, startTime);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
