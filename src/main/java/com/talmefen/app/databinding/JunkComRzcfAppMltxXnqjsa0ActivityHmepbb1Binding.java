/*
 * Connects the LinearLayout root of an inflated layout with its single TextView, which is looked
 * up once by id. Both inflate methods hand the root to bind, which builds the binding when the
 * TextView is present and otherwise throws naming the id.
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

public final class JunkComRzcfAppMltxXnqjsa0ActivityHmepbb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLgrpjh;

  private JunkComRzcfAppMltxXnqjsa0ActivityHmepbb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLgrpjh) {
    this.rootView = rootView;
    this.tvTextLgrpjh = tvTextLgrpjh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppMltxXnqjsa0ActivityHmepbb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppMltxXnqjsa0ActivityHmepbb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, and attaching is done by hand
    // afterward.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_mltx_xnqjsa0_activity_hmepbb1, parent, false);
    // When attaching is requested parent must be non-null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppMltxXnqjsa0ActivityHmepbb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_lgrpjh;
      TextView tvTextLgrpjh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLgrpjh == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; a different root type throws ClassCastException at this
      // cast.
      return new JunkComRzcfAppMltxXnqjsa0ActivityHmepbb1Binding((LinearLayout) rootView,
          tvTextLgrpjh);
    }
    // Resolves the failed id to its resource name so the message names the view instead of showing
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
