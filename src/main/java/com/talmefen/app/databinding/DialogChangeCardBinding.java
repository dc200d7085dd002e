/*
 * Wraps the dialog_change_card layout, whose ConstraintLayout root holds a close image, a header
 * TextView and a RecyclerView. Both inflate methods end in bind, which finds all three children by
 * id before building the object, so a returned binding never holds a null view. Callers reach the
 * tree through getRoot and the three public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogChangeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogChangeCardClose;

  @NonNull
  public final TextView dialogChangeCardTopText;

  @NonNull
  public final RecyclerView rvCardList;

  private DialogChangeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogChangeCardClose,
      @NonNull TextView dialogChangeCardTopText, @NonNull RecyclerView rvCardList) {
    this.rootView = rootView;
    this.dialogChangeCardClose = dialogChangeCardClose;
    this.dialogChangeCardTopText = dialogChangeCardTopText;
    this.rvCardList = rvCardList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and keeps only the layout's own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root gets layout params suited to it, while attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_change_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.dialog_change_card_close;
      // findChildViewById searches the root's descendants; id is assigned before each lookup so
      // the error below names the view that failed.
      AppCompatImageView dialogChangeCardClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeCardClose == null) {
        break missingId;
      }

      id = R.id.dialog_change_card_top_text;
      TextView dialogChangeCardTopText = ViewBindings.findChildViewById(rootView, id);
      if (dialogChangeCardTopText == null) {
        break missingId;
      }

      id = R.id.rv_card_list;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new DialogChangeCardBinding((ConstraintLayout) rootView, dialogChangeCardClose,
          dialogChangeCardTopText, rvCardList);
    }
    // Reached only through a break, with id still set by the failed lookup; for example, if the
    // close image and header are found but the list is not, the message names rv_card_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
