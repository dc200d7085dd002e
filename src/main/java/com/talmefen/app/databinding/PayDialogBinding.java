/*
 * Resolves the views of the pay dialog layout into typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind. bind looks up each required id under the
 * root and either builds the holder with all eight views or throws, naming the first id it could
 * not find. The holder only stores references and sets no text or listeners.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

/**
 * Every field is final and non-null once construction succeeds, because bind never constructs an
 * instance with a view missing.
 */
public final class PayDialogBinding implements ViewBinding {
  /**
   * The dialog's top-level ConstraintLayout, handed out by getRoot for callers to attach or show.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView payDialogCloseIv;

  @NonNull
  public final TextView payDialogClosePayMoneyDesc;

  @NonNull
  public final TextView payDialogClosePayMoneyUnit;

  @NonNull
  public final TextView payDialogClosePayMoneyValue;

  @NonNull
  public final View payDialogEmptyView;

  @NonNull
  public final AppCompatTextView payDialogHint;

  @NonNull
  public final Button payDialogPayButton;

  @NonNull
  public final RecyclerView payDialogPayWayRv;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private PayDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView payDialogCloseIv,
      @NonNull TextView payDialogClosePayMoneyDesc,
      @NonNull TextView payDialogClosePayMoneyUnit,
      @NonNull TextView payDialogClosePayMoneyValue, @NonNull View payDialogEmptyView,
      @NonNull AppCompatTextView payDialogHint, @NonNull Button payDialogPayButton,
      @NonNull RecyclerView payDialogPayWayRv) {
    this.rootView = rootView;
    this.payDialogCloseIv = payDialogCloseIv;
    this.payDialogClosePayMoneyDesc = payDialogClosePayMoneyDesc;
    this.payDialogClosePayMoneyUnit = payDialogClosePayMoneyUnit;
    this.payDialogClosePayMoneyValue = payDialogClosePayMoneyValue;
    this.payDialogEmptyView = payDialogEmptyView;
    this.payDialogHint = payDialogHint;
    this.payDialogPayButton = payDialogPayButton;
    this.payDialogPayWayRv = payDialogPayWayRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout root rather than the parent; the parent
    // only resolves layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so the id set just before a failed lookup is still
    // readable after the break.
    int id;
    // Each lookup records its id first, then breaks out on null. The checks run in field order, so
    // if several views are missing only the first in that order is reported.
    missingId: {
      id = R.id.pay_dialog_close_iv;
      AppCompatImageView payDialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (payDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.pay_dialog_close_pay_money_desc;
      TextView payDialogClosePayMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (payDialogClosePayMoneyDesc == null) {
        break missingId;
      }

      id = R.id.pay_dialog_close_pay_money_unit;
      TextView payDialogClosePayMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (payDialogClosePayMoneyUnit == null) {
        break missingId;
      }

      id = R.id.pay_dialog_close_pay_money_value;
      TextView payDialogClosePayMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (payDialogClosePayMoneyValue == null) {
        break missingId;
      }

      id = R.id.pay_dialog_empty_view;
      View payDialogEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (payDialogEmptyView == null) {
        break missingId;
      }

      id = R.id.pay_dialog_hint;
      AppCompatTextView payDialogHint = ViewBindings.findChildViewById(rootView, id);
      if (payDialogHint == null) {
        break missingId;
      }

      id = R.id.pay_dialog_pay_button;
      Button payDialogPayButton = ViewBindings.findChildViewById(rootView, id);
      if (payDialogPayButton == null) {
        break missingId;
      }

      id = R.id.pay_dialog_pay_way_rv;
      RecyclerView payDialogPayWayRv = ViewBindings.findChildViewById(rootView, id);
      if (payDialogPayWayRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new PayDialogBinding((ConstraintLayout) rootView, payDialogCloseIv,
          payDialogClosePayMoneyDesc, payDialogClosePayMoneyUnit, payDialogClosePayMoneyValue,
          payDialogEmptyView, payDialogHint, payDialogPayButton, payDialogPayWayRv);
    }
    // Turns the numeric id into its full resource name, for example package:id/pay_dialog_hint, so
    // the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
