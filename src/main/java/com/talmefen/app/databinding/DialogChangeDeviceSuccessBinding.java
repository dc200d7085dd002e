/*
 * Gives typed access to the root and two text views of the dialog_change_device_success layout.
 * Either inflate overload loads the layout and passes its root to bind. bind resolves both views
 * by id once and throws if either is absent. The fields and getRoot then just return those same
 * views.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogChangeDeviceSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogChangeDeviceSuccessClose;

  @NonNull
  public final AppCompatTextView dialogChangeDeviceSuccessOrderNum;

  private DialogChangeDeviceSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogChangeDeviceSuccessClose,
      @NonNull AppCompatTextView dialogChangeDeviceSuccessOrderNum) {
    this.rootView = rootView;
    this.dialogChangeDeviceSuccessClose = dialogChangeDeviceSuccessClose;
    this.dialogChangeDeviceSuccessOrderNum = dialogChangeDeviceSuccessOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false. A non-null parent still lets the inflater build
   * layout params for that parent, and the view is added by hand only when attachToParent is true.
   */
  @NonNull
  public static DialogChangeDeviceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_device_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDeviceSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view. For
    // example, if the close view exists but the order-number view does not, the message names
    // dialog_change_device_success_order_num.
    missingId: {
      id = R.id.dialog_change_device_success_close;
      AppCompatTextView dialogChangeDeviceSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeDeviceSuccessClose == null) {
        break missingId;
      }

      id = R.id.dialog_change_device_success_order_num;
      AppCompatTextView dialogChangeDeviceSuccessOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeDeviceSuccessOrderNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogChangeDeviceSuccessBinding((LinearLayout) rootView,
          dialogChangeDeviceSuccessClose, dialogChangeDeviceSuccessOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
