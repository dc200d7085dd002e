/*
 * Binds a layout whose root is a LinearLayout to its single required TextView. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing root to bind;
 * every path ends in bind, which throws rather than return a binding with a missing child. The
 * root and child are stored once in final fields.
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

public final class JunkComRzcfAppUlyxot19ActivityDmqtta0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQuftsw;

  private JunkComRzcfAppUlyxot19ActivityDmqtta0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQuftsw) {
    this.rootView = rootView;
    this.tvTextQuftsw = tvTextQuftsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppUlyxot19ActivityDmqtta0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppUlyxot19ActivityDmqtta0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is deferred to the check below so
    // that bind always gets the root itself.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_ulyxot19_activity_dmqtta0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppUlyxot19ActivityDmqtta0Binding bind(@NonNull View rootView) {
    // Throws with the resource name when the required child view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_quftsw;
      TextView tvTextQuftsw = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under the root, which sends control to the
      // error path.
      if (tvTextQuftsw == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast throws ClassCastException instead of the
      // missing-view error.
      return new JunkComRzcfAppUlyxot19ActivityDmqtta0Binding((LinearLayout) rootView,
          tvTextQuftsw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
