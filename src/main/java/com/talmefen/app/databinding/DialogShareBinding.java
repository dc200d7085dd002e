/*
 * Binds the dialog_share layout to typed fields for its cancel text, its divider line, and three
 * image-plus-caption pairs (link, wechat, wechat moments) along with a title. The inflate
 * overloads load the layout and pass its root to bind. bind looks up the nine views in a fixed
 * order and builds the binding only if every lookup succeeds; otherwise it throws with the name of
 * the first missing id. The constructor is private, so bind is the only place instances come from.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shareDialogCancel;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View shareDialogLine;

  @NonNull
  public final AppCompatImageView shareDialogLink;

  @NonNull
  public final TextView shareDialogLinkDesc;

  @NonNull
  public final TextView shareDialogTitle;

  @NonNull
  public final AppCompatImageView shareDialogWechat;

  @NonNull
  public final TextView shareDialogWechatDesc;

  @NonNull
  public final AppCompatImageView shareDialogWechatMoments;

  @NonNull
  public final TextView shareDialogWechatMomentsDesc;

  /**
   * Only stores its arguments; bind passes each one after checking it for null, so every field
   * here is non-null.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView shareDialogCancel,
      @NonNull View shareDialogLine, @NonNull AppCompatImageView shareDialogLink,
      @NonNull TextView shareDialogLinkDesc, @NonNull TextView shareDialogTitle,
      @NonNull AppCompatImageView shareDialogWechat, @NonNull TextView shareDialogWechatDesc,
      @NonNull AppCompatImageView shareDialogWechatMoments,
      @NonNull TextView shareDialogWechatMomentsDesc) {
    this.rootView = rootView;
    this.shareDialogCancel = shareDialogCancel;
    this.shareDialogLine = shareDialogLine;
    this.shareDialogLink = shareDialogLink;
    this.shareDialogLinkDesc = shareDialogLinkDesc;
    this.shareDialogTitle = shareDialogTitle;
    this.shareDialogWechat = shareDialogWechat;
    this.shareDialogWechatDesc = shareDialogWechatDesc;
    this.shareDialogWechatMoments = shareDialogWechatMoments;
    this.shareDialogWechatMomentsDesc = shareDialogWechatMomentsDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout_ attributes on the layout's root element are ignored,
    // because LayoutInflater has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the result is the inflated root and not the parent; the
    // optional attach is done on the next lines.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once the block is left with break, it still holds the id
    // that failed.
    int id;
    missingId: {
      id = R.id.share_dialog_cancel;
      // findChildViewById searches below rootView for the id and returns null when no view has it,
      // which triggers the break.
      TextView shareDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogCancel == null) {
        break missingId;
      }

      id = R.id.share_dialog_line;
      View shareDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogLine == null) {
        break missingId;
      }

      id = R.id.share_dialog_link;
      AppCompatImageView shareDialogLink = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogLink == null) {
        break missingId;
      }

      id = R.id.share_dialog_link_desc;
      TextView shareDialogLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogLinkDesc == null) {
        break missingId;
      }

      id = R.id.share_dialog_title;
      TextView shareDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogTitle == null) {
        break missingId;
      }

      id = R.id.share_dialog_wechat;
      AppCompatImageView shareDialogWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogWechat == null) {
        break missingId;
      }

      id = R.id.share_dialog_wechat_desc;
      TextView shareDialogWechatDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogWechatDesc == null) {
        break missingId;
      }

      id = R.id.share_dialog_wechat_moments;
      AppCompatImageView shareDialogWechatMoments = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogWechatMoments == null) {
        break missingId;
      }

      id = R.id.share_dialog_wechat_moments_desc;
      TextView shareDialogWechatMomentsDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogWechatMomentsDesc == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, and throws
      // ClassCastException otherwise.
      return new DialogShareBinding((ConstraintLayout) rootView, shareDialogCancel, shareDialogLine,
          shareDialogLink, shareDialogLinkDesc, shareDialogTitle, shareDialogWechat,
          shareDialogWechatDesc, shareDialogWechatMoments, shareDialogWechatMomentsDesc);
    }
    // Example: if the cancel, line, link and link_desc views exist but share_dialog_title does
    // not, the block breaks with id set to R.id.share_dialog_title, and getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
