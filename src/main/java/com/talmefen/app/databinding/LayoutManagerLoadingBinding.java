/*
 * Wraps the loading-state layout. inflate builds R.layout.layout_manager_loading and hands its
 * root to bind, which finds a Lottie animation view and a content text view and stores them with
 * the root. Both children are required and are checked in that order. The first one that is absent
 * ends bind with a NullPointerException that names its resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talmefen.app.R;

public final class LayoutManagerLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView statusLayoutManagerPbStatusLoading;

  @NonNull
  public final TextView statusLayoutManagerTvStatusLoadingContent;

  private LayoutManagerLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView statusLayoutManagerPbStatusLoading,
      @NonNull TextView statusLayoutManagerTvStatusLoadingContent) {
    this.rootView = rootView;
    this.statusLayoutManagerPbStatusLoading = statusLayoutManagerPbStatusLoading;
    this.statusLayoutManagerTvStatusLoadingContent = statusLayoutManagerTvStatusLoadingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManagerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps only the layout parameters written in the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManagerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested; the view is then added with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_manager_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManagerLoadingBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. If the animation view is found but the text view is not, the
    // second break leaves id on status_layout_manager_tv_status_loading_content, and the error
    // reports that id.
    int id;
    missingId: {
      id = R.id.status_layout_manager_pb_status_loading;
      LottieAnimationView statusLayoutManagerPbStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerPbStatusLoading == null) {
        break missingId;
      }

      id = R.id.status_layout_manager_tv_status_loading_content;
      TextView statusLayoutManagerTvStatusLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerTvStatusLoadingContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutManagerLoadingBinding((LinearLayout) rootView,
          statusLayoutManagerPbStatusLoading, statusLayoutManagerTvStatusLoadingContent);
    }
    // getResourceName converts the failing id into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
