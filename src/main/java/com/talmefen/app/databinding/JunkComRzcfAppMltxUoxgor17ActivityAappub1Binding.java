/*
 * Pairs the LinearLayout root of an inflated layout with its only TextView so callers reach it
 * without a fresh lookup. Both inflate paths hand the root to bind, which returns the binding when
 * the TextView exists and otherwise throws naming its id.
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

public final class JunkComRzcfAppMltxUoxgor17ActivityAappub1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJrioph;

  private JunkComRzcfAppMltxUoxgor17ActivityAappub1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJrioph) {
    this.rootView = rootView;
    this.tvTextJrioph = tvTextJrioph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppMltxUoxgor17ActivityAappub1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppMltxUoxgor17ActivityAappub1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; parent, when given, only
    // supplies the root's layout params here.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_mltx_uoxgor17_activity_aappub1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppMltxUoxgor17ActivityAappub1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jrioph;
      TextView tvTextJrioph = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJrioph == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout with a different root type throws a
      // ClassCastException.
      return new JunkComRzcfAppMltxUoxgor17ActivityAappub1Binding((LinearLayout) rootView,
          tvTextJrioph);
    }
    // Converts the id to its resource name so the exception text shows the declared id rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
