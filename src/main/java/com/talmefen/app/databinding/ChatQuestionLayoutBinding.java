/*
 * Binds the chat_question_layout layout. inflate creates the view tree, and bind finds the
 * guideline, the image view and the recycler view under a LinearLayout root. The private
 * constructor is reached only once all three are found, so each field is non-null.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ChatQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline chatQuestionMidGuideline;

  @NonNull
  public final AppCompatImageView chatQuestionRightIv;

  @NonNull
  public final RecyclerView chatQuestionRv;

  private ChatQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline chatQuestionMidGuideline, @NonNull AppCompatImageView chatQuestionRightIv,
      @NonNull RecyclerView chatQuestionRv) {
    this.rootView = rootView;
    this.chatQuestionMidGuideline = chatQuestionMidGuideline;
    this.chatQuestionRightIv = chatQuestionRightIv;
    this.chatQuestionRv = chatQuestionRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached, and its root must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation, so bind sees the same tree either way. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatQuestionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, a missing recycler view
    // is reported only after the guideline and the image view were found.
    missingId: {
      id = R.id.chat_question_mid_guideline;
      Guideline chatQuestionMidGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatQuestionMidGuideline == null) {
        break missingId;
      }

      id = R.id.chat_question_right_iv;
      AppCompatImageView chatQuestionRightIv = ViewBindings.findChildViewById(rootView, id);
      if (chatQuestionRightIv == null) {
        break missingId;
      }

      id = R.id.chat_question_rv;
      RecyclerView chatQuestionRv = ViewBindings.findChildViewById(rootView, id);
      if (chatQuestionRv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ChatQuestionLayoutBinding((LinearLayout) rootView, chatQuestionMidGuideline,
          chatQuestionRightIv, chatQuestionRv);
    }
    // Runs only after a break, when id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
