/*
 * Connects a layout rooted in a LinearLayout with its one required TextView. Both inflate
 * overloads inflate the layout, optionally attach it to a parent, and call bind, which finds the
 * child by id and builds the binding only on success, throwing otherwise. Each binding keeps the
 * two views in final fields set by the private constructor.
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

public final class JunkComRzcfAppYcyrme4ActivityLbwwib1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root in bind and never null in a constructed binding.
   */
  @NonNull
  public final TextView tvTextWfnqmr;

  private JunkComRzcfAppYcyrme4ActivityLbwwib1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWfnqmr) {
    this.rootView = rootView;
    this.tvTextWfnqmr = tvTextWfnqmr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppYcyrme4ActivityLbwwib1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppYcyrme4ActivityLbwwib1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_ycyrme4_activity_lbwwib1, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppYcyrme4ActivityLbwwib1Binding bind(@NonNull View rootView) {
    // Throws with the resource name when the required child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_wfnqmr;
      TextView tvTextWfnqmr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWfnqmr == null) {
        break missingId;
      }

      return new JunkComRzcfAppYcyrme4ActivityLbwwib1Binding((LinearLayout) rootView,
          tvTextWfnqmr);
    }
    // The resource name, in package:type/entry form, replaces the bare integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
