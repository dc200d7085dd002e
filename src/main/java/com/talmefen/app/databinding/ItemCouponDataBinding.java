/*
 * Holds direct references to the child views of one inflated item_coupon_data layout: date, name,
 * rule, status image, unit, value and value wrapper. The inflate overloads build the view tree and
 * pass it to bind, and bind can also be called on a tree that already exists. bind resolves each
 * child in a fixed order and either returns a binding with every field set or throws, so a
 * returned instance never carries a null view.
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

/**
 * Only bind can create instances, as the constructor is private, and every field is final.
 */
public final class ItemCouponDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponDataItemDate;

  @NonNull
  public final TextView couponDataItemName;

  @NonNull
  public final TextView couponDataItemRule;

  @NonNull
  public final AppCompatImageView couponDataItemStatusImg;

  @NonNull
  public final TextView couponDataItemUnit;

  @NonNull
  public final TextView couponDataItemValue;

  @NonNull
  public final LinearLayout couponDataItemValueWrapper;

  private ItemCouponDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponDataItemDate, @NonNull TextView couponDataItemName,
      @NonNull TextView couponDataItemRule, @NonNull AppCompatImageView couponDataItemStatusImg,
      @NonNull TextView couponDataItemUnit, @NonNull TextView couponDataItemValue,
      @NonNull LinearLayout couponDataItemValueWrapper) {
    this.rootView = rootView;
    this.couponDataItemDate = couponDataItemDate;
    this.couponDataItemName = couponDataItemName;
    this.couponDataItemRule = couponDataItemRule;
    this.couponDataItemStatusImg = couponDataItemStatusImg;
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
  public static ItemCouponDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can give the root layout params. Attaching stays
    // false so the call returns the inflated root itself rather than the parent, and any attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_coupon_data, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left by break only when a lookup returns null. On success the return inside it
    // ends the method, so the lines after the block run only on failure, with id still set to the
    // view that was not found.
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

      id = R.id.coupon_data_item_rule;
      TextView couponDataItemRule = ViewBindings.findChildViewById(rootView, id);
      if (couponDataItemRule == null) {
        break missingId;
      }

      id = R.id.coupon_data_item_status_img;
      AppCompatImageView couponDataItemStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (couponDataItemStatusImg == null) {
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

      return new ItemCouponDataBinding((LinearLayout) rootView, couponDataItemDate,
          couponDataItemName, couponDataItemRule, couponDataItemStatusImg, couponDataItemUnit,
          couponDataItemValue, couponDataItemValueWrapper);
    }
    // getResourceName turns the failing id into a name of the form package:id/entry, for example
    // one ending in id/coupon_data_item_rule when the rule view is absent. If several views are
    // missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
