/*
 * Binds the item_master_slave_card_signal_mode_three layout, holding its LinearLayout root and the
 * single TextView sswNetMode. Each inflate overload hands the new root to bind, which looks the
 * child up by id and builds the binding only when it is found; otherwise it throws a
 * NullPointerException naming the id.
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

public final class ItemMasterSlaveCardSignalModeThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sswNetMode;

  private ItemMasterSlaveCardSignalModeThreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sswNetMode) {
    this.rootView = rootView;
    this.sswNetMode = sswNetMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterSlaveCardSignalModeThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterSlaveCardSignalModeThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to build layout params; any attaching happens below
    // through addView, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_master_slave_card_signal_mode_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterSlaveCardSignalModeThreeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ssw_net_mode;
      TextView sswNetMode = ViewBindings.findChildViewById(rootView, id);
      if (sswNetMode == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException at this
      // cast.
      return new ItemMasterSlaveCardSignalModeThreeBinding((LinearLayout) rootView, sswNetMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
