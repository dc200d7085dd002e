/*
 * Gives typed access to the seventeen views of the dialog_data_coupon_collection layout under its
 * ConstraintLayout root: a button, a close image, text views, a LinearLayout and a set of
 * Guideline views. inflate loads the layout and passes the root to bind. bind looks up every view
 * by id and builds the instance only if all seventeen are present. Each call to inflate or bind
 * yields a new object tied to one view tree, with no static state, and its final fields stay fixed
 * for its life.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogDataCouponCollectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is looked up inside this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button couponCollectionBuy;

  @NonNull
  public final AppCompatImageView couponCollectionClose;

  @NonNull
  public final TextView couponCollectionDataValue;

  /**
   * Guidelines are held like the other views, so code can move a guide at runtime, for instance
   * with setGuidelinePercent, and the constrained views follow. The binding itself never changes
   * them.
   */
  @NonNull
  public final Guideline couponCollectionEightHorizontalLine;

  @NonNull
  public final Guideline couponCollectionFifthHorizontalLine;

  @NonNull
  public final Guideline couponCollectionFirstHorizontalLine;

  @NonNull
  public final Guideline couponCollectionFirstVerticalLine;

  @NonNull
  public final Guideline couponCollectionForthHorizontalLine;

  @NonNull
  public final TextView couponCollectionMoney;

  @NonNull
  public final TextView couponCollectionName;

  @NonNull
  public final Guideline couponCollectionSecondHorizontalLine;

  @NonNull
  public final Guideline couponCollectionSecondVerticalLine;

  @NonNull
  public final Guideline couponCollectionSevenHorizontalLine;

  @NonNull
  public final Guideline couponCollectionSixHorizontalLine;

  @NonNull
  public final Guideline couponCollectionThirdHorizontalLine;

  @NonNull
  public final LinearLayout experienceLl;

  @NonNull
  public final AppCompatTextView experienceOperator;

  /**
   * Many parameters share the type Guideline, so swapping two of them here or in the call from
   * bind would still compile. Keep the argument order matching the field names.
   */
  private DialogDataCouponCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button couponCollectionBuy, @NonNull AppCompatImageView couponCollectionClose,
      @NonNull TextView couponCollectionDataValue,
      @NonNull Guideline couponCollectionEightHorizontalLine,
      @NonNull Guideline couponCollectionFifthHorizontalLine,
      @NonNull Guideline couponCollectionFirstHorizontalLine,
      @NonNull Guideline couponCollectionFirstVerticalLine,
      @NonNull Guideline couponCollectionForthHorizontalLine,
      @NonNull TextView couponCollectionMoney, @NonNull TextView couponCollectionName,
      @NonNull Guideline couponCollectionSecondHorizontalLine,
      @NonNull Guideline couponCollectionSecondVerticalLine,
      @NonNull Guideline couponCollectionSevenHorizontalLine,
      @NonNull Guideline couponCollectionSixHorizontalLine,
      @NonNull Guideline couponCollectionThirdHorizontalLine,
      @NonNull LinearLayout experienceLl, @NonNull AppCompatTextView experienceOperator) {
    this.rootView = rootView;
    this.couponCollectionBuy = couponCollectionBuy;
    this.couponCollectionClose = couponCollectionClose;
    this.couponCollectionDataValue = couponCollectionDataValue;
    this.couponCollectionEightHorizontalLine = couponCollectionEightHorizontalLine;
    this.couponCollectionFifthHorizontalLine = couponCollectionFifthHorizontalLine;
    this.couponCollectionFirstHorizontalLine = couponCollectionFirstHorizontalLine;
    this.couponCollectionFirstVerticalLine = couponCollectionFirstVerticalLine;
    this.couponCollectionForthHorizontalLine = couponCollectionForthHorizontalLine;
    this.couponCollectionMoney = couponCollectionMoney;
    this.couponCollectionName = couponCollectionName;
    this.couponCollectionSecondHorizontalLine = couponCollectionSecondHorizontalLine;
    this.couponCollectionSecondVerticalLine = couponCollectionSecondVerticalLine;
    this.couponCollectionSevenHorizontalLine = couponCollectionSevenHorizontalLine;
    this.couponCollectionSixHorizontalLine = couponCollectionSixHorizontalLine;
    this.couponCollectionThirdHorizontalLine = couponCollectionThirdHorizontalLine;
    this.experienceLl = experienceLl;
    this.experienceOperator = experienceOperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataCouponCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root gets no parent-specific layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataCouponCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_data_coupon_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataCouponCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All seventeen lookups run in alphabetical order of their id names, not screen order, and the
    // first miss ends the block. If coupon_collection_money and
    // coupon_collection_six_horizontal_line were both absent, the exception would name only
    // coupon_collection_money.
    missingId: {
      id = R.id.coupon_collection_buy;
      // Assigning the generic result to Button casts it, so a view with this id that is not a
      // Button throws ClassCastException here.
      Button couponCollectionBuy = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionBuy == null) {
        break missingId;
      }

      id = R.id.coupon_collection_close;
      AppCompatImageView couponCollectionClose = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionClose == null) {
        break missingId;
      }

      id = R.id.coupon_collection_data_value;
      TextView couponCollectionDataValue = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionDataValue == null) {
        break missingId;
      }

      // Guidelines are looked up like any view and must carry these ids in the layout. Otherwise
      // binding fails, even though a Guideline draws nothing.
      id = R.id.coupon_collection_eight_horizontal_line;
      Guideline couponCollectionEightHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionEightHorizontalLine == null) {
        break missingId;
      }

      id = R.id.coupon_collection_fifth_horizontal_line;
      Guideline couponCollectionFifthHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionFifthHorizontalLine == null) {
        break missingId;
      }

      id = R.id.coupon_collection_first_horizontal_line;
      Guideline couponCollectionFirstHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionFirstHorizontalLine == null) {
        break missingId;
      }

      // first_vertical_line sorts before forth_horizontal_line, which is why it sits between
      // horizontal guides in this sequence.
      id = R.id.coupon_collection_first_vertical_line;
      Guideline couponCollectionFirstVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionFirstVerticalLine == null) {
        break missingId;
      }

      id = R.id.coupon_collection_forth_horizontal_line;
      Guideline couponCollectionForthHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionForthHorizontalLine == null) {
        break missingId;
      }

      id = R.id.coupon_collection_money;
      TextView couponCollectionMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionMoney == null) {
        break missingId;
      }

      id = R.id.coupon_collection_name;
      TextView couponCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionName == null) {
        break missingId;
      }

      id = R.id.coupon_collection_second_horizontal_line;
      Guideline couponCollectionSecondHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionSecondHorizontalLine == null) {
        break missingId;
      }

      id = R.id.coupon_collection_second_vertical_line;
      Guideline couponCollectionSecondVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionSecondVerticalLine == null) {
        break missingId;
      }

      id = R.id.coupon_collection_seven_horizontal_line;
      Guideline couponCollectionSevenHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionSevenHorizontalLine == null) {
        break missingId;
      }

      id = R.id.coupon_collection_six_horizontal_line;
      Guideline couponCollectionSixHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionSixHorizontalLine == null) {
        break missingId;
      }

      id = R.id.coupon_collection_third_horizontal_line;
      Guideline couponCollectionThirdHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (couponCollectionThirdHorizontalLine == null) {
        break missingId;
      }

      // The two experience views come last only because their ids sort after the coupon_collection
      // ones.
      id = R.id.experience_ll;
      LinearLayout experienceLl = ViewBindings.findChildViewById(rootView, id);
      if (experienceLl == null) {
        break missingId;
      }

      id = R.id.experience_operator;
      AppCompatTextView experienceOperator = ViewBindings.findChildViewById(rootView, id);
      if (experienceOperator == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogDataCouponCollectionBinding((ConstraintLayout) rootView, couponCollectionBuy,
          couponCollectionClose, couponCollectionDataValue, couponCollectionEightHorizontalLine,
          couponCollectionFifthHorizontalLine, couponCollectionFirstHorizontalLine,
          couponCollectionFirstVerticalLine, couponCollectionForthHorizontalLine,
          couponCollectionMoney, couponCollectionName, couponCollectionSecondHorizontalLine,
          couponCollectionSecondVerticalLine, couponCollectionSevenHorizontalLine,
          couponCollectionSixHorizontalLine, couponCollectionThirdHorizontalLine, experienceLl,
          experienceOperator);
    }
    // getResourceName gives the readable name for the id left by the break, so the message points
    // at the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
