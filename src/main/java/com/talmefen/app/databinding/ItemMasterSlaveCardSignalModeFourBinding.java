/*
 * Binds the item_master_slave_card_signal_mode_four layout: a LinearLayout root and its one
 * TextView, sswNetMode. The inflate overloads feed the inflated root into bind, which must find
 * that child before the private constructor runs; if it is missing, bind throws a
 * NullPointerException that names the id.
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

public final class ItemMasterSlaveCardSignalModeFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sswNetMode;

  private ItemMasterSlaveCardSignalModeFourBinding(@NonNull LinearLayout rootView,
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
  public static ItemMasterSlaveCardSignalModeFourBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterSlaveCardSignalModeFourBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below, and only
    // when a non-null parent is given with attachToParent true.
    View root = inflater.inflate(R.layout.item_master_slave_card_signal_mode_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterSlaveCardSignalModeFourBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This is the same id that the other signal bindings use, but the search runs only beneath
      // this layout's own root, so it never picks up a view from another inflated row.
      id = R.id.ssw_net_mode;
      TextView sswNetMode = ViewBindings.findChildViewById(rootView, id);
      if (sswNetMode == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException.
      return new ItemMasterSlaveCardSignalModeFourBinding((LinearLayout) rootView, sswNetMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
