/*
 * Wraps the loading dialog layout, whose LinearLayout root is also exposed as the dialogView
 * field. bind looks up only the Lottie animation view. If that view is absent, bind throws a
 * NullPointerException naming its resource. Otherwise it returns a binding in which getRoot and
 * dialogView are the same object.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talmefen.app.R;

public final class LoadingDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout dialogView;

  private LoadingDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout dialogView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.dialogView = dialogView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the dialog content detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent relies on addView after inflation, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root view itself is the dialog view
      LinearLayout dialogView = (LinearLayout) rootView;

      // The root and dialogView come from the same kind of cast. A root that is not a LinearLayout
      // therefore fails with ClassCastException, but only after the animation view has been found.
      return new LoadingDialogViewBinding((LinearLayout) rootView, animationView, dialogView);
    }
    // With a single lookup, id at this point is always R.id.animationView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
