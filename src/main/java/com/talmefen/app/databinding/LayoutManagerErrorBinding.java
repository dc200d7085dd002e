/*
 * Wraps the error-state layout in an object that holds direct references to its views. inflate
 * builds the view tree from R.layout.layout_manager_error and passes the root to bind. bind looks
 * up a clickable text, an image and a content text, and wraps them together with the root. A
 * caller that already has an inflated tree can call bind directly. All three children are
 * required, so the first one not found stops construction with a NullPointerException naming its
 * resource, and a returned binding never holds a null view.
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

public final class LayoutManagerErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusLayoutManagerBtStatusErrorClick;

  @NonNull
  public final ImageView statusLayoutManagerIvStatusErrorImage;

  @NonNull
  public final TextView statusLayoutManagerTvStatusErrorContent;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutManagerErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusLayoutManagerBtStatusErrorClick,
      @NonNull ImageView statusLayoutManagerIvStatusErrorImage,
      @NonNull TextView statusLayoutManagerTvStatusErrorContent) {
    this.rootView = rootView;
    this.statusLayoutManagerBtStatusErrorClick = statusLayoutManagerBtStatusErrorClick;
    this.statusLayoutManagerIvStatusErrorImage = statusLayoutManagerIvStatusErrorImage;
    this.statusLayoutManagerTvStatusErrorContent = statusLayoutManagerTvStatusErrorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManagerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManagerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters suited to it; attaching is left to the addView below. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_manager_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManagerErrorBinding bind(@NonNull View rootView) {
    // id always holds the resource currently being looked up, so on a break it names the first
    // view not found. For example, if the button is found but the image is not, the message names
    // status_layout_manager_iv_status_error_image.
    int id;
    missingId: {
      id = R.id.status_layout_manager_bt_status_error_click;
      TextView statusLayoutManagerBtStatusErrorClick = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerBtStatusErrorClick == null) {
        break missingId;
      }

      id = R.id.status_layout_manager_iv_status_error_image;
      ImageView statusLayoutManagerIvStatusErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerIvStatusErrorImage == null) {
        break missingId;
      }

      id = R.id.status_layout_manager_tv_status_error_content;
      TextView statusLayoutManagerTvStatusErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerTvStatusErrorContent == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast requires the root to be a
      // LinearLayout; a root of any other type throws ClassCastException here instead of the
      // missing-view error.
      return new LayoutManagerErrorBinding((LinearLayout) rootView,
          statusLayoutManagerBtStatusErrorClick, statusLayoutManagerIvStatusErrorImage,
          statusLayoutManagerTvStatusErrorContent);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
