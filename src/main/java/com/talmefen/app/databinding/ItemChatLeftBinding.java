/*
 * Binds the left-aligned chat row layout to typed fields. inflate builds the view tree from
 * R.layout.item_chat_left and passes its root to bind, which looks up four children by ID and
 * keeps them beside the root. A binding is returned only when every child is found; otherwise
 * construction stops with an exception.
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

public final class ItemChatLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatLeftContent;

  @NonNull
  public final TextView chatLeftName;

  @NonNull
  public final AppCompatImageView chatLeftPhoto;

  @NonNull
  public final TextView chatLeftTime;

  private ItemChatLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatLeftContent, @NonNull TextView chatLeftName,
      @NonNull AppCompatImageView chatLeftPhoto, @NonNull TextView chatLeftTime) {
    this.rootView = rootView;
    this.chatLeftContent = chatLeftContent;
    this.chatLeftName = chatLeftName;
    this.chatLeftPhoto = chatLeftPhoto;
    this.chatLeftTime = chatLeftTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root, and attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out leaves id holding the first view
    // not found. The order is content, name, photo, time, so if name and time are both absent,
    // name is reported.
    missingId: {
      id = R.id.chat_left_content;
      TextView chatLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (chatLeftContent == null) {
        break missingId;
      }

      id = R.id.chat_left_name;
      TextView chatLeftName = ViewBindings.findChildViewById(rootView, id);
      if (chatLeftName == null) {
        break missingId;
      }

      id = R.id.chat_left_photo;
      AppCompatImageView chatLeftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (chatLeftPhoto == null) {
        break missingId;
      }

      id = R.id.chat_left_time;
      TextView chatLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (chatLeftTime == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root of another type fails here
      // with ClassCastException, not with the missing-view error.
      return new ItemChatLeftBinding((ConstraintLayout) rootView, chatLeftContent, chatLeftName,
          chatLeftPhoto, chatLeftTime);
    }
    // getResourceName turns the number into a package:type/entry name, so a missing time view
    // gives a message ending in chat_left_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
