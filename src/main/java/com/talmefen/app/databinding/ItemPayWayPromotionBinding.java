/*
 * Holds typed references to the views of the item_pay_way_promotion layout: two images, a
 * description text, a nested RecyclerView and the root ConstraintLayout. Both inflate overloads
 * end in bind, and bind can also take a root that is already inflated. bind looks up the children
 * in a fixed order and throws on the first one it cannot find, so every field of a constructed
 * instance is non-null.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemPayWayPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCommonPayWayCheckedImg;

  @NonNull
  public final TextView itemCommonPayWayDes;

  @NonNull
  public final ImageView itemCommonPayWayImg;

  /**
   * bind does not look this view up by id; it stores the root view here, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemCommonPayWayWrapper;

  @NonNull
  public final RecyclerView itemPayPromotionRv;

  private ItemPayWayPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCommonPayWayCheckedImg, @NonNull TextView itemCommonPayWayDes,
      @NonNull ImageView itemCommonPayWayImg, @NonNull ConstraintLayout itemCommonPayWayWrapper,
      @NonNull RecyclerView itemPayPromotionRv) {
    this.rootView = rootView;
    this.itemCommonPayWayCheckedImg = itemCommonPayWayCheckedImg;
    this.itemCommonPayWayDes = itemCommonPayWayDes;
    this.itemCommonPayWayImg = itemCommonPayWayImg;
    this.itemCommonPayWayWrapper = itemCommonPayWayWrapper;
    this.itemPayPromotionRv = itemPayPromotionRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWayPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container, and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWayPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params
    // without adding the view yet. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_pay_way_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWayPromotionBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.item_common_pay_way_checked_img;
      ImageView itemCommonPayWayCheckedImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonPayWayCheckedImg == null) {
        break missingId;
      }

      id = R.id.item_common_pay_way_des;
      TextView itemCommonPayWayDes = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonPayWayDes == null) {
        break missingId;
      }

      id = R.id.item_common_pay_way_img;
      ImageView itemCommonPayWayImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonPayWayImg == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the wrapper comes from the root itself.
      // This cast runs after the first three lookups and throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout itemCommonPayWayWrapper = (ConstraintLayout) rootView;

      id = R.id.item_pay_promotion_rv;
      RecyclerView itemPayPromotionRv = ViewBindings.findChildViewById(rootView, id);
      if (itemPayPromotionRv == null) {
        break missingId;
      }

      return new ItemPayWayPromotionBinding((ConstraintLayout) rootView,
          itemCommonPayWayCheckedImg, itemCommonPayWayDes, itemCommonPayWayImg,
          itemCommonPayWayWrapper, itemPayPromotionRv);
    }
    // Example: if item_common_pay_way_des is absent, id still holds that value here, and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
