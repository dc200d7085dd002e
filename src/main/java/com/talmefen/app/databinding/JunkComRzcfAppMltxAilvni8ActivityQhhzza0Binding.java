/*
 * Wraps a LinearLayout root and its one required TextView in a binding object: inflate builds the
 * views and calls bind, and bind searches the root for R.id.tv_text_jjoynd, returning the binding
 * on success and throwing NullPointerException when the view is missing.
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

@SuppressWarnings("unused")
public final class JunkComRzcfAppMltxAilvni8ActivityQhhzza0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJjoynd;

  private JunkComRzcfAppMltxAilvni8ActivityQhhzza0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJjoynd) {
    this.rootView = rootView;
    this.tvTextJjoynd = tvTextJjoynd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppMltxAilvni8ActivityQhhzza0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppMltxAilvni8ActivityQhhzza0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false every time; if attachToParent is true, addView runs on the parent,
    // so a null parent is not allowed then.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_mltx_ailvni8_activity_qhhzza0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppMltxAilvni8ActivityQhhzza0Binding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block to the failure path; success returns from inside it.
    missingId: {
      id = R.id.tv_text_jjoynd;
      TextView tvTextJjoynd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJjoynd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException here.
      return new JunkComRzcfAppMltxAilvni8ActivityQhhzza0Binding((LinearLayout) rootView, tvTextJjoynd);
    }
    // The missing view is reported by its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
