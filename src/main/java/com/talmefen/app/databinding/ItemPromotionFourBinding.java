/*
 * Holds typed references to the two AppCompatImageViews of the item_promotion_four layout and to
 * its root FrameLayout. Both inflate overloads delegate to bind, which finds both children and
 * throws on the first missing one.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemPromotionFourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView itemPromotionFourChecked;

  @NonNull
  public final AppCompatImageView itemPromotionFourIv;

  private ItemPromotionFourBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView itemPromotionFourChecked,
      @NonNull AppCompatImageView itemPromotionFourIv) {
    this.rootView = rootView;
    this.itemPromotionFourChecked = itemPromotionFourChecked;
    this.itemPromotionFourIv = itemPromotionFourIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it gets the parent's layout params. It is added only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_promotion_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionFourBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    missingId: {
      // The checked image is looked up before the main image, so if both are missing the error
      // names item_promotion_four_checked.
      id = R.id.item_promotion_four_checked;
      AppCompatImageView itemPromotionFourChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionFourChecked == null) {
        break missingId;
      }

      id = R.id.item_promotion_four_iv;
      AppCompatImageView itemPromotionFourIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionFourIv == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a FrameLayout then
      // throws ClassCastException.
      return new ItemPromotionFourBinding((FrameLayout) rootView, itemPromotionFourChecked,
          itemPromotionFourIv);
    }
    // getResourceName converts the int id held at the break into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
