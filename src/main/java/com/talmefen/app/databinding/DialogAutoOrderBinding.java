/*
 * Wraps the dialog_auto_order layout, a LinearLayout root holding five text views: title, content,
 * a number, an order action and a disagree action. inflate builds the view tree and delegates to
 * bind, the single place where instances are created. bind resolves the five children in a fixed
 * order and throws on the first absent one. Because the constructor is private and bind checks
 * every child, no instance exists with a null field.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogAutoOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoOrderDialogContent;

  @NonNull
  public final TextView autoOrderDialogDisagree;

  @NonNull
  public final TextView autoOrderDialogNum;

  @NonNull
  public final TextView autoOrderDialogOrder;

  @NonNull
  public final TextView tvTitle;

  private DialogAutoOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoOrderDialogContent, @NonNull TextView autoOrderDialogDisagree,
      @NonNull TextView autoOrderDialogNum, @NonNull TextView autoOrderDialogOrder,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.autoOrderDialogContent = autoOrderDialogContent;
    this.autoOrderDialogDisagree = autoOrderDialogDisagree;
    this.autoOrderDialogNum = autoOrderDialogNum;
    this.autoOrderDialogOrder = autoOrderDialogOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached; the caller places getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not handed to the inflater, so the returned view is the dialog root
    // whichever flag is passed; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_auto_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order of lookup: content, disagree, num, order, then tv_title; with only the title missing,
    // the four earlier lookups succeed and the message names tv_title.
    missingId: {
      id = R.id.auto_order_dialog_content;
      TextView autoOrderDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (autoOrderDialogContent == null) {
        break missingId;
      }

      id = R.id.auto_order_dialog_disagree;
      TextView autoOrderDialogDisagree = ViewBindings.findChildViewById(rootView, id);
      if (autoOrderDialogDisagree == null) {
        break missingId;
      }

      id = R.id.auto_order_dialog_num;
      TextView autoOrderDialogNum = ViewBindings.findChildViewById(rootView, id);
      if (autoOrderDialogNum == null) {
        break missingId;
      }

      id = R.id.auto_order_dialog_order;
      TextView autoOrderDialogOrder = ViewBindings.findChildViewById(rootView, id);
      if (autoOrderDialogOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is a generic id that other layouts may reuse, but the search is limited to this
      // rootView's subtree.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // after all lookups pass.
      return new DialogAutoOrderBinding((LinearLayout) rootView, autoOrderDialogContent,
          autoOrderDialogDisagree, autoOrderDialogNum, autoOrderDialogOrder, tvTitle);
    }
    // The name is built only on failure, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
