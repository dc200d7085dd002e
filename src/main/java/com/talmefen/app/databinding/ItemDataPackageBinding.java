/*
 * Binds the item_data_package layout and exposes its nested views: the buy wrapper, top and bottom
 * prices, the discount price, tag and wrapper, data value, type, time and network config, a label
 * FlexboxLayout, an image view and several containers. The inflate overloads create the tree and
 * forward it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves 15 children
 * by id in a fixed order and reuses the root itself as itemDataPackageContainer. It returns a
 * binding only when all of them are present, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.talmefen.app.R;
import com.talmefen.app.widget.DrawLineTextView;

/**
 * All public fields are final and set once by the private constructor. itemDataPackageContainer
 * and rootView refer to the same LinearLayout, so getRoot and that field return one object.
 */
public final class ItemDataPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemDataBuyWrapper;

  @NonNull
  public final DrawLineTextView itemDataPackageBottomPrice;

  @NonNull
  public final LinearLayout itemDataPackageContainer;

  @NonNull
  public final ConstraintLayout itemDataPackageCornerContainer;

  @NonNull
  public final FlexboxLayout itemDataPackageDataLabelWrapper;

  @NonNull
  public final AppCompatTextView itemDataPackageDataNetworkConfig;

  @NonNull
  public final TextView itemDataPackageDataTime;

  @NonNull
  public final TextView itemDataPackageDataType;

  @NonNull
  public final TextView itemDataPackageDataValue;

  @NonNull
  public final DrawLineTextView itemDataPackageDiscountOriPrice;

  @NonNull
  public final TextView itemDataPackageDiscountPrice;

  @NonNull
  public final AppCompatTextView itemDataPackageDiscountTag;

  @NonNull
  public final LinearLayout itemDataPackageDiscountWrapper;

  @NonNull
  public final AppCompatImageView itemDataPackageIv;

  @NonNull
  public final TextView itemDataPackageTopPrice;

  @NonNull
  public final LinearLayout itemDataPackageWrapper;

  private ItemDataPackageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout itemDataBuyWrapper,
      @NonNull DrawLineTextView itemDataPackageBottomPrice,
      @NonNull LinearLayout itemDataPackageContainer,
      @NonNull ConstraintLayout itemDataPackageCornerContainer,
      @NonNull FlexboxLayout itemDataPackageDataLabelWrapper,
      @NonNull AppCompatTextView itemDataPackageDataNetworkConfig,
      @NonNull TextView itemDataPackageDataTime, @NonNull TextView itemDataPackageDataType,
      @NonNull TextView itemDataPackageDataValue,
      @NonNull DrawLineTextView itemDataPackageDiscountOriPrice,
      @NonNull TextView itemDataPackageDiscountPrice,
      @NonNull AppCompatTextView itemDataPackageDiscountTag,
      @NonNull LinearLayout itemDataPackageDiscountWrapper, @NonNull AppCompatImageView itemDataPackageIv,
      @NonNull TextView itemDataPackageTopPrice, @NonNull LinearLayout itemDataPackageWrapper) {
    this.rootView = rootView;
    this.itemDataBuyWrapper = itemDataBuyWrapper;
    this.itemDataPackageBottomPrice = itemDataPackageBottomPrice;
    this.itemDataPackageContainer = itemDataPackageContainer;
    this.itemDataPackageCornerContainer = itemDataPackageCornerContainer;
    this.itemDataPackageDataLabelWrapper = itemDataPackageDataLabelWrapper;
    this.itemDataPackageDataNetworkConfig = itemDataPackageDataNetworkConfig;
    this.itemDataPackageDataTime = itemDataPackageDataTime;
    this.itemDataPackageDataType = itemDataPackageDataType;
    this.itemDataPackageDataValue = itemDataPackageDataValue;
    this.itemDataPackageDiscountOriPrice = itemDataPackageDiscountOriPrice;
    this.itemDataPackageDiscountPrice = itemDataPackageDiscountPrice;
    this.itemDataPackageDiscountTag = itemDataPackageDiscountTag;
    this.itemDataPackageDiscountWrapper = itemDataPackageDiscountWrapper;
    this.itemDataPackageIv = itemDataPackageIv;
    this.itemDataPackageTopPrice = itemDataPackageTopPrice;
    this.itemDataPackageWrapper = itemDataPackageWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build layout params for the root and
    // return the root itself. Attaching, if requested, is done by addView right after.
    View root = inflater.inflate(R.layout.item_data_package, parent, false);
    // A true attachToParent with a null parent makes addView run on null and throw, so callers
    // that ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is assigned before each search, so a break leaves it equal to the id that was not found.
    // Because the lookups run in this order, a tree missing both the buy wrapper and the top price
    // reports only item_data_buy_wrapper.
    missingId: {
      id = R.id.item_data_buy_wrapper;
      FrameLayout itemDataBuyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemDataBuyWrapper == null) {
        break missingId;
      }

      // findChildViewById is generic and returns its result without checking the class. A view of
      // a class other than DrawLineTextView under this id therefore surfaces as a
      // ClassCastException at this assignment, not as a null.
      id = R.id.item_data_package_bottom_price;
      DrawLineTextView itemDataPackageBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageBottomPrice == null) {
        break missingId;
      }

      // The container is the root view itself.
      LinearLayout itemDataPackageContainer = (LinearLayout) rootView;

      // No id is set for the container, since it is the root and cannot be missing. id still holds
      // the bottom price id at that point, which has no effect because the next line overwrites it
      // before any break can happen.
      id = R.id.item_data_package_corner_container;
      ConstraintLayout itemDataPackageCornerContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageCornerContainer == null) {
        break missingId;
      }

      id = R.id.item_data_package_data_label_wrapper;
      // The lookup requires a FlexboxLayout from the flexbox library under this id. Any other view
      // class fails with ClassCastException instead of a break.
      FlexboxLayout itemDataPackageDataLabelWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageDataLabelWrapper == null) {
        break missingId;
      }

      id = R.id.item_data_package_data_network_config;
      AppCompatTextView itemDataPackageDataNetworkConfig = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageDataNetworkConfig == null) {
        break missingId;
      }

      id = R.id.item_data_package_data_time;
      TextView itemDataPackageDataTime = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageDataTime == null) {
        break missingId;
      }

      id = R.id.item_data_package_data_type;
      TextView itemDataPackageDataType = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageDataType == null) {
        break missingId;
      }

      id = R.id.item_data_package_data_value;
      TextView itemDataPackageDataValue = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageDataValue == null) {
        break missingId;
      }

      id = R.id.item_data_package_discount_ori_price;
      DrawLineTextView itemDataPackageDiscountOriPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageDiscountOriPrice == null) {
        break missingId;
      }

      id = R.id.item_data_package_discount_price;
      TextView itemDataPackageDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageDiscountPrice == null) {
        break missingId;
      }

      id = R.id.item_data_package_discount_tag;
      AppCompatTextView itemDataPackageDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageDiscountTag == null) {
        break missingId;
      }

      id = R.id.item_data_package_discount_wrapper;
      LinearLayout itemDataPackageDiscountWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageDiscountWrapper == null) {
        break missingId;
      }

      // Lookups search the descendants of rootView rather than only its direct children, so views
      // nested inside wrappers such as itemDataPackageDiscountWrapper are still found.
      id = R.id.item_data_package_iv;
      AppCompatImageView itemDataPackageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageIv == null) {
        break missingId;
      }

      id = R.id.item_data_package_top_price;
      TextView itemDataPackageTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageTopPrice == null) {
        break missingId;
      }

      id = R.id.item_data_package_wrapper;
      LinearLayout itemDataPackageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageWrapper == null) {
        break missingId;
      }

      // Both this cast and the container cast above target LinearLayout. A root of another type
      // already fails at the container cast, after only the buy wrapper and bottom price lookups
      // have run.
      return new ItemDataPackageBinding((LinearLayout) rootView, itemDataBuyWrapper,
          itemDataPackageBottomPrice, itemDataPackageContainer, itemDataPackageCornerContainer,
          itemDataPackageDataLabelWrapper, itemDataPackageDataNetworkConfig, itemDataPackageDataTime,
          itemDataPackageDataType, itemDataPackageDataValue, itemDataPackageDiscountOriPrice,
          itemDataPackageDiscountPrice, itemDataPackageDiscountTag, itemDataPackageDiscountWrapper,
          itemDataPackageIv, itemDataPackageTopPrice, itemDataPackageWrapper);
    }
    // Runs only after a break. The message holds a name of the form package:id/entry, for example
    // one ending in id/item_data_package_top_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
