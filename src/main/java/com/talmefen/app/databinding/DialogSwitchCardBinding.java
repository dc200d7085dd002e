/*
 * Gives typed access to the switch-card dialog layout: a LinearLayout root, a close image and five
 * text views. Inflating without a parent never attaches; inflating with one adds the root by hand
 * when asked. bind checks all six ids in a fixed order and builds the binding only when every view
 * is present. Otherwise it throws NullPointerException with the first missing view's resource
 * name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogSwitchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogSwitchCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvRefresh, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvRefresh = tvRefresh;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is available, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards gives the same result as attaching
    // directly, but a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_switch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception message.
    int id;
    missingId: {
      // Order matters for the error: views are checked as close_iv, tv_cancel, tv_content,
      // tv_refresh, tv_sure, tv_title. For example, if tv_refresh and tv_title are both missing,
      // the lookup stops at tv_refresh, and only that name appears in the message.
      id = R.id.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogSwitchCardBinding((LinearLayout) rootView, closeIv, tvCancel, tvContent,
          tvRefresh, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
