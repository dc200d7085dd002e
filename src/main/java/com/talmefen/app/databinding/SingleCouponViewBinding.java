/*
 * Binds the single_coupon_view layout: a root ConstraintLayout, two Guidelines and three
 * TextViews. The inflate overloads create the view tree and hand it to bind, and bind can also be
 * called directly on an already-inflated root. bind fills every field or throws, and the root view
 * is exposed twice, through getRoot and through topBarWrapper.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class SingleCouponViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline singleCouponViewHorizontalLine;

  @NonNull
  public final TextView singleCouponViewMoney;

  @NonNull
  public final TextView singleCouponViewMoneyDes;

  @NonNull
  public final TextView singleCouponViewRmbSymbol;

  @NonNull
  public final Guideline singleCouponViewVerticalLine;

  @NonNull
  public final ConstraintLayout topBarWrapper;

  /**
   * Every field is final and set once here, and bind is the only caller, so a binding never holds
   * a missing view.
   */
  private SingleCouponViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline singleCouponViewHorizontalLine, @NonNull TextView singleCouponViewMoney,
      @NonNull TextView singleCouponViewMoneyDes, @NonNull TextView singleCouponViewRmbSymbol,
      @NonNull Guideline singleCouponViewVerticalLine, @NonNull ConstraintLayout topBarWrapper) {
    this.rootView = rootView;
    this.singleCouponViewHorizontalLine = singleCouponViewHorizontalLine;
    this.singleCouponViewMoney = singleCouponViewMoney;
    this.singleCouponViewMoneyDes = singleCouponViewMoneyDes;
    this.singleCouponViewRmbSymbol = singleCouponViewRmbSymbol;
    this.singleCouponViewVerticalLine = singleCouponViewVerticalLine;
    this.topBarWrapper = topBarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Adding the view to the parent is
    // done by the explicit addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.single_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCouponViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Five lookups run in order, both Guidelines included. If, for example,
    // single_coupon_view_money_des is absent, the block exits with id set to it, and the two later
    // lookups are skipped.
    missingId: {
      id = R.id.single_coupon_view_horizontal_line;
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

      id = R.id.single_coupon_view_vertical_line;
      Guideline singleCouponViewVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (singleCouponViewVerticalLine == null) {
        break missingId;
      }

      // topBarWrapper is the root itself, not a child, so it takes a cast instead of a lookup and
      // cannot be missing.
      ConstraintLayout topBarWrapper = (ConstraintLayout) rootView;

      // Both the rootView field and topBarWrapper receive the same object, so a change made
      // through either one is seen through both.
      return new SingleCouponViewBinding((ConstraintLayout) rootView,
          singleCouponViewHorizontalLine, singleCouponViewMoney, singleCouponViewMoneyDes,
          singleCouponViewRmbSymbol, singleCouponViewVerticalLine, topBarWrapper);
    }
    // getResourceName turns the numeric id back into its resource name, which gives the exception
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
