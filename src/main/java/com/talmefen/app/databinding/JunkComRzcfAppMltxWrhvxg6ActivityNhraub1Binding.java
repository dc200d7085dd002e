/*
 * Bundles the LinearLayout root of an inflated layout with its one TextView, located once by id.
 * Both inflate overloads pass the root on to bind, which builds the binding when the TextView is
 * found and otherwise throws with that id's name.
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

public final class JunkComRzcfAppMltxWrhvxg6ActivityNhraub1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKeaaqv;

  private JunkComRzcfAppMltxWrhvxg6ActivityNhraub1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKeaaqv) {
    this.rootView = rootView;
    this.tvTextKeaaqv = tvTextKeaaqv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppMltxWrhvxg6ActivityNhraub1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root unattached; the caller is responsible for
    // placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppMltxWrhvxg6ActivityNhraub1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root rather than the parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_mltx_wrhvxg6_activity_nhraub1, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and then parent must be non-null since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppMltxWrhvxg6ActivityNhraub1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_keaaqv;
      TextView tvTextKeaaqv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKeaaqv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new JunkComRzcfAppMltxWrhvxg6ActivityNhraub1Binding((LinearLayout) rootView,
          tvTextKeaaqv);
    }
    // Turns the id into its resource name so the exception shows the declared id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
