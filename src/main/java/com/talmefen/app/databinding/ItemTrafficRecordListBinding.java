/*
 * Binds a row rooted in a ConstraintLayout with fourteen children: ten text views, three plain
 * views and one Group. bind looks the children up in a fixed order and stops at the first missing
 * id, throwing with its resource name. Otherwise it stores every reference in the final fields of
 * a new instance. Both inflate variants end in bind, so the same checks apply whether the row was
 * inflated here or elsewhere.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemTrafficRecordListBinding implements ViewBinding {
  /**
   * This is the same instance bind was given, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createDate;

  /**
   * The two line views and itemLeftView are typed as plain View, so bind checks only that they
   * exist, not what class they are.
   */
  @NonNull
  public final View dataBuyRecordBottomLine;

  @NonNull
  public final View dataBuyRecordTopLine;

  @NonNull
  public final View itemLeftView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting it
   * shows or hides those views together.
   */
  @NonNull
  public final Group notPayGroup;

  @NonNull
  public final TextView notPayRecordState;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView recordCancel;

  @NonNull
  public final TextView recordEndDate;

  @NonNull
  public final TextView recordMoney;

  @NonNull
  public final TextView recordName;

  @NonNull
  public final TextView recordPayment;

  @NonNull
  public final TextView recordStartDate;

  @NonNull
  public final TextView recordState;

  /**
   * Private, and bind is its only caller. bind passes the children in the same order as these
   * parameters, so any reordering here must be matched in bind.
   */
  private ItemTrafficRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createDate, @NonNull View dataBuyRecordBottomLine,
      @NonNull View dataBuyRecordTopLine, @NonNull View itemLeftView, @NonNull Group notPayGroup,
      @NonNull TextView notPayRecordState, @NonNull TextView payDate, @NonNull TextView recordCancel,
      @NonNull TextView recordEndDate, @NonNull TextView recordMoney, @NonNull TextView recordName,
      @NonNull TextView recordPayment, @NonNull TextView recordStartDate,
      @NonNull TextView recordState) {
    this.rootView = rootView;
    this.createDate = createDate;
    this.dataBuyRecordBottomLine = dataBuyRecordBottomLine;
    this.dataBuyRecordTopLine = dataBuyRecordTopLine;
    this.itemLeftView = itemLeftView;
    this.notPayGroup = notPayGroup;
    this.notPayRecordState = notPayRecordState;
    this.payDate = payDate;
    this.recordCancel = recordCancel;
    this.recordEndDate = recordEndDate;
    this.recordMoney = recordMoney;
    this.recordName = recordName;
    this.recordPayment = recordPayment;
    this.recordStartDate = recordStartDate;
    this.recordState = recordState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrafficRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrafficRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the parent only supplies layout params and the row, not
    // the parent, is handed to bind.
    View root = inflater.inflate(R.layout.item_traffic_record_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrafficRecordListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.create_date;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.data_buy_record_bottom_line;
      View dataBuyRecordBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (dataBuyRecordBottomLine == null) {
        break missingId;
      }

      id = R.id.data_buy_record_top_line;
      View dataBuyRecordTopLine = ViewBindings.findChildViewById(rootView, id);
      if (dataBuyRecordTopLine == null) {
        break missingId;
      }

      id = R.id.item_left_view;
      View itemLeftView = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftView == null) {
        break missingId;
      }

      id = R.id.not_pay_group;
      // The Group is found by id like any other child, and a view of another class under this id
      // throws ClassCastException at this assignment.
      Group notPayGroup = ViewBindings.findChildViewById(rootView, id);
      if (notPayGroup == null) {
        break missingId;
      }

      id = R.id.not_pay_record_state;
      TextView notPayRecordState = ViewBindings.findChildViewById(rootView, id);
      if (notPayRecordState == null) {
        break missingId;
      }

      id = R.id.pay_date;
      TextView payDate = ViewBindings.findChildViewById(rootView, id);
      if (payDate == null) {
        break missingId;
      }

      id = R.id.record_cancel;
      TextView recordCancel = ViewBindings.findChildViewById(rootView, id);
      if (recordCancel == null) {
        break missingId;
      }

      id = R.id.record_end_date;
      TextView recordEndDate = ViewBindings.findChildViewById(rootView, id);
      if (recordEndDate == null) {
        break missingId;
      }

      id = R.id.record_money;
      TextView recordMoney = ViewBindings.findChildViewById(rootView, id);
      if (recordMoney == null) {
        break missingId;
      }

      id = R.id.record_name;
      TextView recordName = ViewBindings.findChildViewById(rootView, id);
      if (recordName == null) {
        break missingId;
      }

      id = R.id.record_payment;
      TextView recordPayment = ViewBindings.findChildViewById(rootView, id);
      if (recordPayment == null) {
        break missingId;
      }

      id = R.id.record_start_date;
      TextView recordStartDate = ViewBindings.findChildViewById(rootView, id);
      if (recordStartDate == null) {
        break missingId;
      }

      id = R.id.record_state;
      TextView recordState = ViewBindings.findChildViewById(rootView, id);
      if (recordState == null) {
        break missingId;
      }

      // All fourteen lookups have passed, and only now is the root cast to ConstraintLayout, so a
      // wrong root type shows up here.
      return new ItemTrafficRecordListBinding((ConstraintLayout) rootView, createDate,
          dataBuyRecordBottomLine, dataBuyRecordTopLine, itemLeftView, notPayGroup,
          notPayRecordState, payDate, recordCancel, recordEndDate, recordMoney, recordName,
          recordPayment, recordStartDate, recordState);
    }
    // id keeps the first failing lookup. For instance, if not_pay_group is absent, the four
    // earlier children were found and the nine after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
