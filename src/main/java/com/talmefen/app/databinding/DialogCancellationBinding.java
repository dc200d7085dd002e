/*
 * Wraps the dialog_cancellation layout: a LinearLayout root with a confirm text view and a close
 * image. The inflate methods build the view tree and call bind, which finds both children and
 * builds the instance through the private constructor. If either child is absent, bind throws a
 * NullPointerException with that child's resource name.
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

public final class DialogCancellationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmCancellation;

  @NonNull
  public final ImageView ivClose;

  private DialogCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmCancellation, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.confirmCancellation = confirmCancellation;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the view tree stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag only decides whether addView runs after inflation; bind always receives the
    // inflated root, and true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancellationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Confirm is looked up before close, so with both missing the message names
    // confirm_cancellation.
    missingId: {
      id = R.id.confirm_cancellation;
      TextView confirmCancellation = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancellation == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new DialogCancellationBinding((LinearLayout) rootView, confirmCancellation, ivClose);
    }
    // id still holds the failed lookup, which is turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
