/*
 * Stores the LinearLayout root of an inflated layout and its single TextView, found once by id so
 * later access needs no lookup. Every inflate call ends in bind, which returns the binding or
 * throws a NullPointerException naming the missing id.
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

public final class JunkComRzcfAppMltxWwwoii8ActivityGurbvb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDusink;

  private JunkComRzcfAppMltxWwwoii8ActivityGurbvb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDusink) {
    this.rootView = rootView;
    this.tvTextDusink = tvTextDusink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppMltxWwwoii8ActivityGurbvb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppMltxWwwoii8ActivityGurbvb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root itself; a non-null parent here only
    // resolves the root's layout params.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_mltx_wwwoii8_activity_gurbvb1, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this addView call, so callers must pass
      // a parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppMltxWwwoii8ActivityGurbvb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_dusink;
      TextView tvTextDusink = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDusink == null) {
        break missingId;
      }

      // The cast holds only when the root is a LinearLayout; any other root throws
      // ClassCastException.
      return new JunkComRzcfAppMltxWwwoii8ActivityGurbvb1Binding((LinearLayout) rootView,
          tvTextDusink);
    }
    // Reports the failed id by its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
