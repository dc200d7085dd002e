/*
 * Binds coupon_item: a FrameLayout root and eight children, namely five text views, a linear
 * layout, a nested ConstraintLayout and a guideline. Callers get an instance from inflate or bind.
 * bind checks every id in declaration order and throws on the first absent one, so no field of a
 * returned binding is null. getRoot returns the FrameLayout that was inflated or passed in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class CouponItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView singleCouponViewCouponDataUnit;

  @NonNull
  public final TextView singleCouponViewCouponDataValue;

  @NonNull
  public final LinearLayout singleCouponViewCouponDataWrapper;

  @NonNull
  public final ConstraintLayout singleCouponViewCouponWrapper;

  @NonNull
  public final Guideline singleCouponViewHorizontalLine;

  @NonNull
  public final TextView singleCouponViewMoney;

  @NonNull
  public final TextView singleCouponViewMoneyDes;

  @NonNull
  public final TextView singleCouponViewRmbSymbol;

  private CouponItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView singleCouponViewCouponDataUnit,
      @NonNull TextView singleCouponViewCouponDataValue,
      @NonNull LinearLayout singleCouponViewCouponDataWrapper,
      @NonNull ConstraintLayout singleCouponViewCouponWrapper,
      @NonNull Guideline singleCouponViewHorizontalLine, @NonNull TextView singleCouponViewMoney,
      @NonNull TextView singleCouponViewMoneyDes, @NonNull TextView singleCouponViewRmbSymbol) {
    this.rootView = rootView;
    this.singleCouponViewCouponDataUnit = singleCouponViewCouponDataUnit;
    this.singleCouponViewCouponDataValue = singleCouponViewCouponDataValue;
    this.singleCouponViewCouponDataWrapper = singleCouponViewCouponDataWrapper;
    this.singleCouponViewCouponWrapper = singleCouponViewCouponWrapper;
    this.singleCouponViewHorizontalLine = singleCouponViewHorizontalLine;
    this.singleCouponViewMoney = singleCouponViewMoney;
    this.singleCouponViewMoneyDes = singleCouponViewMoneyDes;
    this.singleCouponViewRmbSymbol = singleCouponViewRmbSymbol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and no parent is consulted for
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately, so bind runs on the
    // root view whether or not it joined parent. A null parent with attachToParent true fails with
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Success leaves through the return at the end of this block; every break lands on the error
    // path after it.
    missingId: {
      id = R.id.single_coupon_view_coupon_data_unit;
      // Generic inference casts the found view to TextView at this assignment, so an id used on a
      // different widget type throws ClassCastException.
      TextView singleCouponViewCouponDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (singleCouponViewCouponDataUnit == null) {
        break missingId;
      }

      id = R.id.single_coupon_view_coupon_data_value;
      TextView singleCouponViewCouponDataValue = ViewBindings.findChildViewById(rootView, id);
      if (singleCouponViewCouponDataValue == null) {
        break missingId;
      }

      id = R.id.single_coupon_view_coupon_data_wrapper;
      LinearLayout singleCouponViewCouponDataWrapper = ViewBindings.findChildViewById(rootView, id);
      if (singleCouponViewCouponDataWrapper == null) {
        break missingId;
      }

      id = R.id.single_coupon_view_coupon_wrapper;
      // This nested ConstraintLayout is found by id like any other child, unlike the root, which
      // is only cast.
      ConstraintLayout singleCouponViewCouponWrapper = ViewBindings.findChildViewById(rootView, id);
      if (singleCouponViewCouponWrapper == null) {
        break missingId;
      }

      id = R.id.single_coupon_view_horizontal_line;
      // A Guideline is also a View, so it is looked up and null-checked the same way as the
      // visible widgets.
      Guideline singleCouponViewHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (singleCouponViewHorizontalLine == null) {
        break missingId;
      }

      id = R.id.single_coupon_view_money;
      TextView singleCouponViewMoney = ViewBindings.findChildViewById(rootView, id);
      if (singleCouponViewMoney == null) {
        break missingId;
      }

      id = R.id.single_coupon_view_money_des;
      TextView singleCouponViewMoneyDes = ViewBindings.findChildViewById(rootView, id);
      if (singleCouponViewMoneyDes == null) {
        break missingId;
      }

      id = R.id.single_coupon_view_rmb_symbol;
      TextView singleCouponViewRmbSymbol = ViewBindings.findChildViewById(rootView, id);
      if (singleCouponViewRmbSymbol == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CouponItemBinding((FrameLayout) rootView, singleCouponViewCouponDataUnit,
          singleCouponViewCouponDataValue, singleCouponViewCouponDataWrapper,
          singleCouponViewCouponWrapper, singleCouponViewHorizontalLine, singleCouponViewMoney,
          singleCouponViewMoneyDes, singleCouponViewRmbSymbol);
    }
    // id still holds the last value assigned before the break. For example, if only
    // single_coupon_view_rmb_symbol were absent, all seven earlier lookups would succeed and the
    // message would name that id. getResourceName throws Resources.NotFoundException for an id
    // unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
