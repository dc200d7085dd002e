/*
 * Wraps an inflated item_image_ps_upload layout and exposes its ConstraintLayout root and its one
 * image view, item_image_ps_upload, as fields. inflate creates the views and calls bind; calling
 * bind alone suits a tree created elsewhere.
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

public final class ItemImagePsUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImagePsUpload;

  private ItemImagePsUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImagePsUpload) {
    this.rootView = rootView;
    this.itemImagePsUpload = itemImagePsUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams at inflation
   * time.
   */
  @NonNull
  public static ItemImagePsUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePsUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_ps_upload, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePsUploadBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The child's id matches the layout's name, but the lookup searches only rootView's
      // descendants, not rootView itself.
      id = R.id.item_image_ps_upload;
      AppCompatImageView itemImagePsUpload = ViewBindings.findChildViewById(rootView, id);
      if (itemImagePsUpload == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemImagePsUploadBinding((ConstraintLayout) rootView, itemImagePsUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
