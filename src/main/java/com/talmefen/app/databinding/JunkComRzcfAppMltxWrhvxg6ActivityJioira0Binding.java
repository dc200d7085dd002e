/*
 * Gives typed access to the LinearLayout root of an inflated layout and to its single TextView,
 * found by id once at bind time. Inflation always ends in bind, which returns the binding or
 * throws a NullPointerException naming the absent id.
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

public final class JunkComRzcfAppMltxWrhvxg6ActivityJioira0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUstmmz;

  private JunkComRzcfAppMltxWrhvxg6ActivityJioira0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUstmmz) {
    this.rootView = rootView;
    this.tvTextUstmmz = tvTextUstmmz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComRzcfAppMltxWrhvxg6ActivityJioira0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComRzcfAppMltxWrhvxg6ActivityJioira0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root; parent only contributes
    // layout params when it is non-null.
    View root = inflater.inflate(R.layout.junk_com_talmefen_app_mltx_wrhvxg6_activity_jioira0, parent, false);
    // parent is dereferenced without a null check, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComRzcfAppMltxWrhvxg6ActivityJioira0Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // set to the id that failed.
    missingId: {
      id = R.id.tv_text_ustmmz;
      TextView tvTextUstmmz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUstmmz == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new JunkComRzcfAppMltxWrhvxg6ActivityJioira0Binding((LinearLayout) rootView,
          tvTextUstmmz);
    }
    // The failed id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
