/*
 * Binds the item_coupon_data_select layout and keeps references to its date, name, select image,
 * unit, value and value wrapper views. Either inflate overload builds the tree and forwards it to
 * bind, which looks up each child by id and returns a binding only when all of them are present. A
 * missing child ends bind with a NullPointerException naming that id, so bind never returns a
 * half-filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemCouponDataSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponDataItemDate;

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

  private ItemCouponDataSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponDataItemDate, @NonNull TextView couponDataItemName,
      @NonNull AppCompatImageView couponDataItemSelectImg, @NonNull TextView couponDataItemUnit,
      @NonNull TextView couponDataItemValue, @NonNull LinearLayout couponDataItemValueWrapper) {
    this.rootView = rootView;
    this.couponDataItemDate = couponDataItemDate;
    this.couponDataItemName = couponDataItemName;
    this.couponDataItemSelectImg = couponDataItemSelectImg;
    this.couponDataItemUnit = couponDataItemUnit;
    this.couponDataItemValue = couponDataItemValue;
    this.couponDataItemValueWrapper = couponDataItemValueWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDataSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that parent
    // while still returning the root view. Attaching, when asked for, happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.item_coupon_data_select, parent, false);
    // With attachToParent true, parent must be non-null, because addView is invoked on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDataSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching, so breaking out on the first null leaves id pointing
    // at exactly the view that was missing. A complete set of views returns from inside the block
    // instead.
    missingId: {
      id = R.id.coupon_data_item_date;
      TextView couponDataItemDate = ViewBindings.findChildViewById(rootView, id);
      if (couponDataItemDate == null) {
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

      // The root is cast to LinearLayout here, so a tree whose root is another view type fails
      // with ClassCastException even after all children were found.
      return new ItemCouponDataSelectBinding((LinearLayout) rootView, couponDataItemDate,
          couponDataItemName, couponDataItemSelectImg, couponDataItemUnit, couponDataItemValue,
          couponDataItemValueWrapper);
    }
    // Runs only after a break. The resource name, such as one ending in
    // id/coupon_data_item_select_img, makes the exception message point at the layout entry that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
