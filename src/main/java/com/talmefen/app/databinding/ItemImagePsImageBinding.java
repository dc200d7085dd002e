/*
 * Binds the two image views of an item_image_ps_image layout, item_image_ps_del and
 * item_image_ps_show, to fields of an immutable object rooted in a ConstraintLayout. Either
 * inflate creates the tree and forwards it to bind, or bind is called on a tree that already
 * exists. bind returns a binding only when both children are found.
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

public final class ItemImagePsImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImagePsDel;

  @NonNull
  public final AppCompatImageView itemImagePsShow;

  private ItemImagePsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImagePsDel, @NonNull AppCompatImageView itemImagePsShow) {
    this.rootView = rootView;
    this.itemImagePsDel = itemImagePsDel;
    this.itemImagePsShow = itemImagePsShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below so the method returns the item root. Passing
    // attachToParent as true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_image_ps_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePsImageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so if both views are absent the exception names item_image_ps_del and
      // item_image_ps_show is never looked up.
      id = R.id.item_image_ps_del;
      AppCompatImageView itemImagePsDel = ViewBindings.findChildViewById(rootView, id);
      if (itemImagePsDel == null) {
        break missingId;
      }

      id = R.id.item_image_ps_show;
      AppCompatImageView itemImagePsShow = ViewBindings.findChildViewById(rootView, id);
      if (itemImagePsShow == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemImagePsImageBinding((ConstraintLayout) rootView, itemImagePsDel,
          itemImagePsShow);
    }
    // Converts the id to its resource name, so the error names the layout id instead of giving a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
