/*
 * Wraps the device_countdown_view layout as a LinearLayout root with a text view and an image
 * view, held in final fields that never change after construction. Callers either inflate the
 * layout or bind an already inflated view, and both routes end in bind. bind looks up each child
 * by id and throws a NullPointerException naming the first id it cannot find. The constructor is
 * private, so bind is the only way an instance is made.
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

public final class DeviceCountdownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceCountdownTimeDesc;

  @NonNull
  public final AppCompatImageView deviceCountdownTimeGif;

  private DeviceCountdownViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceCountdownTimeDesc, @NonNull AppCompatImageView deviceCountdownTimeGif) {
    this.rootView = rootView;
    this.deviceCountdownTimeDesc = deviceCountdownTimeDesc;
    this.deviceCountdownTimeGif = deviceCountdownTimeGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, so bind always receives the
    // inflated view itself and never the parent; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.device_countdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceCountdownViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this labeled block before the constructor runs and reaches the error path
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.device_countdown_time_desc;
      TextView deviceCountdownTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceCountdownTimeDesc == null) {
        break missingId;
      }

      id = R.id.device_countdown_time_gif;
      AppCompatImageView deviceCountdownTimeGif = ViewBindings.findChildViewById(rootView, id);
      if (deviceCountdownTimeGif == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DeviceCountdownViewBinding((LinearLayout) rootView, deviceCountdownTimeDesc,
          deviceCountdownTimeGif);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
