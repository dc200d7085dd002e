/*
 * Binds the signal_strength_wrapper layout to typed fields: its root LinearLayout, a TextView, an
 * AppCompatImageView and an inner LinearLayout. Callers either inflate the layout through one of
 * the inflate overloads or pass an existing view tree to bind. In both cases bind checks the three
 * children in a fixed order and either returns a complete binding or throws.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class SignalStrengthWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sswNetMode;

  @NonNull
  public final AppCompatImageView sswSwitchIv;

  @NonNull
  public final LinearLayout sswTopWrapper;

  private SignalStrengthWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sswNetMode, @NonNull AppCompatImageView sswSwitchIv,
      @NonNull LinearLayout sswTopWrapper) {
    this.rootView = rootView;
    this.sswNetMode = sswNetMode;
    this.sswSwitchIv = sswSwitchIv;
    this.sswTopWrapper = sswTopWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalStrengthWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalStrengthWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so any attaching happens only through the explicit
    // addView call. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.signal_strength_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalStrengthWrapperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The children are searched in the order sswNetMode, sswSwitchIv, sswTopWrapper. The first one
    // not found ends the block, and the code after it turns that id into its resource name for the
    // exception.
    missingId: {
      id = R.id.ssw_net_mode;
      TextView sswNetMode = ViewBindings.findChildViewById(rootView, id);
      if (sswNetMode == null) {
        break missingId;
      }

      id = R.id.ssw_switch_iv;
      AppCompatImageView sswSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (sswSwitchIv == null) {
        break missingId;
      }

      id = R.id.ssw_top_wrapper;
      LinearLayout sswTopWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sswTopWrapper == null) {
        break missingId;
      }

      // bind assumes its argument is the layout's root LinearLayout; any other root type fails
      // this cast.
      return new SignalStrengthWrapperBinding((LinearLayout) rootView, sswNetMode, sswSwitchIv,
          sswTopWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
