/*
 * Binds the flow_error_pro layout: a LinearLayout root with two required TextViews, one labelled
 * as the error click target and one for the error content. inflate builds the tree and passes the
 * root to bind. bind looks the two views up in a fixed order and constructs the binding only when
 * both exist. The first id not found is reported by name in a NullPointerException.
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

public final class FlowErrorProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusLayoutManagerBtStatusErrorClick;

  @NonNull
  public final TextView statusLayoutManagerTvStatusErrorContent;

  private FlowErrorProBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusLayoutManagerBtStatusErrorClick,
      @NonNull TextView statusLayoutManagerTvStatusErrorContent) {
    this.rootView = rootView;
    this.statusLayoutManagerBtStatusErrorClick = statusLayoutManagerBtStatusErrorClick;
    this.statusLayoutManagerTvStatusErrorContent = statusLayoutManagerTvStatusErrorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowErrorProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params or receive the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowErrorProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches here, the returned view is the layout root. Attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.flow_error_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowErrorProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both ids are absent, the
    // message names status_layout_manager_bt_status_error_click, because id still holds that value
    // when the block is left.
    missingId: {
      id = R.id.status_layout_manager_bt_status_error_click;
      // The click view is declared as a TextView, so whatever view carries this id is used through
      // the TextView type.
      TextView statusLayoutManagerBtStatusErrorClick = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerBtStatusErrorClick == null) {
        break missingId;
      }

      id = R.id.status_layout_manager_tv_status_error_content;
      TextView statusLayoutManagerTvStatusErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerTvStatusErrorContent == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new FlowErrorProBinding((LinearLayout) rootView, statusLayoutManagerBtStatusErrorClick,
          statusLayoutManagerTvStatusErrorContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
