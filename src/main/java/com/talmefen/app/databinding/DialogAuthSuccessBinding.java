/*
 * Wraps the dialog_auth_success layout: a LinearLayout root holding title and content text views,
 * an image and a finish text view. Instances come only from bind, which inflate calls after
 * inflating the layout. Each required child is resolved by id in order, and the first missing one
 * becomes a NullPointerException carrying its resource name. The content_text and img ids are also
 * resolved by DialogBugTipsBinding, but each lookup is confined to its own root.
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

public final class DialogAuthSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvFinish;

  private DialogAuthSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull ImageView img, @NonNull TextView titleText, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.img = img;
    this.titleText = titleText;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no layout params from a container until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by addView after inflation instead of being passed to the
    // inflater, so bind always gets the inflated root; a null parent with true throws here.
    View root = inflater.inflate(R.layout.dialog_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is content, image, title, finish; the block is left at the first null, so later
    // children are never searched once one is missing.
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogAuthSuccessBinding((LinearLayout) rootView, contentText, img, titleText,
          tvFinish);
    }
    // id still holds the id of the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
