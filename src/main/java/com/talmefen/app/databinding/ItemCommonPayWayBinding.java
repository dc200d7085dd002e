/*
 * Binds a payment-method row: two plain image views, an AppCompatImageView, two text views and a
 * wrapper that is the root itself. inflate creates it from R.layout.item_common_pay_way and hands
 * the root to bind, which finds the five children by ID and then reuses the root as the wrapper.
 * The result is a binding with all fields set, or an exception naming the first absent ID.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemCommonPayWayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the item_common_pay_way_checked_img ID, kept separate from itemCommonPayWayImg, which
   * is looked up by its own ID.
   */
  @NonNull
  public final ImageView itemCommonPayWayCheckedImg;

  @NonNull
  public final TextView itemCommonPayWayDes;

  @NonNull
  public final AppCompatImageView itemCommonPayWayDialogIv;

  @NonNull
  public final TextView itemCommonPayWayHint;

  @NonNull
  public final ImageView itemCommonPayWayImg;

  /**
   * Holds the same object that getRoot returns, since bind assigns it from the root rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout itemCommonPayWayWrapper;

  private ItemCommonPayWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCommonPayWayCheckedImg, @NonNull TextView itemCommonPayWayDes,
      @NonNull AppCompatImageView itemCommonPayWayDialogIv, @NonNull TextView itemCommonPayWayHint,
      @NonNull ImageView itemCommonPayWayImg, @NonNull ConstraintLayout itemCommonPayWayWrapper) {
    this.rootView = rootView;
    this.itemCommonPayWayCheckedImg = itemCommonPayWayCheckedImg;
    this.itemCommonPayWayDes = itemCommonPayWayDes;
    this.itemCommonPayWayDialogIv = itemCommonPayWayDialogIv;
    this.itemCommonPayWayHint = itemCommonPayWayHint;
    this.itemCommonPayWayImg = itemCommonPayWayImg;
    this.itemCommonPayWayWrapper = itemCommonPayWayWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; a caller passing attachToParent true must also
    // pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_common_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonPayWayBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup so that, after a break, it names the first missing child.
    // The order is checked image, description, dialog image, hint, image; if hint and image are
    // both absent, the hint ID is reported.
    missingId: {
      id = R.id.item_common_pay_way_checked_img;
      ImageView itemCommonPayWayCheckedImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonPayWayCheckedImg == null) {
        break missingId;
      }

      id = R.id.item_common_pay_way_des;
      TextView itemCommonPayWayDes = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonPayWayDes == null) {
        break missingId;
      }

      id = R.id.item_common_pay_way_dialog_iv;
      AppCompatImageView itemCommonPayWayDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonPayWayDialogIv == null) {
        break missingId;
      }

      id = R.id.item_common_pay_way_hint;
      TextView itemCommonPayWayHint = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonPayWayHint == null) {
        break missingId;
      }

      id = R.id.item_common_pay_way_img;
      ImageView itemCommonPayWayImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonPayWayImg == null) {
        break missingId;
      }

      // The wrapper is not looked up, so it can never be reported missing. This cast runs only
      // after the five lookups, so a root of the wrong type shows up as ClassCastException, not a
      // missing-view error.
      ConstraintLayout itemCommonPayWayWrapper = (ConstraintLayout) rootView;

      return new ItemCommonPayWayBinding((ConstraintLayout) rootView, itemCommonPayWayCheckedImg,
          itemCommonPayWayDes, itemCommonPayWayDialogIv, itemCommonPayWayHint, itemCommonPayWayImg,
          itemCommonPayWayWrapper);
    }
    // A missing description, for example, gives a message ending in item_common_pay_way_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
