/*
 * Wraps one inflated row whose root is a LinearLayout and hands out its twelve child views as
 * typed fields, so callers can set text and images without searching by id. Both inflate overloads
 * end in bind, which looks up every child once and passes them all to the private constructor. If
 * a child is missing, bind throws instead of returning a partly filled object. After bind returns,
 * the fields and root never change, so an instance can be kept with its row and reused whenever
 * the row is refilled.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemShoppingListBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, and callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemShoppingFreeShipping;

  @NonNull
  public final TextView itemShoppingListBuyNum;

  @NonNull
  public final AppCompatImageView itemShoppingListCommodity;

  @NonNull
  public final AppCompatTextView itemShoppingListContent;

  /**
   * The five flag images have separate fields and separate ids, and bind checks each one on its
   * own.
   */
  @NonNull
  public final AppCompatImageView itemShoppingListFlagFive;

  @NonNull
  public final AppCompatImageView itemShoppingListFlagFour;

  @NonNull
  public final AppCompatImageView itemShoppingListFlagOne;

  @NonNull
  public final AppCompatImageView itemShoppingListFlagThree;

  @NonNull
  public final AppCompatImageView itemShoppingListFlagTwo;

  @NonNull
  public final AppCompatTextView itemShoppingListMoney;

  @NonNull
  public final AppCompatTextView itemShoppingListMoneyUnit;

  @NonNull
  public final AppCompatTextView itemShoppingListTitle;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private ItemShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemShoppingFreeShipping, @NonNull TextView itemShoppingListBuyNum,
      @NonNull AppCompatImageView itemShoppingListCommodity,
      @NonNull AppCompatTextView itemShoppingListContent,
      @NonNull AppCompatImageView itemShoppingListFlagFive,
      @NonNull AppCompatImageView itemShoppingListFlagFour,
      @NonNull AppCompatImageView itemShoppingListFlagOne,
      @NonNull AppCompatImageView itemShoppingListFlagThree,
      @NonNull AppCompatImageView itemShoppingListFlagTwo,
      @NonNull AppCompatTextView itemShoppingListMoney,
      @NonNull AppCompatTextView itemShoppingListMoneyUnit,
      @NonNull AppCompatTextView itemShoppingListTitle) {
    this.rootView = rootView;
    this.itemShoppingFreeShipping = itemShoppingFreeShipping;
    this.itemShoppingListBuyNum = itemShoppingListBuyNum;
    this.itemShoppingListCommodity = itemShoppingListCommodity;
    this.itemShoppingListContent = itemShoppingListContent;
    this.itemShoppingListFlagFive = itemShoppingListFlagFive;
    this.itemShoppingListFlagFour = itemShoppingListFlagFour;
    this.itemShoppingListFlagOne = itemShoppingListFlagOne;
    this.itemShoppingListFlagThree = itemShoppingListFlagThree;
    this.itemShoppingListFlagTwo = itemShoppingListFlagTwo;
    this.itemShoppingListMoney = itemShoppingListMoney;
    this.itemShoppingListMoneyUnit = itemShoppingListMoneyUnit;
    this.itemShoppingListTitle = itemShoppingListTitle;
  }

  /**
   * Returns LinearLayout rather than View, so callers can use layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to turn the row root's layout_ width and height
   * attributes into layout params. Use the three-argument form when the row goes into a container.
   */
  @NonNull
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies matching layout params, and
    // attaching happens separately below, so the returned root is the row itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_shopping_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, which must be a LinearLayout that contains all twelve ids.
   */
  @NonNull
  public static ItemShoppingListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_shopping_free_shipping;
      // findChildViewById returns null when no child has the id. If a child with the id is of
      // another class, this assignment throws ClassCastException instead.
      AppCompatTextView itemShoppingFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingFreeShipping == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_buy_num;
      TextView itemShoppingListBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListBuyNum == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_commodity;
      AppCompatImageView itemShoppingListCommodity = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListCommodity == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_content;
      AppCompatTextView itemShoppingListContent = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListContent == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_flag_five;
      AppCompatImageView itemShoppingListFlagFive = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListFlagFive == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_flag_four;
      AppCompatImageView itemShoppingListFlagFour = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListFlagFour == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_flag_one;
      AppCompatImageView itemShoppingListFlagOne = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListFlagOne == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_flag_three;
      AppCompatImageView itemShoppingListFlagThree = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListFlagThree == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_flag_two;
      AppCompatImageView itemShoppingListFlagTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListFlagTwo == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_money;
      AppCompatTextView itemShoppingListMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListMoney == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_money_unit;
      AppCompatTextView itemShoppingListMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListMoneyUnit == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_title;
      AppCompatTextView itemShoppingListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type, but only after
      // all twelve lookups have succeeded.
      return new ItemShoppingListBinding((LinearLayout) rootView, itemShoppingFreeShipping,
          itemShoppingListBuyNum, itemShoppingListCommodity, itemShoppingListContent,
          itemShoppingListFlagFive, itemShoppingListFlagFour, itemShoppingListFlagOne,
          itemShoppingListFlagThree, itemShoppingListFlagTwo, itemShoppingListMoney,
          itemShoppingListMoneyUnit, itemShoppingListTitle);
    }
    // id still holds the first child that failed. For example, if content and title are both
    // absent, content is checked first, so a name ending in id/item_shopping_list_content is
    // reported and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
