/*
 * Binds a FrameLayout row whose single tracked child is a ChatQuestionView. inflate builds it from
 * R.layout.item_chat_question_layout and bind either returns the binding or throws with the name
 * of the missing ID.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;
import com.talmefen.app.chat.widget.ChatQuestionView;

public final class ItemChatQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChatQuestionView chatQuestionViewGroup;

  private ItemChatQuestionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ChatQuestionView chatQuestionViewGroup) {
    this.rootView = rootView;
    this.chatQuestionViewGroup = chatQuestionViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached with the parent gives the root the parent's layout params; attaching
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_chat_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatQuestionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, chat_question_view_group is the only ID this method can report as
      // missing.
      id = R.id.chat_question_view_group;
      ChatQuestionView chatQuestionViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (chatQuestionViewGroup == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the child is found, so a root of another type surfaces as
      // ClassCastException here.
      return new ItemChatQuestionLayoutBinding((FrameLayout) rootView, chatQuestionViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
