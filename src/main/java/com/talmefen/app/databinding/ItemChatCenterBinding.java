/*
 * Binds item_chat_center, a ConstraintLayout row with a single text view, chatCenterContent;
 * inflate builds the row, and bind fetches that child or throws naming its id.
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

public final class ItemChatCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatCenterContent;

  private ItemChatCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatCenterContent) {
    this.rootView = rootView;
    this.chatCenterContent = chatCenterContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, if requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCenterBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block: the one failed lookup throws
    // directly with that view's resource name.
    TextView chatCenterContent = ViewBindings.findChildViewById(rootView, R.id.chat_center_content);
    if (chatCenterContent == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.chat_center_content)));
    }

    // The cast requires the root to be a ConstraintLayout.
    return new ItemChatCenterBinding((ConstraintLayout) rootView, chatCenterContent);
  }
}
