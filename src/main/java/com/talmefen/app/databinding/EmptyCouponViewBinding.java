/*
 * Gives typed access to a layout rooted in a LinearLayout with an ImageView and a description
 * TextView. inflate builds the tree, attaches it only when asked and passes it to bind. bind finds
 * both views by id, image first, and throws naming the first id it cannot find.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class EmptyCouponViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  private EmptyCouponViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.empty_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCouponViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_image is typed ImageView here. Any ImageView subclass under this id, an ImageButton for
      // example, therefore passes the cast.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only after iv_image was found, so a miss here leaves id at tv_desc for the
      // message.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new EmptyCouponViewBinding((LinearLayout) rootView, ivImage, tvDesc);
    }
    // The message names the resource of the id that was searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
