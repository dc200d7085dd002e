/*
 * Binds item_buy_record_need_pay, a purchase-record row that adds pay and cancel buttons and a
 * time label and value pair in place of start and end times. bind searches for nine children by id
 * in a fixed order, starting with the cancel button. It either builds the binding with every
 * reference non-null or throws naming the first absent id. Both inflate overloads end in bind, so
 * a layout missing any of these ids fails at inflation.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemBuyRecordNeedPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The buttons are exposed so the caller can attach pay and cancel handlers; this binding sets
   * none.
   */
  @NonNull
  public final Button cancelPayButton;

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
  public final Button payButton;

  @NonNull
  public final TextView timeDes;

  @NonNull
  public final TextView timeValue;

  private ItemBuyRecordNeedPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelPayButton, @NonNull View flowItemDivider, @NonNull TextView flowName,
      @NonNull TextView flowPrice, @NonNull TextView flowStatus, @NonNull TextView flowType,
      @NonNull Button payButton, @NonNull TextView timeDes, @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.cancelPayButton = cancelPayButton;
    this.flowItemDivider = flowItemDivider;
    this.flowName = flowName;
    this.flowPrice = flowPrice;
    this.flowStatus = flowStatus;
    this.flowType = flowType;
    this.payButton = payButton;
    this.timeDes = timeDes;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyRecordNeedPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyRecordNeedPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params, and addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_buy_record_need_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyRecordNeedPayBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by its resource name.
    int id;
    // id always holds the id being searched, so after a break it names the missing view; with
    // payButton absent, id is R.id.pay_button and time_des and time_value are never searched.
    missingId: {
      id = R.id.cancel_pay_button;
      Button cancelPayButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPayButton == null) {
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

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.time_des;
      TextView timeDes = ViewBindings.findChildViewById(rootView, id);
      if (timeDes == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast requires a ConstraintLayout.
      return new ItemBuyRecordNeedPayBinding((ConstraintLayout) rootView, cancelPayButton,
          flowItemDivider, flowName, flowPrice, flowStatus, flowType, payButton, timeDes,
          timeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, for example the full name of
    // cancel_pay_button when that is the first view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
