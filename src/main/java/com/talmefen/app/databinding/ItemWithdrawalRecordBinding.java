/*
 * Binds a row rooted in a ConstraintLayout and exposes five text views and one plain View as final
 * fields. Callers get an instance from inflate or bind. bind checks the six children in order and
 * either returns a fully populated instance or throws naming the first missing id, so no field is
 * null on a returned object.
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

public final class ItemWithdrawalRecordBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemWithdrawalFailureReason;

  @NonNull
  public final TextView itemWithdrawalOrderNum;

  @NonNull
  public final TextView itemWithdrawalRecordMoney;

  @NonNull
  public final TextView itemWithdrawalRecordStatus;

  /**
   * Plain View, so bind only requires that a view with this id exists.
   */
  @NonNull
  public final View itemWithdrawalRecordTopLine;

  @NonNull
  public final TextView itemWithdrawalTime;

  /**
   * Only bind calls this, after confirming that all six children exist.
   */
  private ItemWithdrawalRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemWithdrawalFailureReason, @NonNull TextView itemWithdrawalOrderNum,
      @NonNull TextView itemWithdrawalRecordMoney, @NonNull TextView itemWithdrawalRecordStatus,
      @NonNull View itemWithdrawalRecordTopLine, @NonNull TextView itemWithdrawalTime) {
    this.rootView = rootView;
    this.itemWithdrawalFailureReason = itemWithdrawalFailureReason;
    this.itemWithdrawalOrderNum = itemWithdrawalOrderNum;
    this.itemWithdrawalRecordMoney = itemWithdrawalRecordMoney;
    this.itemWithdrawalRecordStatus = itemWithdrawalRecordStatus;
    this.itemWithdrawalRecordTopLine = itemWithdrawalRecordTopLine;
    this.itemWithdrawalTime = itemWithdrawalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row root's layout_ attributes get no layout params from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, which keeps the row as the return value. A given parent only shapes
    // its layout params, and attaching is done explicitly.
    View root = inflater.inflate(R.layout.item_withdrawal_record, parent, false);
    // Assumes parent is non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_withdrawal_failure_reason;
      TextView itemWithdrawalFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawalFailureReason == null) {
        break missingId;
      }

      id = R.id.item_withdrawal_order_num;
      TextView itemWithdrawalOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawalOrderNum == null) {
        break missingId;
      }

      id = R.id.item_withdrawal_record_money;
      TextView itemWithdrawalRecordMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawalRecordMoney == null) {
        break missingId;
      }

      id = R.id.item_withdrawal_record_status;
      TextView itemWithdrawalRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawalRecordStatus == null) {
        break missingId;
      }

      id = R.id.item_withdrawal_record_top_line;
      View itemWithdrawalRecordTopLine = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawalRecordTopLine == null) {
        break missingId;
      }

      id = R.id.item_withdrawal_time;
      TextView itemWithdrawalTime = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawalTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all six lookups, so missing children are reported
      // before a wrong root type.
      return new ItemWithdrawalRecordBinding((ConstraintLayout) rootView, itemWithdrawalFailureReason,
          itemWithdrawalOrderNum, itemWithdrawalRecordMoney, itemWithdrawalRecordStatus,
          itemWithdrawalRecordTopLine, itemWithdrawalTime);
    }
    // For example, if item_withdrawal_order_num is missing, only item_withdrawal_failure_reason
    // has been checked, id holds the order number id, and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
