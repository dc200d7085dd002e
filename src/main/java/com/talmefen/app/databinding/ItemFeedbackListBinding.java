/*
 * Wraps the item_feedback_list layout: three text views found by id, plus the LinearLayout root
 * exposed both as getRoot() and as llContent. bind checks the ids in order and throws on the first
 * one that is absent.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemFeedbackListBinding implements ViewBinding {
  /**
   * Unlike the sibling bindings, these fields carry no nullness annotations, but bind still never
   * stores null in them.
   */
  public final TextView feedbackContent;

  public final TextView feedbackState;

  public final TextView feedbackTime;

  /**
   * The same object as rootView, since bind casts the root itself rather than looking up a child.
   */
  public final LinearLayout llContent;

  private final LinearLayout rootView;

  private ItemFeedbackListBinding(LinearLayout rootView, TextView feedbackContent,
      TextView feedbackState, TextView feedbackTime, LinearLayout llContent) {
    this.rootView = rootView;
    this.feedbackContent = feedbackContent;
    this.feedbackState = feedbackState;
    this.feedbackTime = feedbackTime;
    this.llContent = llContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFeedbackListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFeedbackListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the inflater returns the item root, and adds it afterwards only when
    // asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFeedbackListBinding bind(View rootView) {
    int id;
    // The order of checks sets which id is reported: if both content and time are missing, the
    // message names feedback_content.
    missingId: {
      id = R.id.feedback_content;
      TextView feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_state;
      TextView feedbackState = ViewBindings.findChildViewById(rootView, id);
      if (feedbackState == null) {
        break missingId;
      }

      id = R.id.feedback_time;
      TextView feedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTime == null) {
        break missingId;
      }

      // No lookup is done because the root itself is the content layout; a root that is not a
      // LinearLayout fails here.
      LinearLayout llContent = (LinearLayout) rootView;

      return new ItemFeedbackListBinding((LinearLayout) rootView, feedbackContent, feedbackState,
          feedbackTime, llContent);
    }
    // Builds the message from the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
