/*
 * Holds typed references to the views of the item_promoyion_coupon_list layout: four text views
 * and the root LinearLayout. Both inflate overloads delegate to bind. bind resolves the children
 * in order and throws on the first one absent. llCoupon and the root are the same object.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemPromoyionCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponInfo;

  @NonNull
  public final TextView couponMoney;

  @NonNull
  public final TextView couponMoneyIcon;

  /**
   * Not looked up by id: bind assigns the root view here, so this equals getRoot().
   */
  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final TextView tvTop;

  private ItemPromoyionCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponInfo, @NonNull TextView couponMoney,
      @NonNull TextView couponMoneyIcon, @NonNull LinearLayout llCoupon,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.couponInfo = couponInfo;
    this.couponMoney = couponMoney;
    this.couponMoneyIcon = couponMoneyIcon;
    this.llCoupon = llCoupon;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoyionCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoyionCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_promoyion_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoyionCouponListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.coupon_info;
      TextView couponInfo = ViewBindings.findChildViewById(rootView, id);
      if (couponInfo == null) {
        break missingId;
      }

      id = R.id.coupon_money;
      TextView couponMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponMoney == null) {
        break missingId;
      }

      id = R.id.coupon_money_icon;
      TextView couponMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponMoneyIcon == null) {
        break missingId;
      }

      // findChildViewById never returns the root itself, so llCoupon is taken from rootView. The
      // cast sits between lookups, so a root that is not a LinearLayout throws ClassCastException
      // before tv_top is checked.
      LinearLayout llCoupon = (LinearLayout) rootView;

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ItemPromoyionCouponListBinding((LinearLayout) rootView, couponInfo, couponMoney,
          couponMoneyIcon, llCoupon, tvTop);
    }
    // Example: if coupon_money_icon is missing, id still holds R.id.coupon_money_icon. The message
    // names it and tv_top is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
