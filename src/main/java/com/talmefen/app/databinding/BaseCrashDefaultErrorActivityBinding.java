/*
 * Binds the crash error screen's layout by plain view lookup: inflate creates the view tree and
 * bind finds the image and the two buttons by id. bind stops at the first id it cannot find and
 * throws a NullPointerException naming that id's resource name. A returned binding therefore
 * always holds all three views non-null. The root view must be a RelativeLayout, since bind casts
 * it.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class BaseCrashDefaultErrorActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crashErrorActivityImage;

  @NonNull
  public final Button crashErrorActivityMoreInfoButton;

  @NonNull
  public final Button crashErrorActivityRestartButton;

  private BaseCrashDefaultErrorActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crashErrorActivityImage,
      @NonNull Button crashErrorActivityMoreInfoButton,
      @NonNull Button crashErrorActivityRestartButton) {
    this.rootView = rootView;
    this.crashErrorActivityImage = crashErrorActivityImage;
    this.crashErrorActivityMoreInfoButton = crashErrorActivityMoreInfoButton;
    this.crashErrorActivityRestartButton = crashErrorActivityRestartButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCrashDefaultErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCrashDefaultErrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root to parent afterwards when asked, so the tree is
    // complete before bind runs; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.base_crash_default_error_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCrashDefaultErrorActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so after break missingId it names the view
    // that was not found.
    missingId: {
      id = R.id.crash_error_activity_image;
      ImageView crashErrorActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (crashErrorActivityImage == null) {
        break missingId;
      }

      id = R.id.crash_error_activity_more_info_button;
      Button crashErrorActivityMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (crashErrorActivityMoreInfoButton == null) {
        break missingId;
      }

      id = R.id.crash_error_activity_restart_button;
      Button crashErrorActivityRestartButton = ViewBindings.findChildViewById(rootView, id);
      if (crashErrorActivityRestartButton == null) {
        break missingId;
      }

      return new BaseCrashDefaultErrorActivityBinding((RelativeLayout) rootView,
          crashErrorActivityImage, crashErrorActivityMoreInfoButton,
          crashErrorActivityRestartButton);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
