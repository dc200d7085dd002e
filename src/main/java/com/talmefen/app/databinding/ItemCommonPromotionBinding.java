/*
 * Binds a promotion row with a LinearLayout root. The row holds a coupon RecyclerView, a select
 * image, four text views and an inner LinearLayout, and the root is also exposed as llPromotion.
 * inflate builds it from R.layout.item_common_promotion and passes it to bind, which resolves the
 * children by ID in a fixed order. bind returns a binding with every field set or throws with the
 * first ID it could not find.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemCommonPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Not looked up by ID: bind assigns the root here, so llPromotion and getRoot() are the same
   * object.
   */
  @NonNull
  public final LinearLayout llPromotion;

  /**
   * Unlike llPromotion, this is a separate LinearLayout found by the top_ll ID.
   */
  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoMore;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  private ItemCommonPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView couponList, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llPromotion, @NonNull LinearLayout topLl, @NonNull TextView tvInfo,
      @NonNull TextView tvInfoMore, @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.couponList = couponList;
    this.ivSelect = ivSelect;
    this.llPromotion = llPromotion;
    this.topLl = topLl;
    this.tvInfo = tvInfo;
    this.tvInfoMore = tvInfoMore;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached with the parent gives the root matching layout params; attaching then
    // happens by hand, which fails if the parent is null.
    View root = inflater.inflate(R.layout.item_common_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonPromotionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first, so a break leaves id naming the first missing view. The
    // order is coupon list, select image, top row, info, more info, money, title; with info and
    // title both absent, tv_info is reported.
    missingId: {
      id = R.id.coupon_list;
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // This cast falls between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after coupon_list and iv_select are found. If either of those is
      // missing, the missing-view error comes first.
      LinearLayout llPromotion = (LinearLayout) rootView;

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_more;
      TextView tvInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMore == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCommonPromotionBinding((LinearLayout) rootView, couponList, ivSelect,
          llPromotion, topLl, tvInfo, tvInfoMore, tvMoney, tvTitle);
    }
    // getResourceName gives a package:type/entry name, so a missing money view yields a message
    // ending in tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
