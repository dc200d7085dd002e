/*
 * Gives typed access to a dialog layout rooted in a LinearLayout that holds two AppCompatTextViews
 * and one AppCompatImageView. inflate builds the tree, optionally adds it to the parent and calls
 * bind. bind finds the three views by id in order, and throws NullPointerException naming the
 * first one that is absent.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogWechatWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView wechatWorkDialogClose;

  @NonNull
  public final AppCompatImageView wechatWorkDialogIv;

  @NonNull
  public final AppCompatTextView wechatWorkDialogSave;

  private DialogWechatWorkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView wechatWorkDialogClose,
      @NonNull AppCompatImageView wechatWorkDialogIv,
      @NonNull AppCompatTextView wechatWorkDialogSave) {
    this.rootView = rootView;
    this.wechatWorkDialogClose = wechatWorkDialogClose;
    this.wechatWorkDialogIv = wechatWorkDialogIv;
    this.wechatWorkDialogSave = wechatWorkDialogSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wechat_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatWorkBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the message after a break can name it.
    int id;
    missingId: {
      id = R.id.wechat_work_dialog_close;
      // The generic lookup is cast to the declared type. A view under this id that is not an
      // AppCompatTextView fails with ClassCastException, not with the missing-id message.
      AppCompatTextView wechatWorkDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (wechatWorkDialogClose == null) {
        break missingId;
      }

      id = R.id.wechat_work_dialog_iv;
      AppCompatImageView wechatWorkDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (wechatWorkDialogIv == null) {
        break missingId;
      }

      id = R.id.wechat_work_dialog_save;
      AppCompatTextView wechatWorkDialogSave = ViewBindings.findChildViewById(rootView, id);
      if (wechatWorkDialogSave == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root cast requires a LinearLayout.
      return new DialogWechatWorkBinding((LinearLayout) rootView, wechatWorkDialogClose,
          wechatWorkDialogIv, wechatWorkDialogSave);
    }
    // Converts the id to its resource name so the error reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
