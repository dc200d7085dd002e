/*
 * Wraps the views of the bind_card_flow_view layout in one object, so callers get typed references
 * instead of repeated lookups. Both inflate overloads end in bind. bind fetches each required
 * child by id, fails on the first one that is absent, and only then calls the private constructor,
 * so every public field of a built instance is non-null. The root is a ConstraintLayout returned
 * by getRoot, and topBarWrapper is that same root rather than a separate child.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class BindCardFlowViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bindCardFlowDash12;

  @NonNull
  public final View bindCardFlowDash23;

  @NonNull
  public final TextView bindCardFlowFirstNum;

  @NonNull
  public final TextView bindCardFlowFirstText;

  @NonNull
  public final TextView bindCardFlowSecondNum;

  @NonNull
  public final TextView bindCardFlowSecondText;

  @NonNull
  public final TextView bindCardFlowThirdNum;

  @NonNull
  public final TextView bindCardFlowThirdText;

  @NonNull
  public final ConstraintLayout topBarWrapper;

  private BindCardFlowViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bindCardFlowDash12, @NonNull View bindCardFlowDash23,
      @NonNull TextView bindCardFlowFirstNum, @NonNull TextView bindCardFlowFirstText,
      @NonNull TextView bindCardFlowSecondNum, @NonNull TextView bindCardFlowSecondText,
      @NonNull TextView bindCardFlowThirdNum, @NonNull TextView bindCardFlowThirdText,
      @NonNull ConstraintLayout topBarWrapper) {
    this.rootView = rootView;
    this.bindCardFlowDash12 = bindCardFlowDash12;
    this.bindCardFlowDash23 = bindCardFlowDash23;
    this.bindCardFlowFirstNum = bindCardFlowFirstNum;
    this.bindCardFlowFirstText = bindCardFlowFirstText;
    this.bindCardFlowSecondNum = bindCardFlowSecondNum;
    this.bindCardFlowSecondText = bindCardFlowSecondText;
    this.bindCardFlowThirdNum = bindCardFlowThirdNum;
    this.bindCardFlowThirdText = bindCardFlowThirdText;
    this.topBarWrapper = topBarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindCardFlowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the root
    // stays detached, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindCardFlowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving attachment to the next step. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bind_card_flow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindCardFlowViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block has two exits: the return at its end on success, and a break when a
    // lookup comes back null, so the throw below runs only for a missing view.
    missingId: {
      id = R.id.bind_card_flow_dash_1_2;
      View bindCardFlowDash12 = ViewBindings.findChildViewById(rootView, id);
      if (bindCardFlowDash12 == null) {
        break missingId;
      }

      id = R.id.bind_card_flow_dash_2_3;
      View bindCardFlowDash23 = ViewBindings.findChildViewById(rootView, id);
      if (bindCardFlowDash23 == null) {
        break missingId;
      }

      id = R.id.bind_card_flow_first_num;
      // findChildViewById infers its result type from this declaration, so a view with this id
      // that is not a TextView throws ClassCastException here.
      TextView bindCardFlowFirstNum = ViewBindings.findChildViewById(rootView, id);
      if (bindCardFlowFirstNum == null) {
        break missingId;
      }

      id = R.id.bind_card_flow_first_text;
      TextView bindCardFlowFirstText = ViewBindings.findChildViewById(rootView, id);
      if (bindCardFlowFirstText == null) {
        break missingId;
      }

      id = R.id.bind_card_flow_second_num;
      TextView bindCardFlowSecondNum = ViewBindings.findChildViewById(rootView, id);
      if (bindCardFlowSecondNum == null) {
        break missingId;
      }

      id = R.id.bind_card_flow_second_text;
      TextView bindCardFlowSecondText = ViewBindings.findChildViewById(rootView, id);
      if (bindCardFlowSecondText == null) {
        break missingId;
      }

      id = R.id.bind_card_flow_third_num;
      TextView bindCardFlowThirdNum = ViewBindings.findChildViewById(rootView, id);
      if (bindCardFlowThirdNum == null) {
        break missingId;
      }

      id = R.id.bind_card_flow_third_text;
      TextView bindCardFlowThirdText = ViewBindings.findChildViewById(rootView, id);
      if (bindCardFlowThirdText == null) {
        break missingId;
      }

      // No lookup happens for this field. The root itself is cast, so topBarWrapper and getRoot()
      // are the same object, and a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout topBarWrapper = (ConstraintLayout) rootView;

      return new BindCardFlowViewBinding((ConstraintLayout) rootView, bindCardFlowDash12,
          bindCardFlowDash23, bindCardFlowFirstNum, bindCardFlowFirstText, bindCardFlowSecondNum,
          bindCardFlowSecondText, bindCardFlowThirdNum, bindCardFlowThirdText, topBarWrapper);
    }
    // Reached only via break, with id still holding the failed lookup. For example, if both dashes
    // were found but bind_card_flow_first_num was not, id is that value and the message ends with
    // its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
