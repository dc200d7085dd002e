/*
 * Holds direct, typed references to the child views of one inflated item_home_card_list layout, so
 * callers read them as fields instead of looking each one up. A binding is made in one of two
 * ways: inflate builds the view tree and hands it to bind, or bind is called alone on a tree that
 * already exists. bind checks all thirteen children in a fixed order and only then calls the
 * private constructor. An instance never changes after construction, and getRoot returns the
 * ConstraintLayout that contains every bound view.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;
import com.talmefen.app.widget.ProStraightLineProgress;

public final class ItemHomeCardListBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, whose return type is narrowed from View
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardListCardName;

  @NonNull
  public final AppCompatTextView cardListCardNum;

  @NonNull
  public final AppCompatTextView cardListChangeName;

  @NonNull
  public final AppCompatTextView cardListExpiryDate;

  @NonNull
  public final AppCompatImageView cardListExpiryDateIcon;

  @NonNull
  public final AppCompatTextView cardListFlowValue;

  /**
   * Typed as the app's own progress widget. The view found under card_list_progress is assigned to
   * this type in bind, so declaring any other class for that id throws ClassCastException there.
   */
  @NonNull
  public final ProStraightLineProgress cardListProgress;

  @NonNull
  public final AppCompatTextView cardListProgressValue;

  @NonNull
  public final AppCompatTextView cardListSelectButton;

  @NonNull
  public final LinearLayout cardListTopWrapper;

  @NonNull
  public final AppCompatTextView cardListType;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. Changing
   * expiryGroup's visibility therefore shows or hides those members together rather than one by
   * one.
   */
  @NonNull
  public final Group expiryGroup;

  /**
   * Uses the same Group mechanism as expiryGroup, for whatever views this group references.
   */
  @NonNull
  public final Group progressGroup;

  /**
   * Private, so every instance has to come from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemHomeCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardListCardName, @NonNull AppCompatTextView cardListCardNum,
      @NonNull AppCompatTextView cardListChangeName, @NonNull AppCompatTextView cardListExpiryDate,
      @NonNull AppCompatImageView cardListExpiryDateIcon,
      @NonNull AppCompatTextView cardListFlowValue, @NonNull ProStraightLineProgress cardListProgress,
      @NonNull AppCompatTextView cardListProgressValue,
      @NonNull AppCompatTextView cardListSelectButton, @NonNull LinearLayout cardListTopWrapper,
      @NonNull AppCompatTextView cardListType, @NonNull Group expiryGroup,
      @NonNull Group progressGroup) {
    this.rootView = rootView;
    this.cardListCardName = cardListCardName;
    this.cardListCardNum = cardListCardNum;
    this.cardListChangeName = cardListChangeName;
    this.cardListExpiryDate = cardListExpiryDate;
    this.cardListExpiryDateIcon = cardListExpiryDateIcon;
    this.cardListFlowValue = cardListFlowValue;
    this.cardListProgress = cardListProgress;
    this.cardListProgressValue = cardListProgressValue;
    this.cardListSelectButton = cardListSelectButton;
    this.cardListTopWrapper = cardListTopWrapper;
    this.cardListType = cardListType;
    this.expiryGroup = expiryGroup;
    this.progressGroup = progressGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater cannot turn the root's layout_ attributes into LayoutParams,
   * so they have no effect until the view is added to a container.
   */
  @NonNull
  public static ItemHomeCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attachToRoot is
    // false so the call returns the item root itself, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_home_card_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent child, in the order listed. For example, if card_list_progress is
   * missing, the six ids before it are found, the exception names card_list_progress, and the six
   * later ids are never checked.
   */
  @NonNull
  public static ItemHomeCardListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_list_card_name;
      AppCompatTextView cardListCardName = ViewBindings.findChildViewById(rootView, id);
      if (cardListCardName == null) {
        break missingId;
      }

      id = R.id.card_list_card_num;
      AppCompatTextView cardListCardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardListCardNum == null) {
        break missingId;
      }

      id = R.id.card_list_change_name;
      AppCompatTextView cardListChangeName = ViewBindings.findChildViewById(rootView, id);
      if (cardListChangeName == null) {
        break missingId;
      }

      id = R.id.card_list_expiry_date;
      AppCompatTextView cardListExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (cardListExpiryDate == null) {
        break missingId;
      }

      id = R.id.card_list_expiry_date_icon;
      AppCompatImageView cardListExpiryDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardListExpiryDateIcon == null) {
        break missingId;
      }

      id = R.id.card_list_flow_value;
      AppCompatTextView cardListFlowValue = ViewBindings.findChildViewById(rootView, id);
      if (cardListFlowValue == null) {
        break missingId;
      }

      id = R.id.card_list_progress;
      ProStraightLineProgress cardListProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardListProgress == null) {
        break missingId;
      }

      id = R.id.card_list_progress_value;
      AppCompatTextView cardListProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (cardListProgressValue == null) {
        break missingId;
      }

      id = R.id.card_list_select_button;
      AppCompatTextView cardListSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (cardListSelectButton == null) {
        break missingId;
      }

      id = R.id.card_list_top_wrapper;
      LinearLayout cardListTopWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardListTopWrapper == null) {
        break missingId;
      }

      id = R.id.card_list_type;
      AppCompatTextView cardListType = ViewBindings.findChildViewById(rootView, id);
      if (cardListType == null) {
        break missingId;
      }

      id = R.id.expiry_group;
      Group expiryGroup = ViewBindings.findChildViewById(rootView, id);
      if (expiryGroup == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child is present.
      return new ItemHomeCardListBinding((ConstraintLayout) rootView, cardListCardName,
          cardListCardNum, cardListChangeName, cardListExpiryDate, cardListExpiryDateIcon,
          cardListFlowValue, cardListProgress, cardListProgressValue, cardListSelectButton,
          cardListTopWrapper, cardListType, expiryGroup, progressGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/card_list_progress, so the message names the view rather than printing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
