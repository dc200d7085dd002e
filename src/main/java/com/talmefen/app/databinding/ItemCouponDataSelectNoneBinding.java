/*
 * Binds the item_coupon_data_select_none layout, which needs only its ConstraintLayout root and a
 * single select image view. inflate builds the tree and passes it to bind, which either returns
 * the binding or throws when the image is missing.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemCouponDataSelectNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView couponDataItemSelectImg;

  private ItemCouponDataSelectNoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView couponDataItemSelectImg) {
    this.rootView = rootView;
    this.couponDataItemSelectImg = couponDataItemSelectImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDataSelectNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDataSelectNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_data_select_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDataSelectNoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only way past this block is a missing select image, so the id
    // reported below is always coupon_data_item_select_img.
    missingId: {
      id = R.id.coupon_data_item_select_img;
      AppCompatImageView couponDataItemSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (couponDataItemSelectImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemCouponDataSelectNoneBinding((ConstraintLayout) rootView, couponDataItemSelectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
