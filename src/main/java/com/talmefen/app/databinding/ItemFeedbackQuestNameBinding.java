/*
 * Wraps the item_feedback_quest_name layout, a LinearLayout root holding a single TextView. The
 * inflate overloads always end in bind, which finds that text view by id or throws naming the
 * missing id.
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

public final class ItemFeedbackQuestNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questName;

  private ItemFeedbackQuestNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questName) {
    this.rootView = rootView;
    this.questName = questName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackQuestNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params from the layout's root are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackQuestNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the item root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_feedback_quest_name, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackQuestNameBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps straight to the exception below.
    missingId: {
      id = R.id.quest_name;
      TextView questName = ViewBindings.findChildViewById(rootView, id);
      if (questName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemFeedbackQuestNameBinding((LinearLayout) rootView, questName);
    }
    // The resource name in the message identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
