/*
 * Gives typed access to a layout rooted in a ConstraintLayout with a Guideline and an
 * AppCompatTextView. inflate creates the tree, attaches it only if asked and passes it to bind.
 * bind looks up the guideline, then the text. It returns the binding only when both are present
 * and otherwise throws, naming the first missing id.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class EndViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper view; bind still requires it to be present under its
   * id.
   */
  @NonNull
  public final Guideline endViewMidLine;

  @NonNull
  public final AppCompatTextView endViewTopText;

  private EndViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endViewMidLine,
      @NonNull AppCompatTextView endViewTopText) {
    this.rootView = rootView;
    this.endViewMidLine = endViewMidLine;
    this.endViewTopText = endViewTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the following addView does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.end_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if the guideline is missing, id stays at end_view_mid_line and end_view_top_text
      // is never searched.
      id = R.id.end_view_mid_line;
      Guideline endViewMidLine = ViewBindings.findChildViewById(rootView, id);
      if (endViewMidLine == null) {
        break missingId;
      }

      id = R.id.end_view_top_text;
      AppCompatTextView endViewTopText = ViewBindings.findChildViewById(rootView, id);
      if (endViewTopText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new EndViewBinding((ConstraintLayout) rootView, endViewMidLine, endViewTopText);
    }
    // Uses the resource name of the id left by the failed lookup in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
