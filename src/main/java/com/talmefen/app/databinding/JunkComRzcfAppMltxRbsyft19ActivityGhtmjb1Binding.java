/*
 * Keeps the LinearLayout root of an inflated layout and the one TextView inside it, looked up a
 * single time. Inflation always goes through bind, which either builds the binding or throws with
 * the name of the id it could not find.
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

public final class JunkComRzcfAppMltxRbsyft19ActivityGhtmjb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBvbirj;

  private JunkComRzcfAppMltxRbsyft19ActivityGhtmjb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBvbirj) {
    this.rootView = rootView;
    this.tvTextBvbirj = tvTextBvbirj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppMltxRbsyft19ActivityGhtmjb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and the caller must place
    // it in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppMltxRbsyft19ActivityGhtmjb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here so the returned view is the layout root, not the parent; a
    // non-null parent still resolves the root's layout params.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_mltx_rbsyft19_activity_ghtmjb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppMltxRbsyft19ActivityGhtmjb1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the id that was searched for.
    missingId: {
      id = R.id.tv_text_bvbirj;
      TextView tvTextBvbirj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBvbirj == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new JunkComRzcfAppMltxRbsyft19ActivityGhtmjb1Binding((LinearLayout) rootView,
          tvTextBvbirj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
