/*
 * Wraps the loading button layout: a ConstraintLayout root holding a progress bar and a text
 * label. inflate creates the tree from R.layout.loading_button and passes it to bind. bind
 * requires both children and throws a NullPointerException naming the first one it cannot find.
 * The result exposes the two children as final fields and the root through getRoot.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class LoadingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingButtonProgressBar;

  @NonNull
  public final TextView loadingButtonTv;

  private LoadingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingButtonProgressBar, @NonNull TextView loadingButtonTv) {
    this.rootView = rootView;
    this.loadingButtonProgressBar = loadingButtonProgressBar;
    this.loadingButtonTv = loadingButtonTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the button with no parent, so it is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that
    // container. attachToParent then adds it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingButtonBinding bind(@NonNull View rootView) {
    // The progress bar is looked up first, so if both children are absent the message names
    // loading_button_progress_bar.
    int id;
    missingId: {
      id = R.id.loading_button_progress_bar;
      ProgressBar loadingButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.loading_button_tv;
      TextView loadingButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingButtonTv == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type fails here with
      // ClassCastException.
      return new LoadingButtonBinding((ConstraintLayout) rootView, loadingButtonProgressBar,
          loadingButtonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
