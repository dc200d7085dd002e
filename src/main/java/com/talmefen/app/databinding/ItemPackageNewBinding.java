/*
 * Binds the item_package_new layout, a ConstraintLayout root holding a data type, value and time,
 * a top price, a bottom price drawn by the app's DrawLineTextView, and a plain stroke View. bind
 * finds six children by id in a fixed order; itemPackageNewWrapper is not looked up but set to the
 * root itself, so it and getRoot return the same view. The inflate overloads pass the new root to
 * bind, and the private constructor runs only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;
import com.talmefen.app.widget.DrawLineTextView;

public final class ItemPackageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's DrawLineTextView, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DrawLineTextView itemDataPackageBottomPrice;

  @NonNull
  public final TextView itemDataPackageDataTime;

  @NonNull
  public final TextView itemDataPackageDataType;

  @NonNull
  public final TextView itemDataPackageDataValue;

  @NonNull
  public final TextView itemDataPackageTopPrice;

  /**
   * Typed as a plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View itemPackageNewStroke;

  /**
   * The same object as rootView, because bind casts the root into this field rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout itemPackageNewWrapper;

  private ItemPackageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawLineTextView itemDataPackageBottomPrice,
      @NonNull TextView itemDataPackageDataTime, @NonNull TextView itemDataPackageDataType,
      @NonNull TextView itemDataPackageDataValue, @NonNull TextView itemDataPackageTopPrice,
      @NonNull View itemPackageNewStroke, @NonNull ConstraintLayout itemPackageNewWrapper) {
    this.rootView = rootView;
    this.itemDataPackageBottomPrice = itemDataPackageBottomPrice;
    this.itemDataPackageDataTime = itemDataPackageDataTime;
    this.itemDataPackageDataType = itemDataPackageDataType;
    this.itemDataPackageDataValue = itemDataPackageDataValue;
    this.itemDataPackageTopPrice = itemDataPackageTopPrice;
    this.itemPackageNewStroke = itemPackageNewStroke;
    this.itemPackageNewWrapper = itemPackageNewWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_package_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in the order bottom price, data time, data type, data value, top price,
      // stroke; when both the data type and the stroke are missing, only
      // item_data_package_data_type is reported.
      id = R.id.item_data_package_bottom_price;
      DrawLineTextView itemDataPackageBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageBottomPrice == null) {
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

      id = R.id.item_data_package_top_price;
      TextView itemDataPackageTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageTopPrice == null) {
        break missingId;
      }

      id = R.id.item_package_new_stroke;
      View itemPackageNewStroke = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageNewStroke == null) {
        break missingId;
      }

      // Unlike a lookup, this cast runs only after all six children are found, so a layout that
      // both lacks a child and has a non-ConstraintLayout root reports the missing child, not a
      // ClassCastException.
      ConstraintLayout itemPackageNewWrapper = (ConstraintLayout) rootView;

      return new ItemPackageNewBinding((ConstraintLayout) rootView, itemDataPackageBottomPrice,
          itemDataPackageDataTime, itemDataPackageDataType, itemDataPackageDataValue,
          itemDataPackageTopPrice, itemPackageNewStroke, itemPackageNewWrapper);
    }
    // Only a break reaches this line, so id is the one lookup that returned null, and
    // getResourceName gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
