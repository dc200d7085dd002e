/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes that root and its one
 * required TextView as typed fields. Both inflate overloads lead to bind, which looks up the text
 * view by ID under the root and builds an immutable holder. bind can also be called alone on a
 * view that was inflated elsewhere.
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

public final class JunkComRzcfAppMltxVmfefg6ActivityOcoaca0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJuselg;

  private JunkComRzcfAppMltxVmfefg6ActivityOcoaca0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJuselg) {
    this.rootView = rootView;
    this.tvTextJuselg = tvTextJuselg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppMltxVmfefg6ActivityOcoaca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppMltxVmfefg6ActivityOcoaca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only supplies layout params. Attaching
    // happens separately below, so passing true also requires a non-null parent.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_mltx_vmfefg6_activity_ocoaca0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppMltxVmfefg6ActivityOcoaca0Binding bind(@NonNull View rootView) {
    TextView tvTextJuselg = ViewBindings.findChildViewById(rootView, R.id.tv_text_juselg);
    // A missing view fails here with the resource name of its ID, so no binding is ever built with
    // a null TextView.
    if (tvTextJuselg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_juselg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root element is a LinearLayout. A root view of any other type
    // makes bind throw ClassCastException.
    return new JunkComRzcfAppMltxVmfefg6ActivityOcoaca0Binding((LinearLayout) rootView,
        tvTextJuselg);
  }
}
