/*
 * Gives typed access to the dialog_tips layout: a LinearLayout root holding title, content and
 * dismiss TextViews. Inflation goes through the three-argument inflate into bind, which finds each
 * view or throws naming the first missing id. Because construction happens only inside bind, every
 * public field is set to a real view.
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

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTips;

  @NonNull
  public final TextView titleTips;

  @NonNull
  public final TextView tvDismiss;

  private DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTips,
      @NonNull TextView titleTips, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.contentTips = contentTips;
    this.titleTips = titleTips;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root instead of the parent, so bind receives the
    // view that owns these children. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a null lookup the break skips the constructor and reaches the throw with id set to that
    // lookup's id. A layout missing title_tips therefore reports title_tips even if tv_dismiss is
    // missing too.
    missingId: {
      id = R.id.content_tips;
      TextView contentTips = ViewBindings.findChildViewById(rootView, id);
      if (contentTips == null) {
        break missingId;
      }

      id = R.id.title_tips;
      TextView titleTips = ViewBindings.findChildViewById(rootView, id);
      if (titleTips == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new DialogTipsBinding((LinearLayout) rootView, contentTips, titleTips, tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
