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

public final class JunkComRzcfAppMltxTnmmdb1ActivityEbewqa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextFbnnyc;

  private JunkComRzcfAppMltxTnmmdb1ActivityEbewqa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextFbnnyc) {
    this.rootView = rootView;
    this.tvTextFbnnyc = tvTextFbnnyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppMltxTnmmdb1ActivityEbewqa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppMltxTnmmdb1ActivityEbewqa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only supplies layout params. Attaching
    // happens separately below, so passing true also requires a non-null parent.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_mltx_tnmmdb1_activity_ebewqa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppMltxTnmmdb1ActivityEbewqa0Binding bind(@NonNull View rootView) {
    TextView tvTextFbnnyc = ViewBindings.findChildViewById(rootView, R.id.tv_text_fbnnyc);
    // A missing view fails here with the resource name of its ID, so no binding is ever built with
    // a null TextView.
    if (tvTextFbnnyc == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_fbnnyc);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root element is a LinearLayout. A root view of any other type
    // makes bind throw ClassCastException.
    return new JunkComRzcfAppMltxTnmmdb1ActivityEbewqa0Binding((LinearLayout) rootView,
        tvTextFbnnyc);
  }
}
