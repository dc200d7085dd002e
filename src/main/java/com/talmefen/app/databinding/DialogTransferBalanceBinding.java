/*
 * Gives typed access to the dialog_transfer_balance layout, whose ConstraintLayout root holds
 * eleven required children of mixed types. These are TextViews for the title, balance value, card
 * number, hints and the cancel and confirm actions, plus an ImageView, a nested ConstraintLayout
 * and a Guideline. Both inflate overloads end in bind, which looks up the children one at a time
 * in id-name order and builds an instance only when all are found. A missing view produces an
 * exception naming its id, so every public field of a returned instance refers to a real view.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogTransferBalanceBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout rather than the LinearLayout used by the sibling dialog
   * bindings, so getRoot and the final cast in bind both use that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTransferBalanceValue;

  @NonNull
  public final TextView dialogTransferBalanceValueDes;

  @NonNull
  public final TextView dialogTransferCardLeftDes;

  @NonNull
  public final TextView dialogTransferCardNum;

  /**
   * This is the only ImageView child; the other views the binding holds are TextViews, a
   * ConstraintLayout and a Guideline.
   */
  @NonNull
  public final ImageView dialogTransferCardSelectDown;

  /**
   * This is a ConstraintLayout nested inside the root; its own children, such as the card number
   * and the arrow image, are still found by the root-level lookups in bind.
   */
  @NonNull
  public final ConstraintLayout dialogTransferCardSelectWrapper;

  @NonNull
  public final TextView dialogTransferSelectCardHint;

  @NonNull
  public final TextView dialogTransferTitle;

  /**
   * A Guideline is a View subclass, so it can be bound like the others. It serves ConstraintLayout
   * as a positioning reference rather than showing content.
   */
  @NonNull
  public final Guideline dialogTransferVerticalMidLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private DialogTransferBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTransferBalanceValue,
      @NonNull TextView dialogTransferBalanceValueDes,
      @NonNull TextView dialogTransferCardLeftDes, @NonNull TextView dialogTransferCardNum,
      @NonNull ImageView dialogTransferCardSelectDown,
      @NonNull ConstraintLayout dialogTransferCardSelectWrapper,
      @NonNull TextView dialogTransferSelectCardHint, @NonNull TextView dialogTransferTitle,
      @NonNull Guideline dialogTransferVerticalMidLine, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.dialogTransferBalanceValue = dialogTransferBalanceValue;
    this.dialogTransferBalanceValueDes = dialogTransferBalanceValueDes;
    this.dialogTransferCardLeftDes = dialogTransferCardLeftDes;
    this.dialogTransferCardNum = dialogTransferCardNum;
    this.dialogTransferCardSelectDown = dialogTransferCardSelectDown;
    this.dialogTransferCardSelectWrapper = dialogTransferCardSelectWrapper;
    this.dialogTransferSelectCardHint = dialogTransferSelectCardHint;
    this.dialogTransferTitle = dialogTransferTitle;
    this.dialogTransferVerticalMidLine = dialogTransferVerticalMidLine;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach false so the call returns the dialog's own ConstraintLayout, which bind
    // requires; the optional parent only shapes layout params. When attachToParent is true, parent
    // must be non-null, because addView is called on it without a check.
    View root = inflater.inflate(R.layout.dialog_transfer_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, and a null result breaks straight to the throw, so the
    // error names the first missing view in this order. If both dialog_transfer_card_num and
    // tv_sure are absent, the message names dialog_transfer_card_num.
    missingId: {
      id = R.id.dialog_transfer_balance_value;
      TextView dialogTransferBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransferBalanceValue == null) {
        break missingId;
      }

      id = R.id.dialog_transfer_balance_value_des;
      TextView dialogTransferBalanceValueDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransferBalanceValueDes == null) {
        break missingId;
      }

      id = R.id.dialog_transfer_card_left_des;
      TextView dialogTransferCardLeftDes = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransferCardLeftDes == null) {
        break missingId;
      }

      id = R.id.dialog_transfer_card_num;
      TextView dialogTransferCardNum = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransferCardNum == null) {
        break missingId;
      }

      id = R.id.dialog_transfer_card_select_down;
      // findChildViewById is generic and takes its type from the assignment. A view that has this
      // id but is not an ImageView throws ClassCastException here, rather than taking the
      // missing-view path.
      ImageView dialogTransferCardSelectDown = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransferCardSelectDown == null) {
        break missingId;
      }

      id = R.id.dialog_transfer_card_select_wrapper;
      // The lookup searches the whole tree under rootView, so a wrapper nested at any depth is
      // found by id.
      ConstraintLayout dialogTransferCardSelectWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransferCardSelectWrapper == null) {
        break missingId;
      }

      id = R.id.dialog_transfer_select_card_hint;
      TextView dialogTransferSelectCardHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransferSelectCardHint == null) {
        break missingId;
      }

      id = R.id.dialog_transfer_title;
      TextView dialogTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransferTitle == null) {
        break missingId;
      }

      id = R.id.dialog_transfer_vertical_mid_line;
      Guideline dialogTransferVerticalMidLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransferVerticalMidLine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // eleven lookups have passed.
      return new DialogTransferBalanceBinding((ConstraintLayout) rootView,
          dialogTransferBalanceValue, dialogTransferBalanceValueDes, dialogTransferCardLeftDes,
          dialogTransferCardNum, dialogTransferCardSelectDown, dialogTransferCardSelectWrapper,
          dialogTransferSelectCardHint, dialogTransferTitle, dialogTransferVerticalMidLine,
          tvCancel, tvSure);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
