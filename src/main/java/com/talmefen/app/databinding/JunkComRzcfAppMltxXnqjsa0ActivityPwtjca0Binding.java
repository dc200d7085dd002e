/*
 * Keeps the LinearLayout root of an inflated layout and its one TextView, found by id once so
 * callers reuse it directly. Every inflate call funnels into bind, which returns the binding or
 * throws a NullPointerException with the missing id's name.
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

public final class JunkComRzcfAppMltxXnqjsa0ActivityPwtjca0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJblcqp;

  private JunkComRzcfAppMltxXnqjsa0ActivityPwtjca0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJblcqp) {
    this.rootView = rootView;
    this.tvTextJblcqp = tvTextJblcqp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppMltxXnqjsa0ActivityPwtjca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppMltxXnqjsa0ActivityPwtjca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the layout root; a non-null parent only
    // supplies that root's layout params.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_mltx_xnqjsa0_activity_pwtjca0, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent would fail on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppMltxXnqjsa0ActivityPwtjca0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_jblcqp;
      TextView tvTextJblcqp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJblcqp == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; any other type throws ClassCastException.
      return new JunkComRzcfAppMltxXnqjsa0ActivityPwtjca0Binding((LinearLayout) rootView,
          tvTextJblcqp);
    }
    // Uses the id's resource name so the error message shows the declared id rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
