/*
 * Gives typed access to the views of the act_coupon_item_2 layout: the root ConstraintLayout, an
 * image view, its FrameLayout container and a TriangleView. inflate builds the layout and then
 * passes it to bind. bind looks up each child by ID and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;
import com.talmefen.app.widget.TriangleView;

public final class ActCouponItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actCouponItemIv;

  @NonNull
  public final FrameLayout actCouponItemIvContainer;

  @NonNull
  public final TriangleView actCouponItemTriView;

  private ActCouponItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actCouponItemIv,
      @NonNull FrameLayout actCouponItemIvContainer, @NonNull TriangleView actCouponItemTriView) {
    this.rootView = rootView;
    this.actCouponItemIv = actCouponItemIv;
    this.actCouponItemIvContainer = actCouponItemIvContainer;
    this.actCouponItemTriView = actCouponItemTriView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCouponItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCouponItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root itself when asked, so a null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_coupon_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCouponItem2Binding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so the error after the labeled block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.act_coupon_item_iv;
      AppCompatImageView actCouponItemIv = ViewBindings.findChildViewById(rootView, id);
      if (actCouponItemIv == null) {
        break missingId;
      }

      id = R.id.act_coupon_item_iv_container;
      FrameLayout actCouponItemIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (actCouponItemIvContainer == null) {
        break missingId;
      }

      id = R.id.act_coupon_item_tri_view;
      TriangleView actCouponItemTriView = ViewBindings.findChildViewById(rootView, id);
      if (actCouponItemTriView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type would throw a
      // ClassCastException.
      return new ActCouponItem2Binding((ConstraintLayout) rootView, actCouponItemIv,
          actCouponItemIvContainer, actCouponItemTriView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
