/*
 * Binds the act_coupon_item layout's views to typed fields, matching ActCouponItem2Binding view
 * for view but reading a different layout resource. inflate creates the view tree and passes it to
 * bind. bind resolves the image, container and triangle children in that order and throws on the
 * first one that is absent.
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

public final class ActCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actCouponItemIv;

  @NonNull
  public final FrameLayout actCouponItemIvContainer;

  @NonNull
  public final TriangleView actCouponItemTriView;

  private ActCouponItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ActCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so parent must be non-null
    // whenever it is true.
    View root = inflater.inflate(R.layout.act_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCouponItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing.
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

      return new ActCouponItemBinding((ConstraintLayout) rootView, actCouponItemIv,
          actCouponItemIvContainer, actCouponItemTriView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message contains the resource
    // name. For example, a missing triangle view yields a message ending in
    // act_coupon_item_tri_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
