/*
 * Gives typed access to the dialog_toast layout: a LinearLayout root with content, title and
 * dismiss TextViews. Its title_tips and tv_dismiss ids match those in DialogTipsBinding; only the
 * content id differs. Inflation goes through bind, which returns a fully set instance or throws
 * naming the first absent view.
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

public final class DialogToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentToast;

  @NonNull
  public final TextView titleTips;

  @NonNull
  public final TextView tvDismiss;

  private DialogToastBinding(@NonNull LinearLayout rootView, @NonNull TextView contentToast,
      @NonNull TextView titleTips, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.contentToast = contentToast;
    this.titleTips = titleTips;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind, while the parent supplies
    // layout params. When attachToParent is true, parent must be non-null, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.dialog_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup exits this block with id naming that view, so the exception reports
    // one id. Content is checked before title and dismiss.
    missingId: {
      id = R.id.content_toast;
      TextView contentToast = ViewBindings.findChildViewById(rootView, id);
      if (contentToast == null) {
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

      // The bound view must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogToastBinding((LinearLayout) rootView, contentToast, titleTips, tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
