/*
 * Holds typed references into an item_img_select layout: a LinearLayout root, a RelativeLayout
 * container and three image views. inflate builds the views and passes the root to bind, which
 * looks up the four children in a fixed order and builds the object only when all are present.
 * Otherwise bind throws a NullPointerException naming the first missing id. Unlike the
 * ConstraintLayout-rooted item layouts, getRoot here returns a LinearLayout.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemImgSelectBinding implements ViewBinding {
  /**
   * Private root; getRoot narrows its return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imageRl;

  @NonNull
  public final ImageView repairePhoneAdd;

  @NonNull
  public final ImageView repairePhotoDel;

  @NonNull
  public final ImageView repairePhotoImageview;

  private ItemImgSelectBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imageRl,
      @NonNull ImageView repairePhoneAdd, @NonNull ImageView repairePhotoDel,
      @NonNull ImageView repairePhotoImageview) {
    this.rootView = rootView;
    this.imageRl = imageRl;
    this.repairePhoneAdd = repairePhoneAdd;
    this.repairePhotoDel = repairePhotoDel;
    this.repairePhotoImageview = repairePhotoImageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the LayoutParams. The root is attached below only if requested, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgSelectBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both image_rl and
      // repaire_photo_del are absent, only image_rl appears in the message.
      id = R.id.image_rl;
      RelativeLayout imageRl = ViewBindings.findChildViewById(rootView, id);
      if (imageRl == null) {
        break missingId;
      }

      id = R.id.repaire_phone_add;
      ImageView repairePhoneAdd = ViewBindings.findChildViewById(rootView, id);
      if (repairePhoneAdd == null) {
        break missingId;
      }

      id = R.id.repaire_photo_del;
      ImageView repairePhotoDel = ViewBindings.findChildViewById(rootView, id);
      if (repairePhotoDel == null) {
        break missingId;
      }

      id = R.id.repaire_photo_imageview;
      ImageView repairePhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (repairePhotoImageview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemImgSelectBinding((LinearLayout) rootView, imageRl, repairePhoneAdd,
          repairePhotoDel, repairePhotoImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
