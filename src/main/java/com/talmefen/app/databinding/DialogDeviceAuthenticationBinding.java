/*
 * Gives typed access to the eight views of the dialog_device_authentication layout under its
 * ConstraintLayout root: text views, a LinearLayout, a plain View and a RecyclerView. inflate
 * loads the layout and passes the root to bind. bind resolves each view by id and returns a new
 * instance only when all eight are present; otherwise it throws with the missing id's name. The
 * binding only finds views; setting text or wiring the list is left to the caller.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogDeviceAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceAuthenticationCancel;

  @NonNull
  public final TextView deviceAuthenticationLawTips;

  @NonNull
  public final TextView deviceAuthenticationLawTipsBottom;

  @NonNull
  public final TextView deviceAuthenticationLawTipsContent;

  @NonNull
  public final LinearLayout deviceAuthenticationLawWrapper;

  /**
   * Typed as plain View, so the layout element with this id can be any widget class. Callers get
   * only View methods on it without a cast.
   */
  @NonNull
  public final View deviceAuthenticationLine;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager. Any adapter has to be
   * set by the caller, and a layout manager too unless the layout itself declares one.
   */
  @NonNull
  public final RecyclerView deviceAuthenticationRv;

  @NonNull
  public final TextView deviceAuthenticationTitle;

  /**
   * Private; only bind calls it, once every argument has been found.
   */
  private DialogDeviceAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceAuthenticationCancel,
      @NonNull TextView deviceAuthenticationLawTips,
      @NonNull TextView deviceAuthenticationLawTipsBottom,
      @NonNull TextView deviceAuthenticationLawTipsContent,
      @NonNull LinearLayout deviceAuthenticationLawWrapper, @NonNull View deviceAuthenticationLine,
      @NonNull RecyclerView deviceAuthenticationRv, @NonNull TextView deviceAuthenticationTitle) {
    this.rootView = rootView;
    this.deviceAuthenticationCancel = deviceAuthenticationCancel;
    this.deviceAuthenticationLawTips = deviceAuthenticationLawTips;
    this.deviceAuthenticationLawTipsBottom = deviceAuthenticationLawTipsBottom;
    this.deviceAuthenticationLawTipsContent = deviceAuthenticationLawTipsContent;
    this.deviceAuthenticationLawWrapper = deviceAuthenticationLawWrapper;
    this.deviceAuthenticationLine = deviceAuthenticationLine;
    this.deviceAuthenticationRv = deviceAuthenticationRv;
    this.deviceAuthenticationTitle = deviceAuthenticationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the inflated view itself rather than the
    // parent. Attaching is done afterwards with addView when requested.
    View root = inflater.inflate(R.layout.dialog_device_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceAuthenticationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so after any break id identifies the view that was
    // not found. The ids are tried alphabetically, making device_authentication_cancel the first
    // one checked.
    missingId: {
      id = R.id.device_authentication_cancel;
      TextView deviceAuthenticationCancel = ViewBindings.findChildViewById(rootView, id);
      if (deviceAuthenticationCancel == null) {
        break missingId;
      }

      id = R.id.device_authentication_law_tips;
      TextView deviceAuthenticationLawTips = ViewBindings.findChildViewById(rootView, id);
      if (deviceAuthenticationLawTips == null) {
        break missingId;
      }

      id = R.id.device_authentication_law_tips_bottom;
      TextView deviceAuthenticationLawTipsBottom = ViewBindings.findChildViewById(rootView, id);
      if (deviceAuthenticationLawTipsBottom == null) {
        break missingId;
      }

      id = R.id.device_authentication_law_tips_content;
      TextView deviceAuthenticationLawTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceAuthenticationLawTipsContent == null) {
        break missingId;
      }

      id = R.id.device_authentication_law_wrapper;
      LinearLayout deviceAuthenticationLawWrapper = ViewBindings.findChildViewById(rootView, id);
      if (deviceAuthenticationLawWrapper == null) {
        break missingId;
      }

      id = R.id.device_authentication_line;
      // The declared type View accepts whatever is found, so this lookup can fail only by
      // returning null, never by a cast.
      View deviceAuthenticationLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceAuthenticationLine == null) {
        break missingId;
      }

      id = R.id.device_authentication_rv;
      RecyclerView deviceAuthenticationRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceAuthenticationRv == null) {
        break missingId;
      }

      id = R.id.device_authentication_title;
      TextView deviceAuthenticationTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceAuthenticationTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new DialogDeviceAuthenticationBinding((ConstraintLayout) rootView,
          deviceAuthenticationCancel, deviceAuthenticationLawTips,
          deviceAuthenticationLawTipsBottom, deviceAuthenticationLawTipsContent,
          deviceAuthenticationLawWrapper, deviceAuthenticationLine, deviceAuthenticationRv,
          deviceAuthenticationTitle);
    }
    // If the law wrapper were removed from the layout while the earlier ids remained, id would
    // hold R.id.device_authentication_law_wrapper and its resource name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
