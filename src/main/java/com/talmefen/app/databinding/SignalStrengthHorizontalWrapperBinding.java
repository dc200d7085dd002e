/*
 * Wraps the signal_strength_horizontal_wrapper layout in a binding that holds its root
 * LinearLayout and three child views: a TextView, an AppCompatImageView and a nested LinearLayout.
 * Both inflate overloads build the tree from the layout and pass it to bind. bind looks up each
 * child by id and either returns a binding with every field filled or throws, so a binding is
 * never left partly set.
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

public final class SignalStrengthHorizontalWrapperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sshwNetMode;

  @NonNull
  public final AppCompatImageView sshwSwitchIv;

  @NonNull
  public final LinearLayout sshwTopWrapper;

  private SignalStrengthHorizontalWrapperBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sshwNetMode, @NonNull AppCompatImageView sshwSwitchIv,
      @NonNull LinearLayout sshwTopWrapper) {
    this.rootView = rootView;
    this.sshwNetMode = sshwNetMode;
    this.sshwSwitchIv = sshwSwitchIv;
    this.sshwTopWrapper = sshwTopWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalStrengthHorizontalWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalStrengthHorizontalWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params. Attaching is done
    // by hand below, so when attachToParent is true the parent must not be null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.signal_strength_horizontal_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignalStrengthHorizontalWrapperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the first absent view is
    // the one reported. For example, if sshw_net_mode is found but sshw_switch_iv is not, the
    // message names sshw_switch_iv, and sshw_top_wrapper is never searched.
    missingId: {
      id = R.id.sshw_net_mode;
      TextView sshwNetMode = ViewBindings.findChildViewById(rootView, id);
      if (sshwNetMode == null) {
        break missingId;
      }

      id = R.id.sshw_switch_iv;
      AppCompatImageView sshwSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (sshwSwitchIv == null) {
        break missingId;
      }

      id = R.id.sshw_top_wrapper;
      LinearLayout sshwTopWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sshwTopWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new SignalStrengthHorizontalWrapperBinding((LinearLayout) rootView, sshwNetMode,
          sshwSwitchIv, sshwTopWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
