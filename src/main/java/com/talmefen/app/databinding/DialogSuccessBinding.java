/*
 * Holds the views of the success dialog layout: a LinearLayout root with three TextViews for
 * title, content and bottom text, reached through getRoot and public fields. Every inflation goes
 * through bind. bind checks the views in the order bottom text, content, title, and throws
 * NullPointerException naming the first one that is missing.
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

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSuccessBottomTv;

  @NonNull
  public final TextView dialogSuccessContent;

  @NonNull
  public final TextView dialogSuccessTitle;

  private DialogSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSuccessBottomTv, @NonNull TextView dialogSuccessContent,
      @NonNull TextView dialogSuccessTitle) {
    this.rootView = rootView;
    this.dialogSuccessBottomTv = dialogSuccessBottomTv;
    this.dialogSuccessContent = dialogSuccessContent;
    this.dialogSuccessTitle = dialogSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root is inflated without layout params from a parent and
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so parent must be non-null whenever it is
    // true.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception message.
    int id;
    missingId: {
      // Each break leaves id on the view just looked up. For example, a missing title gives a
      // message ending in the dialog_success_title resource name.
      id = R.id.dialog_success_bottom_tv;
      TextView dialogSuccessBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessBottomTv == null) {
        break missingId;
      }

      id = R.id.dialog_success_content;
      TextView dialogSuccessContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessContent == null) {
        break missingId;
      }

      id = R.id.dialog_success_title;
      TextView dialogSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new DialogSuccessBinding((LinearLayout) rootView, dialogSuccessBottomTv,
          dialogSuccessContent, dialogSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
