/*
 * Wraps the dialog_auth_completion layout: a LinearLayout root with two text views, one for the
 * body and one used as a bottom button. The inflate methods create the view tree, then hand it to
 * bind, which finds both children and builds the instance through the private constructor. If
 * either child is absent, bind throws a NullPointerException naming it.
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

public final class DialogAuthCompletionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authCompletionBottomBtn;

  @NonNull
  public final TextView authCompletionContent;

  private DialogAuthCompletionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authCompletionBottomBtn, @NonNull TextView authCompletionContent) {
    this.rootView = rootView;
    this.authCompletionBottomBtn = authCompletionBottomBtn;
    this.authCompletionContent = authCompletionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is a standalone view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means the returned root is always the dialog's
    // own LinearLayout; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_auth_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthCompletionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The button is looked up before the content, so when both are absent the message names the
    // button id.
    missingId: {
      id = R.id.auth_completion_bottom_btn;
      TextView authCompletionBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (authCompletionBottomBtn == null) {
        break missingId;
      }

      id = R.id.auth_completion_content;
      TextView authCompletionContent = ViewBindings.findChildViewById(rootView, id);
      if (authCompletionContent == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout.
      return new DialogAuthCompletionBinding((LinearLayout) rootView, authCompletionBottomBtn,
          authCompletionContent);
    }
    // Runs only after a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
