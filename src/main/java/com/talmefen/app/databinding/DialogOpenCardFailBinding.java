/*
 * Binds the dialog_open_card_fail layout to final fields on a LinearLayout root: an image, the
 * rlFollow container and four text views, including a title. The inflate overloads inflate without
 * attaching, optionally add the root to a parent, and then call bind. bind resolves the six ids in
 * field order and returns a binding only when all are present. Otherwise it throws with the
 * resource name of the first missing view.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

/**
 * Since the constructor is private and called only after every lookup succeeds, each public field
 * of an instance is non-null.
 */
public final class DialogOpenCardFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  /**
   * tvTitle is the sixth view and the last one bind checks. A layout lacking only the title gets
   * as far as the final lookup before failing.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogOpenCardFailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView img, @NonNull RelativeLayout rlFollow,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.rlFollow = rlFollow;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenCardFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenCardFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_card_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenCardFailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img;
      // The order here is img, rl_follow, tv_cancel, tv_content, tv_sure, tv_title. When two views
      // are absent, say tv_sure and tv_title, the error names tv_sure.
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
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

      // The root is cast to LinearLayout. A layout whose root is another type fails with
      // ClassCastException after all six views were found.
      return new DialogOpenCardFailBinding((LinearLayout) rootView, img, rlFollow, tvCancel,
          tvContent, tvSure, tvTitle);
    }
    // id holds the failing lookup's id at this point. getResourceName renders it as a full name,
    // such as one ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
