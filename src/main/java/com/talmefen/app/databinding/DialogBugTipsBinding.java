/*
 * Wraps the dialog_bug_tips layout: a LinearLayout root with a content text view, an image and a
 * dismiss text view. inflate creates the view tree and passes it to bind. bind finds the three
 * children by id and either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class DialogBugTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvDismiss;

  private DialogBugTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull ImageView img, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.img = img;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBugTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent; the caller supplies the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBugTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflation keeps the return value pointing at the inflated
    // root; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bug_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBugTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Children are searched as content, image, dismiss; a break skips everything after it, so only
    // the first missing id is reported.
    missingId: {
      id = R.id.content_text;
      // content_text and img also appear in DialogAuthSuccessBinding; each search stays inside
      // this root.
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogBugTipsBinding((LinearLayout) rootView, contentText, img, tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
