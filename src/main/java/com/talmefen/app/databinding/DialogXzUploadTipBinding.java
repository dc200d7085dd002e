/*
 * Gives typed access to a small layout rooted in a ConstraintLayout with a close image and a title
 * TextView. inflate creates the tree, attaches it only if asked and hands it to bind. bind finds
 * both views by id and throws, naming the first missing id, if either is absent.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogXzUploadTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView xzUploadDialogCloseImg;

  @NonNull
  public final TextView xzUploadDialogTitle;

  private DialogXzUploadTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView xzUploadDialogCloseImg, @NonNull TextView xzUploadDialogTitle) {
    this.rootView = rootView;
    this.xzUploadDialogCloseImg = xzUploadDialogCloseImg;
    this.xzUploadDialogTitle = xzUploadDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXzUploadTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXzUploadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation; a true attachToParent then requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.dialog_xz_upload_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXzUploadTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close image is searched first. Example: if it is missing, id stays at
      // xz_upload_dialog_close_img and the title is never looked up.
      id = R.id.xz_upload_dialog_close_img;
      AppCompatImageView xzUploadDialogCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (xzUploadDialogCloseImg == null) {
        break missingId;
      }

      id = R.id.xz_upload_dialog_title;
      TextView xzUploadDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (xzUploadDialogTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new DialogXzUploadTipBinding((ConstraintLayout) rootView, xzUploadDialogCloseImg,
          xzUploadDialogTitle);
    }
    // Builds the error text from the resource name of the id left by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
