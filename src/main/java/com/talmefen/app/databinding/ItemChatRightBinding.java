/*
 * Binds the right-aligned chat row to three typed children: content, photo and time. inflate
 * creates the tree from R.layout.item_chat_right and delegates to bind, so both entry points
 * return a fully populated binding or throw. Unlike the left row, no name view is looked up.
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

public final class ItemChatRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatRightContent;

  @NonNull
  public final AppCompatImageView chatRightPhoto;

  @NonNull
  public final TextView chatRightTime;

  private ItemChatRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatRightContent, @NonNull AppCompatImageView chatRightPhoto,
      @NonNull TextView chatRightTime) {
    this.rootView = rootView;
    this.chatRightContent = chatRightContent;
    this.chatRightPhoto = chatRightPhoto;
    this.chatRightTime = chatRightTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it afterwards when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRightBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it names the first view not found; lookups run
    // content, photo, time in that order.
    missingId: {
      id = R.id.chat_right_content;
      TextView chatRightContent = ViewBindings.findChildViewById(rootView, id);
      if (chatRightContent == null) {
        break missingId;
      }

      id = R.id.chat_right_photo;
      AppCompatImageView chatRightPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chatRightPhoto == null) {
        break missingId;
      }

      id = R.id.chat_right_time;
      TextView chatRightTime = ViewBindings.findChildViewById(rootView, id);
      if (chatRightTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup succeeds, so a wrong root type appears
      // as ClassCastException rather than a missing-ID error.
      return new ItemChatRightBinding((ConstraintLayout) rootView, chatRightContent, chatRightPhoto,
          chatRightTime);
    }
    // A missing photo, for example, yields a message ending in chat_right_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
