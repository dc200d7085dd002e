/*
 * Holds the views of the dialog_edit layout: a ConstraintLayout root, cancel and sure texts, a
 * name text, an editable value field and a guideline. inflate creates the layout and passes its
 * root to bind. bind looks up each child by id and returns a binding only when all five are found;
 * otherwise it throws, naming the first view that is missing.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogEditCancel;

  @NonNull
  public final Guideline dialogEditMidLine;

  @NonNull
  public final AppCompatTextView dialogEditName;

  @NonNull
  public final AppCompatTextView dialogEditSure;

  @NonNull
  public final AppCompatEditText dialogEditValue;

  private DialogEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogEditCancel, @NonNull Guideline dialogEditMidLine,
      @NonNull AppCompatTextView dialogEditName, @NonNull AppCompatTextView dialogEditSure,
      @NonNull AppCompatEditText dialogEditValue) {
    this.rootView = rootView;
    this.dialogEditCancel = dialogEditCancel;
    this.dialogEditMidLine = dialogEditMidLine;
    this.dialogEditName = dialogEditName;
    this.dialogEditSure = dialogEditSure;
    this.dialogEditValue = dialogEditValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root from the parent's layout
    // parameters without attaching it; attaching happens explicitly below and only on request. If
    // attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order, and the first null breaks out of the block and skips the rest.
    missingId: {
      id = R.id.dialog_edit_cancel;
      AppCompatTextView dialogEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditCancel == null) {
        break missingId;
      }

      id = R.id.dialog_edit_mid_line;
      Guideline dialogEditMidLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditMidLine == null) {
        break missingId;
      }

      id = R.id.dialog_edit_name;
      AppCompatTextView dialogEditName = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditName == null) {
        break missingId;
      }

      id = R.id.dialog_edit_sure;
      AppCompatTextView dialogEditSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditSure == null) {
        break missingId;
      }

      id = R.id.dialog_edit_value;
      AppCompatEditText dialogEditValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogEditValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      return new DialogEditBinding((ConstraintLayout) rootView, dialogEditCancel, dialogEditMidLine,
          dialogEditName, dialogEditSure, dialogEditValue);
    }
    // The message names the first missing view, for example "Missing required view with ID:
    // com.talmefen.app:id/dialog_edit_sure".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
