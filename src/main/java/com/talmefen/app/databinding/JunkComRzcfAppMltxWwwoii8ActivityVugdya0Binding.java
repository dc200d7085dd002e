/*
 * Holds the LinearLayout root of an inflated layout plus the one TextView inside it, resolved once
 * by id. Inflation always routes through bind, which either returns the binding or throws a
 * NullPointerException carrying the name of the id that was not found.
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

public final class JunkComRzcfAppMltxWwwoii8ActivityVugdya0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextOlxfvt;

  private JunkComRzcfAppMltxWwwoii8ActivityVugdya0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextOlxfvt) {
    this.rootView = rootView;
    this.tvTextOlxfvt = tvTextOlxfvt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppMltxWwwoii8ActivityVugdya0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppMltxWwwoii8ActivityVugdya0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it is never asked to attach; parent, if
    // non-null, supplies layout params only.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_mltx_wwwoii8_activity_vugdya0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppMltxWwwoii8ActivityVugdya0Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to the error path with id still holding the id that
    // was searched.
    missingId: {
      id = R.id.tv_text_olxfvt;
      TextView tvTextOlxfvt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOlxfvt == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root; other root types throw ClassCastException.
      return new JunkComRzcfAppMltxWwwoii8ActivityVugdya0Binding((LinearLayout) rootView,
          tvTextOlxfvt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
