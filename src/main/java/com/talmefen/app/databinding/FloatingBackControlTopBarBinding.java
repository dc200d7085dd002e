/*
 * Gives typed access to the floating_back_control_top_bar layout: a LinearLayout root, a back
 * image and a status-bar view. Both inflate overloads end in bind. bind looks up each required
 * child by id and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. Callers keep the instance and reach the views
 * through its public final fields and getRoot.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class FloatingBackControlTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView topBarBackImg;

  @NonNull
  public final View topBarStatusBarView;

  private FloatingBackControlTopBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView topBarBackImg, @NonNull View topBarStatusBarView) {
    this.rootView = rootView;
    this.topBarBackImg = topBarBackImg;
    this.topBarStatusBarView = topBarStatusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingBackControlTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingBackControlTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is done separately below, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.floating_back_control_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingBackControlTopBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. When the block is left early, it still holds the id of
    // the child that was not found, and the code after the block turns it into a resource name for
    // the message.
    missingId: {
      id = R.id.top_bar_back_img;
      AppCompatImageView topBarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (topBarBackImg == null) {
        break missingId;
      }

      id = R.id.top_bar_status_bar_view;
      View topBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarStatusBarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new FloatingBackControlTopBarBinding((LinearLayout) rootView, topBarBackImg,
          topBarStatusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
