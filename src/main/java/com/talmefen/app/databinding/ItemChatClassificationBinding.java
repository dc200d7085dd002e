/*
 * Binds item_chat_classification, a ConstraintLayout row holding an AppCompatImageView icon and a
 * title text. bind looks up the two by id, icon first, and returns a binding only when both exist;
 * otherwise it throws naming the first missing id.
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

public final class ItemChatClassificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout element with this id must be an AppCompatImageView; a plain ImageView would fail
   * the cast when bind assigns the lookup result.
   */
  @NonNull
  public final AppCompatImageView itemChatClassificationIv;

  @NonNull
  public final TextView itemChatClassificationTitle;

  private ItemChatClassificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemChatClassificationIv,
      @NonNull TextView itemChatClassificationTitle) {
    this.rootView = rootView;
    this.itemChatClassificationIv = itemChatClassificationIv;
    this.itemChatClassificationTitle = itemChatClassificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true adds the view below and needs a
    // non-null parent.
    View view = inflater.inflate(R.layout.item_chat_classification, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemChatClassificationBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by its resource name.
    int id;
    // id is set before each search, so after a break it points at the missing view; if the icon is
    // absent, the title is never searched.
    missingId: {
      id = R.id.item_chat_classification_iv;
      AppCompatImageView itemChatClassificationIv = ViewBindings.findChildViewById(rootView, id);
      if (itemChatClassificationIv == null) {
        break missingId;
      }

      id = R.id.item_chat_classification_title;
      TextView itemChatClassificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChatClassificationTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemChatClassificationBinding((ConstraintLayout) rootView,
          itemChatClassificationIv, itemChatClassificationTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
