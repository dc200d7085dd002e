/*
 * Gives typed access to the root and four text views of the dialog_countdown layout. inflate loads
 * the layout and delegates to bind. bind checks all four views in turn and returns an instance
 * only when every one is found; otherwise it throws before any instance exists.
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

public final class DialogCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTips;

  @NonNull
  public final TextView countdownTimeValue;

  @NonNull
  public final TextView titleTips;

  @NonNull
  public final TextView tvDismiss;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private DialogCountdownBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTips,
      @NonNull TextView countdownTimeValue, @NonNull TextView titleTips,
      @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.contentTips = contentTips;
    this.countdownTimeValue = countdownTimeValue;
    this.titleTips = titleTips;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only for layout params; the view is attached separately afterwards.
    // The one-argument overload passes null and never attaches.
    View root = inflater.inflate(R.layout.dialog_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order content_tips, countdown_time_value, title_tips, tv_dismiss.
    // If title_tips and tv_dismiss are both missing, only title_tips is reported, because the
    // first break ends the search.
    missingId: {
      id = R.id.content_tips;
      TextView contentTips = ViewBindings.findChildViewById(rootView, id);
      if (contentTips == null) {
        break missingId;
      }

      id = R.id.countdown_time_value;
      TextView countdownTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimeValue == null) {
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

      return new DialogCountdownBinding((LinearLayout) rootView, contentTips, countdownTimeValue,
          titleTips, tvDismiss);
    }
    // The numeric id is turned into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
