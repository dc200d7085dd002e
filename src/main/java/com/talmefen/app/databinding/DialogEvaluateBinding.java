/*
 * Binds the dialog_evaluate layout: a LinearLayout root holding a close image, a title, two radio
 * groups, two text labels, a comment edit field and a LoadingButton submit. Callers either inflate
 * the layout or pass an existing root to bind, which searches the root for each of the eight ids
 * in turn. On success it returns a binding whose public final fields give typed access to those
 * views. The first missing id ends the search and throws NullPointerException carrying that view's
 * resource name.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;
import com.talmefen.app.widget.LoadingButton;

public final class DialogEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView evaluateDialogCloseImg;

  @NonNull
  public final TextView evaluateDialogComments;

  @NonNull
  public final AppCompatEditText evaluateDialogCommentsEt;

  @NonNull
  public final RadioGroup evaluateDialogCommentsRg;

  @NonNull
  public final RadioGroup evaluateDialogEvaluateRg;

  @NonNull
  public final TextView evaluateDialogEvaluateStr;

  @NonNull
  public final LoadingButton evaluateDialogSubmit;

  @NonNull
  public final TextView evaluateDialogTitle;

  private DialogEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView evaluateDialogCloseImg, @NonNull TextView evaluateDialogComments,
      @NonNull AppCompatEditText evaluateDialogCommentsEt,
      @NonNull RadioGroup evaluateDialogCommentsRg, @NonNull RadioGroup evaluateDialogEvaluateRg,
      @NonNull TextView evaluateDialogEvaluateStr, @NonNull LoadingButton evaluateDialogSubmit,
      @NonNull TextView evaluateDialogTitle) {
    this.rootView = rootView;
    this.evaluateDialogCloseImg = evaluateDialogCloseImg;
    this.evaluateDialogComments = evaluateDialogComments;
    this.evaluateDialogCommentsEt = evaluateDialogCommentsEt;
    this.evaluateDialogCommentsRg = evaluateDialogCommentsRg;
    this.evaluateDialogEvaluateRg = evaluateDialogEvaluateRg;
    this.evaluateDialogEvaluateStr = evaluateDialogEvaluateStr;
    this.evaluateDialogSubmit = evaluateDialogSubmit;
    this.evaluateDialogTitle = evaluateDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false takes layout parameters from the parent without
    // attaching the root; addView below attaches only on request, and a null parent then fails
    // with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateBinding bind(@NonNull View rootView) {
    // The id under test is declared outside the labelled block so the failure path after it can
    // report that id.
    int id;
    // Lookups run in order and stop at the first null; for example, if both radio groups are
    // absent, only evaluate_dialog_comments_rg is reported, because it is checked first.
    missingId: {
      id = R.id.evaluate_dialog_close_img;
      AppCompatImageView evaluateDialogCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (evaluateDialogCloseImg == null) {
        break missingId;
      }

      id = R.id.evaluate_dialog_comments;
      TextView evaluateDialogComments = ViewBindings.findChildViewById(rootView, id);
      if (evaluateDialogComments == null) {
        break missingId;
      }

      id = R.id.evaluate_dialog_comments_et;
      AppCompatEditText evaluateDialogCommentsEt = ViewBindings.findChildViewById(rootView, id);
      if (evaluateDialogCommentsEt == null) {
        break missingId;
      }

      id = R.id.evaluate_dialog_comments_rg;
      RadioGroup evaluateDialogCommentsRg = ViewBindings.findChildViewById(rootView, id);
      if (evaluateDialogCommentsRg == null) {
        break missingId;
      }

      id = R.id.evaluate_dialog_evaluate_rg;
      RadioGroup evaluateDialogEvaluateRg = ViewBindings.findChildViewById(rootView, id);
      if (evaluateDialogEvaluateRg == null) {
        break missingId;
      }

      id = R.id.evaluate_dialog_evaluate_str;
      TextView evaluateDialogEvaluateStr = ViewBindings.findChildViewById(rootView, id);
      if (evaluateDialogEvaluateStr == null) {
        break missingId;
      }

      id = R.id.evaluate_dialog_submit;
      // The result is assigned to a LoadingButton, so a view of another type under this id throws
      // ClassCastException.
      LoadingButton evaluateDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (evaluateDialogSubmit == null) {
        break missingId;
      }

      id = R.id.evaluate_dialog_title;
      TextView evaluateDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (evaluateDialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogEvaluateBinding((LinearLayout) rootView, evaluateDialogCloseImg,
          evaluateDialogComments, evaluateDialogCommentsEt, evaluateDialogCommentsRg,
          evaluateDialogEvaluateRg, evaluateDialogEvaluateStr, evaluateDialogSubmit,
          evaluateDialogTitle);
    }
    // getResourceName gives the full name, such as "com.talmefen.app:id/evaluate_dialog_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing view fails the whole bind; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
