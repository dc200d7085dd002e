/*
 * Gives typed access to the dialog_text_pro layout: a LinearLayout root with title, content and
 * left and right action TextViews. The no-parent inflate delegates to the three-argument one,
 * which inflates the layout and hands its root to bind. Bind resolves all four children or throws
 * naming the missing id, so every public field of a built instance is non-null.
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

public final class DialogTextProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTextProContent;

  @NonNull
  public final TextView dialogTextProLeftTv;

  @NonNull
  public final TextView dialogTextProRightTv;

  @NonNull
  public final TextView dialogTextProTitle;

  private DialogTextProBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTextProContent, @NonNull TextView dialogTextProLeftTv,
      @NonNull TextView dialogTextProRightTv, @NonNull TextView dialogTextProTitle) {
    this.rootView = rootView;
    this.dialogTextProContent = dialogTextProContent;
    this.dialogTextProLeftTv = dialogTextProLeftTv;
    this.dialogTextProRightTv = dialogTextProRightTv;
    this.dialogTextProTitle = dialogTextProTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view equal to the layout root, which bind expects;
    // the parent only supplies layout params. Adding to the parent happens afterwards, and only
    // when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_text_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextProBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below with id unchanged, so the error names the first
    // absent view in the order content, left, right, title.
    missingId: {
      id = R.id.dialog_text_pro_content;
      TextView dialogTextProContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextProContent == null) {
        break missingId;
      }

      id = R.id.dialog_text_pro_left_tv;
      TextView dialogTextProLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextProLeftTv == null) {
        break missingId;
      }

      id = R.id.dialog_text_pro_right_tv;
      TextView dialogTextProRightTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextProRightTv == null) {
        break missingId;
      }

      id = R.id.dialog_text_pro_title;
      TextView dialogTextProTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextProTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when all four
      // children were found.
      return new DialogTextProBinding((LinearLayout) rootView, dialogTextProContent,
          dialogTextProLeftTv, dialogTextProRightTv, dialogTextProTitle);
    }
    // getResourceName gives the id in package:type/entry form, which makes the message point at
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
