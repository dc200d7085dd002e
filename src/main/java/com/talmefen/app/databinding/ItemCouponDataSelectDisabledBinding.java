/*
 * Binds the item_coupon_data_select_disabled layout, whose root is a ConstraintLayout, and exposes
 * its date, disabled description, name, select image, unit, value and value wrapper views. The
 * inflate overloads create the tree and hand it to bind. bind checks each child by id in the order
 * the fields are declared and builds the binding only once all are found. Compared with
 * ItemCouponDataSelectBinding it carries one more text view, couponDataItemDisabledDesc, and a
 * ConstraintLayout root instead of a LinearLayout.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

/**
 * Every public field is final and set once in the private constructor, so a binding stays tied to
 * the single view tree it was built from.
 */
public final class ItemCouponDataSelectDisabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponDataItemDate;

  @NonNull
  public final TextView couponDataItemDisabledDesc;

  @NonNull
  public final TextView couponDataItemName;

  @NonNull
  public final AppCompatImageView couponDataItemSelectImg;

  @NonNull
  public final TextView couponDataItemUnit;

  @NonNull
  public final TextView couponDataItemValue;

  @NonNull
  public final LinearLayout couponDataItemValueWrapper;

  private ItemCouponDataSelectDisabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponDataItemDate, @NonNull TextView couponDataItemDisabledDesc,
      @NonNull TextView couponDataItemName, @NonNull AppCompatImageView couponDataItemSelectImg,
      @NonNull TextView couponDataItemUnit, @NonNull TextView couponDataItemValue,
      @NonNull LinearLayout couponDataItemValueWrapper) {
    this.rootView = rootView;
    this.couponDataItemDate = couponDataItemDate;
    this.couponDataItemDisabledDesc = couponDataItemDisabledDesc;
    this.couponDataItemName = couponDataItemName;
    this.couponDataItemSelectImg = couponDataItemSelectImg;
    this.couponDataItemUnit = couponDataItemUnit;
    this.couponDataItemValue = couponDataItemValue;
    this.couponDataItemValueWrapper = couponDataItemValueWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDataSelectDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDataSelectDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to LayoutInflater, so this call always returns the inflated
    // root. The optional attach below is what adds it to parent.
    View root = inflater.inflate(R.layout.item_coupon_data_select_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDataSelectDisabledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the reporting code after this block with id unchanged since
    // that lookup, so the message names the first missing view. The description view, for example,
    // is checked right after the date.
    missingId: {
      id = R.id.coupon_data_item_date;
      TextView couponDataItemDate = ViewBindings.findChildViewById(rootView, id);
      if (couponDataItemDate == null) {
        break missingId;
      }

      id = R.id.coupon_data_item_disabled_desc;
      TextView couponDataItemDisabledDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDataItemDisabledDesc == null) {
        break missingId;
      }

      id = R.id.coupon_data_item_name;
      TextView couponDataItemName = ViewBindings.findChildViewById(rootView, id);
      if (couponDataItemName == null) {
        break missingId;
      }

      id = R.id.coupon_data_item_select_img;
      AppCompatImageView couponDataItemSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (couponDataItemSelectImg == null) {
        break missingId;
      }

      id = R.id.coupon_data_item_unit;
      TextView couponDataItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (couponDataItemUnit == null) {
        break missingId;
      }

      id = R.id.coupon_data_item_value;
      TextView couponDataItemValue = ViewBindings.findChildViewById(rootView, id);
      if (couponDataItemValue == null) {
        break missingId;
      }

      id = R.id.coupon_data_item_value_wrapper;
      LinearLayout couponDataItemValueWrapper = ViewBindings.findChildViewById(rootView, id);
      if (couponDataItemValueWrapper == null) {
        break missingId;
      }

      // Casting to ConstraintLayout matches the return type of getRoot, and the cast throws
      // ClassCastException for a root of any other type.
      return new ItemCouponDataSelectDisabledBinding((ConstraintLayout) rootView, couponDataItemDate,
          couponDataItemDisabledDesc, couponDataItemName, couponDataItemSelectImg, couponDataItemUnit,
          couponDataItemValue, couponDataItemValueWrapper);
    }
    // Builds the message from the resource name of the failing id, for example one ending in
    // id/coupon_data_item_disabled_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
