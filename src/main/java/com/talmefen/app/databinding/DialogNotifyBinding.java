/*
 * Binds the dialog_notify layout, a WebView, a title text and a dismiss text on a LinearLayout
 * root, to final fields. The inflate overloads inflate without attaching, then call bind. bind
 * finds each child by id and either returns a complete binding or throws naming the first one
 * missing.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The WebView comes with whatever settings the layout gives it. This class neither loads content
   * into it nor changes its settings.
   */
  @NonNull
  public final WebView contentTips;

  @NonNull
  public final TextView titleTips;

  @NonNull
  public final TextView tvDismiss;

  private DialogNotifyBinding(@NonNull LinearLayout rootView, @NonNull WebView contentTips,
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
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root still needs to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent ends in a NullPointerException at addView, so a parent is
    // required in that case.
    View root = inflater.inflate(R.layout.dialog_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.content_tips;
      // The WebView is looked up first, so if it is missing the error names content_tips even when
      // the text views are absent too.
      WebView contentTips = ViewBindings.findChildViewById(rootView, id);
      if (contentTips == null) {
        break missingId;
      }

      id = R.id.title_tips;
      TextView titleTips = ViewBindings.findChildViewById(rootView, id);
      if (titleTips == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      // The search is confined to this root's descendants. A tv_dismiss id inflated in another
      // layout elsewhere in the window cannot be picked up here.
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogNotifyBinding((LinearLayout) rootView, contentTips, titleTips, tvDismiss);
    }
    // The message carries the full resource name of the last id tried, for example ending in
    // id/title_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
