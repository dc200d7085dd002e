/*
 * Wraps the item_first_user layout, a RelativeLayout root with one ImageView. Inflation always
 * ends in bind, which looks the image up by id and throws with the id's resource name if it is
 * absent.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemFirstUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeAdImage;

  private ItemFirstUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView homeAdImage) {
    this.rootView = rootView;
    this.homeAdImage = homeAdImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes take effect only once the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the item root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_first_user, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent true needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstUserBinding bind(@NonNull View rootView) {
    int id;
    // The only failure path is a null lookup, which breaks out of this block to the throw.
    missingId: {
      id = R.id.home_ad_image;
      ImageView homeAdImage = ViewBindings.findChildViewById(rootView, id);
      if (homeAdImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemFirstUserBinding((RelativeLayout) rootView, homeAdImage);
    }
    // The thrown message names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
