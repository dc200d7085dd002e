/*
 * Wraps the junk_com_talmefen_app_mltx_dkofvk10_activity_nznyqb1 layout, whose LinearLayout root
 * holds one required TextView, tv_text_ltlurb. Both inflate methods route through bind. bind looks
 * the text view up by id and either constructs the binding or throws, so an instance never holds a
 * null view.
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

public final class JunkComRzcfAppMltxDkofvk10ActivityNznyqb1Binding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLtlurb;

  private JunkComRzcfAppMltxDkofvk10ActivityNznyqb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLtlurb) {
    this.rootView = rootView;
    this.tvTextLtlurb = tvTextLtlurb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppMltxDkofvk10ActivityNznyqb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the tree stays detached with only the layout's own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppMltxDkofvk10ActivityNznyqb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root fitting layout params; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_mltx_dkofvk10_activity_nznyqb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppMltxDkofvk10ActivityNznyqb1Binding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its id.
    int id;
    missingId: {
      id = R.id.tv_text_ltlurb;
      TextView tvTextLtlurb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLtlurb == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new JunkComRzcfAppMltxDkofvk10ActivityNznyqb1Binding((LinearLayout) rootView,
          tvTextLtlurb);
    }
    // Reached only through the break, with id naming the absent text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
