/*
 * Binds the item_data_classification layout and keeps its LinearLayout root, a name text view and
 * a TriangleView. The inflate overloads create the tree and pass it to bind. bind looks up the
 * text view and then the TriangleView, and returns a binding only when both exist.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;
import com.talmefen.app.widget.TriangleView;

public final class ItemDataClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDataClassificationName;

  @NonNull
  public final TriangleView itemDataClassificationTriView;

  private ItemDataClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDataClassificationName,
      @NonNull TriangleView itemDataClassificationTriView) {
    this.rootView = rootView;
    this.itemDataClassificationName = itemDataClassificationName;
    this.itemDataClassificationTriView = itemDataClassificationTriView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving LayoutInflater the parent but attach false yields the inflated root with parent-based
    // layout params. addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_data_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataClassificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the name view is missing, the block is left before the TriangleView is searched, so id
    // names the name view. The TriangleView id is reported only when the name view was found.
    missingId: {
      id = R.id.item_data_classification_name;
      TextView itemDataClassificationName = ViewBindings.findChildViewById(rootView, id);
      if (itemDataClassificationName == null) {
        break missingId;
      }

      id = R.id.item_data_classification_tri_view;
      TriangleView itemDataClassificationTriView = ViewBindings.findChildViewById(rootView, id);
      if (itemDataClassificationTriView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDataClassificationBinding((LinearLayout) rootView, itemDataClassificationName,
          itemDataClassificationTriView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
