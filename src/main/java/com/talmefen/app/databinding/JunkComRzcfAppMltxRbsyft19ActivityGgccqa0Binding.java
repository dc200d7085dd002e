/*
 * Holds the LinearLayout root of an inflated layout together with its single TextView, found once
 * by id. Both inflate overloads end in bind, which returns the binding or throws a
 * NullPointerException naming the missing id.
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

public final class JunkComRzcfAppMltxRbsyft19ActivityGgccqa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMzqwzb;

  private JunkComRzcfAppMltxRbsyft19ActivityGgccqa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMzqwzb) {
    this.rootView = rootView;
    this.tvTextMzqwzb = tvTextMzqwzb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppMltxRbsyft19ActivityGgccqa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppMltxRbsyft19ActivityGgccqa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself while parent only
    // supplies layout params; attaching is done by hand next.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_mltx_rbsyft19_activity_ggccqa0, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppMltxRbsyft19ActivityGgccqa0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_mzqwzb;
      TextView tvTextMzqwzb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMzqwzb == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new JunkComRzcfAppMltxRbsyft19ActivityGgccqa0Binding((LinearLayout) rootView,
          tvTextMzqwzb);
    }
    // Resolves the failed id to its resource name so the message shows the declared name instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
