/*
 * Binds a commission list row made of seven text views and two divider views. inflate builds it
 * from R.layout.item_commission and hands the root to bind, which resolves all nine children by ID
 * in a fixed sequence and stores them in final fields. Construction succeeds only when all nine
 * are found, so callers can read any field without a null check. When a child is absent, bind
 * throws a NullPointerException naming the first ID missing in that sequence.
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

public final class ItemCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because only visibility or layout is reachable through it; the same holds
   * for the top line.
   */
  @NonNull
  public final View itemCommissionBottomLine;

  @NonNull
  public final TextView itemCommissionMyCommissionHint;

  @NonNull
  public final TextView itemCommissionMyCommissionState;

  @NonNull
  public final TextView itemCommissionMyCommissionValue;

  @NonNull
  public final TextView itemCommissionName;

  @NonNull
  public final TextView itemCommissionPhone;

  @NonNull
  public final TextView itemCommissionTime;

  @NonNull
  public final TextView itemCommissionTitle;

  @NonNull
  public final View itemCommissionTopLine;

  /**
   * Parameters follow the lookup order in bind, bottom line first and top line last, so adding a
   * view means keeping bind and this signature in the same order.
   */
  private ItemCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemCommissionBottomLine, @NonNull TextView itemCommissionMyCommissionHint,
      @NonNull TextView itemCommissionMyCommissionState,
      @NonNull TextView itemCommissionMyCommissionValue, @NonNull TextView itemCommissionName,
      @NonNull TextView itemCommissionPhone, @NonNull TextView itemCommissionTime,
      @NonNull TextView itemCommissionTitle, @NonNull View itemCommissionTopLine) {
    this.rootView = rootView;
    this.itemCommissionBottomLine = itemCommissionBottomLine;
    this.itemCommissionMyCommissionHint = itemCommissionMyCommissionHint;
    this.itemCommissionMyCommissionState = itemCommissionMyCommissionState;
    this.itemCommissionMyCommissionValue = itemCommissionMyCommissionValue;
    this.itemCommissionName = itemCommissionName;
    this.itemCommissionPhone = itemCommissionPhone;
    this.itemCommissionTime = itemCommissionTime;
    this.itemCommissionTitle = itemCommissionTitle;
    this.itemCommissionTopLine = itemCommissionTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params on the root
    // while letting the caller decide on attaching; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, and a null result breaks out at once.
    // With nine sequential lookups, the reported ID is the earliest absent in this order: bottom
    // line, hint, state, value, name, phone, time, title, top line. For example, if both phone and
    // time are missing, the message names item_commission_phone and time is never searched.
    missingId: {
      id = R.id.item_commission_bottom_line;
      View itemCommissionBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemCommissionBottomLine == null) {
        break missingId;
      }

      id = R.id.item_commission_my_commission_hint;
      TextView itemCommissionMyCommissionHint = ViewBindings.findChildViewById(rootView, id);
      if (itemCommissionMyCommissionHint == null) {
        break missingId;
      }

      id = R.id.item_commission_my_commission_state;
      TextView itemCommissionMyCommissionState = ViewBindings.findChildViewById(rootView, id);
      if (itemCommissionMyCommissionState == null) {
        break missingId;
      }

      id = R.id.item_commission_my_commission_value;
      TextView itemCommissionMyCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (itemCommissionMyCommissionValue == null) {
        break missingId;
      }

      id = R.id.item_commission_name;
      TextView itemCommissionName = ViewBindings.findChildViewById(rootView, id);
      if (itemCommissionName == null) {
        break missingId;
      }

      id = R.id.item_commission_phone;
      TextView itemCommissionPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemCommissionPhone == null) {
        break missingId;
      }

      id = R.id.item_commission_time;
      TextView itemCommissionTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCommissionTime == null) {
        break missingId;
      }

      id = R.id.item_commission_title;
      TextView itemCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCommissionTitle == null) {
        break missingId;
      }

      id = R.id.item_commission_top_line;
      View itemCommissionTopLine = ViewBindings.findChildViewById(rootView, id);
      if (itemCommissionTopLine == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead.
      return new ItemCommissionBinding((ConstraintLayout) rootView, itemCommissionBottomLine,
          itemCommissionMyCommissionHint, itemCommissionMyCommissionState,
          itemCommissionMyCommissionValue, itemCommissionName, itemCommissionPhone,
          itemCommissionTime, itemCommissionTitle, itemCommissionTopLine);
    }
    // getResourceName yields a package:type/entry string, so a missing title gives a message
    // ending in item_commission_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
