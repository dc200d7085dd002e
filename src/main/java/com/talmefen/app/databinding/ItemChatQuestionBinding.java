/*
 * Binds the chat question item, an image and a title under a ConstraintLayout root that also
 * serves as the container field. inflate builds the tree from R.layout.item_chat_question and
 * hands it to bind, which resolves the two children by ID or throws with the name of the first one
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemChatQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemChatQuestionContainer;

  @NonNull
  public final AppCompatImageView itemChatQuestionIv;

  @NonNull
  public final TextView itemChatQuestionTitle;

  private ItemChatQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemChatQuestionContainer,
      @NonNull AppCompatImageView itemChatQuestionIv, @NonNull TextView itemChatQuestionTitle) {
    this.rootView = rootView;
    this.itemChatQuestionContainer = itemChatQuestionContainer;
    this.itemChatQuestionIv = itemChatQuestionIv;
    this.itemChatQuestionTitle = itemChatQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added to it by hand after
    // inflating unattached.
    View root = inflater.inflate(R.layout.item_chat_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatQuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, cast before any lookup, so itemChatQuestionContainer and
      // getRoot() return the same object. A root that is not a ConstraintLayout throws
      // ClassCastException before any ID is checked, and the container can never be reported
      // missing.
      ConstraintLayout itemChatQuestionContainer = (ConstraintLayout) rootView;

      // Only the image and the title are searched, image first, so with both absent the message
      // names item_chat_question_iv.
      id = R.id.item_chat_question_iv;
      AppCompatImageView itemChatQuestionIv = ViewBindings.findChildViewById(rootView, id);
      if (itemChatQuestionIv == null) {
        break missingId;
      }

      id = R.id.item_chat_question_title;
      TextView itemChatQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChatQuestionTitle == null) {
        break missingId;
      }

      return new ItemChatQuestionBinding((ConstraintLayout) rootView, itemChatQuestionContainer,
          itemChatQuestionIv, itemChatQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
