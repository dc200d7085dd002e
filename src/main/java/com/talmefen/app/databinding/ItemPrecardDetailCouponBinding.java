/*
 * Holds typed references to the views of the item_precard_detail_coupon layout: an arrow image, a
 * RelativeLayout, six text views and the root LinearLayout. Both inflate overloads delegate to
 * bind. bind resolves eight children by id in a fixed order and throws on the first absent one.
 * couponLl and the root are the same view object.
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

public final class ItemPrecardDetailCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is filled from the root view, not from a lookup by id, so it always equals getRoot().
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

  private ItemPrecardDetailCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponLl, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlShrink, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvRelease, @NonNull TextView tvTime, @NonNull TextView tvUse,
      @NonNull TextView tvUsedInfo) {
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
  public static ItemPrecardDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrecardDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent generate layout params for the root.
    // addView then runs only on request, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_precard_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrecardDetailCouponBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout couponLl = (LinearLayout) rootView;

      // Children are checked in this order: iv_arrow, rl_shrink, tv_name, tv_num, tv_release,
      // tv_time, tv_use, tv_used_info. Only the first missing one is reported, even if later ones
      // are also absent.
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

      return new ItemPrecardDetailCouponBinding((LinearLayout) rootView, couponLl, ivArrow,
          rlShrink, tvName, tvNum, tvRelease, tvTime, tvUse, tvUsedInfo);
    }
    // Example: if the first five children are found and tv_time is missing, id was last set to
    // R.id.tv_time. The message names that id, and tv_use and tv_used_info are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
