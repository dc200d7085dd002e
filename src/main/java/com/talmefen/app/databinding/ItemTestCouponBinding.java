/*
 * Binds a row whose root LinearLayout is also exposed as couponLl, along with an arrow image, a
 * RelativeLayout and six text views. bind first takes the root as couponLl and then looks up the
 * eight children in order. Any missing child stops the lookup and produces an exception naming it.
 * Otherwise every reference is fixed in one unchanging object.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemTestCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, not to a child, so changes made through either
   * field affect the one view.
   */
  @NonNull
  public final LinearLayout couponLl;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlShrink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUsedInfo;

  /**
   * bind passes the root as both rootView and couponLl, so these two arguments are the same object
   * for every instance bind builds.
   */
  private ItemTestCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout couponLl,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout rlShrink, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvRelease, @NonNull TextView tvTime,
      @NonNull TextView tvUse, @NonNull TextView tvUsedInfo) {
    this.rootView = rootView;
    this.couponLl = couponLl;
    this.ivArrow = ivArrow;
    this.rlShrink = rlShrink;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRelease = tvRelease;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
    this.tvUsedInfo = tvUsedInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the row itself, and a given parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.item_test_coupon, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Unlike the other children, couponLl is not looked up by id. The root itself is cast, so a
      // root of another type throws ClassCastException here, before any child lookup.
      LinearLayout couponLl = (LinearLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_shrink;
      RelativeLayout rlShrink = ViewBindings.findChildViewById(rootView, id);
      if (rlShrink == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_used_info;
      TextView tvUsedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedInfo == null) {
        break missingId;
      }

      return new ItemTestCouponBinding((LinearLayout) rootView, couponLl, ivArrow, rlShrink, tvName,
          tvNum, tvRelease, tvTime, tvUse, tvUsedInfo);
    }
    // id names the first absent child in lookup order. With tv_name and tv_use both absent,
    // tv_name is reported and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
