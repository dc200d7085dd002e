/*
 * Wraps an inflated layout whose root is a LinearLayout and whose one TextView is resolved once by
 * id. Each inflate call funnels into bind, which either constructs the binding or throws a
 * NullPointerException with the missing id's name.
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

public final class JunkComRzcfAppMltxUoxgor17ActivityWumdea0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEcvahj;

  private JunkComRzcfAppMltxUoxgor17ActivityWumdea0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEcvahj) {
    this.rootView = rootView;
    this.tvTextEcvahj = tvTextEcvahj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppMltxUoxgor17ActivityWumdea0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the returned root is detached from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppMltxUoxgor17ActivityWumdea0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose: the inflater returns the layout root, and any
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_mltx_uoxgor17_activity_wumdea0, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when asking to attach, or addView fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppMltxUoxgor17ActivityWumdea0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_ecvahj;
      TextView tvTextEcvahj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEcvahj == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; other root types throw
      // ClassCastException.
      return new JunkComRzcfAppMltxUoxgor17ActivityWumdea0Binding((LinearLayout) rootView,
          tvTextEcvahj);
    }
    // Uses the resource name of the failed id so the error names the view instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
