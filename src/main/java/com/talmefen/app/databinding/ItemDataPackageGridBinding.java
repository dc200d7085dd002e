/*
 * Holds direct references to the views of the item_data_package_grid layout, so callers can reach
 * them without repeated lookups. A binding comes either from inflate, which inflates the layout
 * and then calls bind, or from bind on a view that is already inflated. bind looks up each
 * required child by id and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding never holds a null view. The layout root must be a ConstraintLayout; it is
 * returned by getRoot and is also exposed as itemDataPackageContainer.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemDataPackageGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root view for both, so a change made through
   * either field shows on the other.
   */
  @NonNull
  public final ConstraintLayout itemDataPackageContainer;

  @NonNull
  public final AppCompatTextView itemDataPackageDataBottomTips;

  @NonNull
  public final AppCompatTextView itemDataPackageDataRecommend;

  @NonNull
  public final AppCompatTextView itemDataPackageDataTips;

  @NonNull
  public final AppCompatTextView itemDataPackageDataValue;

  @NonNull
  public final View itemDataPackageDivider;

  private ItemDataPackageGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDataPackageContainer,
      @NonNull AppCompatTextView itemDataPackageDataBottomTips,
      @NonNull AppCompatTextView itemDataPackageDataRecommend,
      @NonNull AppCompatTextView itemDataPackageDataTips,
      @NonNull AppCompatTextView itemDataPackageDataValue, @NonNull View itemDataPackageDivider) {
    this.rootView = rootView;
    this.itemDataPackageContainer = itemDataPackageContainer;
    this.itemDataPackageDataBottomTips = itemDataPackageDataBottomTips;
    this.itemDataPackageDataRecommend = itemDataPackageDataRecommend;
    this.itemDataPackageDataTips = itemDataPackageDataTips;
    this.itemDataPackageDataValue = itemDataPackageDataValue;
    this.itemDataPackageDivider = itemDataPackageDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is not attached and layout params from a parent are not
   * resolved.
   */
  @NonNull
  public static ItemDataPackageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPackageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent, and attaching happens separately below; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_data_package_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPackageGridBinding bind(@NonNull View rootView) {
    // The cast requires the layout root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
    ConstraintLayout itemDataPackageContainer = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id at
    // the first missing child; for example, if the recommend text view is absent, id holds
    // item_data_package_data_recommend and the later lookups never run.
    missingId: {
      id = R.id.item_data_package_data_bottom_tips;
      AppCompatTextView itemDataPackageDataBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageDataBottomTips == null) {
        break missingId;
      }

      id = R.id.item_data_package_data_recommend;
      AppCompatTextView itemDataPackageDataRecommend = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageDataRecommend == null) {
        break missingId;
      }

      id = R.id.item_data_package_data_tips;
      AppCompatTextView itemDataPackageDataTips = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageDataTips == null) {
        break missingId;
      }

      id = R.id.item_data_package_data_value;
      AppCompatTextView itemDataPackageDataValue = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageDataValue == null) {
        break missingId;
      }

      id = R.id.item_data_package_divider;
      View itemDataPackageDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDataPackageDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root is passed twice, once as
      // rootView and once as the container.
      return new ItemDataPackageGridBinding((ConstraintLayout) rootView,
          itemDataPackageContainer, itemDataPackageDataBottomTips, itemDataPackageDataRecommend,
          itemDataPackageDataTips, itemDataPackageDataValue, itemDataPackageDivider);
    }
    // Turns the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
