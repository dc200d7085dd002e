/*
 * Wraps the single-button text dialog layout, a LinearLayout root holding two AppCompatTextViews,
 * and exposes those views as fields. Both inflate paths end in bind, which looks up each required
 * view by id. If either view is absent, bind fails with that view's resource name.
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

public final class DialogSingleButtonTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogSingleButtonBottomTv;

  @NonNull
  public final AppCompatTextView dialogSingleButtonContent;

  private DialogSingleButtonTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogSingleButtonBottomTv,
      @NonNull AppCompatTextView dialogSingleButtonContent) {
    this.rootView = rootView;
    this.dialogSingleButtonBottomTv = dialogSingleButtonBottomTv;
    this.dialogSingleButtonContent = dialogSingleButtonContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleButtonTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleButtonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for that parent,
    // and attachToParent then adds the view by hand. A null parent with attachToParent true
    // therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_single_button_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleButtonTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception message.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent view decides the reported id. For example,
      // if only the content view is missing, id holds dialog_single_button_content when the block
      // is left.
      id = R.id.dialog_single_button_bottom_tv;
      AppCompatTextView dialogSingleButtonBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleButtonBottomTv == null) {
        break missingId;
      }

      id = R.id.dialog_single_button_content;
      AppCompatTextView dialogSingleButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleButtonContent == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogSingleButtonTextBinding((LinearLayout) rootView,
          dialogSingleButtonBottomTv, dialogSingleButtonContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
