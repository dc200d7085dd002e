/*
 * Binds debug_env_wrapper_layout, a LinearLayout root with a radio group, four radio buttons, two
 * editable text fields, a button and a text view. inflate creates the tree and hands it to bind.
 * bind looks up all nine children by id, stops at the first absent one with a
 * NullPointerException, and otherwise passes them to the private constructor. The fields are only
 * references: this class sets no listeners, text or checked state.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DebugEnvWrapperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton debugEnvWrapperCustomEnv;

  @NonNull
  public final AppCompatEditText debugEnvWrapperCustomGrayVersion;

  @NonNull
  public final AppCompatButton debugEnvWrapperCustomSure;

  @NonNull
  public final AppCompatEditText debugEnvWrapperCustomUrl;

  @NonNull
  public final RadioButton debugEnvWrapperDevEnv;

  @NonNull
  public final RadioButton debugEnvWrapperIntegrationEnv;

  @NonNull
  public final RadioGroup debugEnvWrapperRg;

  @NonNull
  public final RadioButton debugEnvWrapperTestEnv;

  @NonNull
  public final AppCompatTextView debugEnvWrapperUseValue;

  private DebugEnvWrapperLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton debugEnvWrapperCustomEnv,
      @NonNull AppCompatEditText debugEnvWrapperCustomGrayVersion,
      @NonNull AppCompatButton debugEnvWrapperCustomSure,
      @NonNull AppCompatEditText debugEnvWrapperCustomUrl,
      @NonNull RadioButton debugEnvWrapperDevEnv,
      @NonNull RadioButton debugEnvWrapperIntegrationEnv, @NonNull RadioGroup debugEnvWrapperRg,
      @NonNull RadioButton debugEnvWrapperTestEnv,
      @NonNull AppCompatTextView debugEnvWrapperUseValue) {
    this.rootView = rootView;
    this.debugEnvWrapperCustomEnv = debugEnvWrapperCustomEnv;
    this.debugEnvWrapperCustomGrayVersion = debugEnvWrapperCustomGrayVersion;
    this.debugEnvWrapperCustomSure = debugEnvWrapperCustomSure;
    this.debugEnvWrapperCustomUrl = debugEnvWrapperCustomUrl;
    this.debugEnvWrapperDevEnv = debugEnvWrapperDevEnv;
    this.debugEnvWrapperIntegrationEnv = debugEnvWrapperIntegrationEnv;
    this.debugEnvWrapperRg = debugEnvWrapperRg;
    this.debugEnvWrapperTestEnv = debugEnvWrapperTestEnv;
    this.debugEnvWrapperUseValue = debugEnvWrapperUseValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugEnvWrapperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugEnvWrapperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. addView happens after inflation, so
    // the same bind path serves both cases.
    View root = inflater.inflate(R.layout.debug_env_wrapper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugEnvWrapperLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor; the normal return is at its end.
    missingId: {
      id = R.id.debug_env_wrapper_custom_env;
      // Radio buttons are found by id from the root, not through debugEnvWrapperRg, so each is
      // checked on its own.
      RadioButton debugEnvWrapperCustomEnv = ViewBindings.findChildViewById(rootView, id);
      if (debugEnvWrapperCustomEnv == null) {
        break missingId;
      }

      id = R.id.debug_env_wrapper_custom_gray_version;
      // The target type is inferred from this declaration, so a view with this id that is not an
      // AppCompatEditText throws ClassCastException here.
      AppCompatEditText debugEnvWrapperCustomGrayVersion = ViewBindings.findChildViewById(rootView, id);
      if (debugEnvWrapperCustomGrayVersion == null) {
        break missingId;
      }

      id = R.id.debug_env_wrapper_custom_sure;
      AppCompatButton debugEnvWrapperCustomSure = ViewBindings.findChildViewById(rootView, id);
      if (debugEnvWrapperCustomSure == null) {
        break missingId;
      }

      id = R.id.debug_env_wrapper_custom_url;
      AppCompatEditText debugEnvWrapperCustomUrl = ViewBindings.findChildViewById(rootView, id);
      if (debugEnvWrapperCustomUrl == null) {
        break missingId;
      }

      id = R.id.debug_env_wrapper_dev_env;
      RadioButton debugEnvWrapperDevEnv = ViewBindings.findChildViewById(rootView, id);
      if (debugEnvWrapperDevEnv == null) {
        break missingId;
      }

      id = R.id.debug_env_wrapper_integration_env;
      RadioButton debugEnvWrapperIntegrationEnv = ViewBindings.findChildViewById(rootView, id);
      if (debugEnvWrapperIntegrationEnv == null) {
        break missingId;
      }

      id = R.id.debug_env_wrapper_rg;
      // The radio group is looked up after six other ids. For example, a layout missing both the
      // group and debug_env_wrapper_dev_env reports the dev env button.
      RadioGroup debugEnvWrapperRg = ViewBindings.findChildViewById(rootView, id);
      if (debugEnvWrapperRg == null) {
        break missingId;
      }

      id = R.id.debug_env_wrapper_test_env;
      RadioButton debugEnvWrapperTestEnv = ViewBindings.findChildViewById(rootView, id);
      if (debugEnvWrapperTestEnv == null) {
        break missingId;
      }

      id = R.id.debug_env_wrapper_use_value;
      AppCompatTextView debugEnvWrapperUseValue = ViewBindings.findChildViewById(rootView, id);
      if (debugEnvWrapperUseValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DebugEnvWrapperLayoutBinding((LinearLayout) rootView, debugEnvWrapperCustomEnv,
          debugEnvWrapperCustomGrayVersion, debugEnvWrapperCustomSure, debugEnvWrapperCustomUrl,
          debugEnvWrapperDevEnv, debugEnvWrapperIntegrationEnv, debugEnvWrapperRg,
          debugEnvWrapperTestEnv, debugEnvWrapperUseValue);
    }
    // id holds the failed lookup. getResourceName turns it into a package:id/entry string, and it
    // throws Resources.NotFoundException if the id is not in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
