/*
 * Wraps the message input bar: a LinearLayout root holding an add button, a text field, an emotion
 * button, an EmotionLayout panel, an image group with its image view, and a send button. inflate
 * builds R.layout.message_layout and passes the root to bind. bind looks up the seven children one
 * by one, in field order, and stops at the first absent one with a NullPointerException naming its
 * resource. A returned binding therefore holds all seven views, none of them null, ready for the
 * caller to attach listeners and content.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;
import com.talmefen.app.chat.emotion.EmotionLayout;

public final class MessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView messageLayoutAddBtn;

  @NonNull
  public final AppCompatEditText messageLayoutEditText;

  @NonNull
  public final AppCompatImageView messageLayoutEmotionBtn;

  /**
   * Typed as the app's own EmotionLayout. A view of a different class under this id throws
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final EmotionLayout messageLayoutEmotionLayout;

  @NonNull
  public final FrameLayout messageLayoutImgGroup;

  @NonNull
  public final AppCompatImageView messageLayoutImgIv;

  @NonNull
  public final Button messageLayoutSendBtn;

  private MessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView messageLayoutAddBtn,
      @NonNull AppCompatEditText messageLayoutEditText,
      @NonNull AppCompatImageView messageLayoutEmotionBtn,
      @NonNull EmotionLayout messageLayoutEmotionLayout,
      @NonNull FrameLayout messageLayoutImgGroup, @NonNull AppCompatImageView messageLayoutImgIv,
      @NonNull Button messageLayoutSendBtn) {
    this.rootView = rootView;
    this.messageLayoutAddBtn = messageLayoutAddBtn;
    this.messageLayoutEditText = messageLayoutEditText;
    this.messageLayoutEmotionBtn = messageLayoutEmotionBtn;
    this.messageLayoutEmotionLayout = messageLayoutEmotionLayout;
    this.messageLayoutImgGroup = messageLayoutImgGroup;
    this.messageLayoutImgIv = messageLayoutImgIv;
    this.messageLayoutSendBtn = messageLayoutSendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached input bar with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always detaches; when attachToParent is true, the root is added with addView, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLayoutBinding bind(@NonNull View rootView) {
    // id follows each lookup in turn. For example, if every view up to the emotion layout is found
    // but the image group is missing, the fifth break leaves id on message_layout_img_group, and
    // the exception names it.
    int id;
    missingId: {
      id = R.id.message_layout_add_btn;
      AppCompatImageView messageLayoutAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageLayoutAddBtn == null) {
        break missingId;
      }

      id = R.id.message_layout_edit_text;
      AppCompatEditText messageLayoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageLayoutEditText == null) {
        break missingId;
      }

      id = R.id.message_layout_emotion_btn;
      AppCompatImageView messageLayoutEmotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageLayoutEmotionBtn == null) {
        break missingId;
      }

      id = R.id.message_layout_emotion_layout;
      EmotionLayout messageLayoutEmotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayoutEmotionLayout == null) {
        break missingId;
      }

      id = R.id.message_layout_img_group;
      FrameLayout messageLayoutImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageLayoutImgGroup == null) {
        break missingId;
      }

      id = R.id.message_layout_img_iv;
      AppCompatImageView messageLayoutImgIv = ViewBindings.findChildViewById(rootView, id);
      if (messageLayoutImgIv == null) {
        break missingId;
      }

      id = R.id.message_layout_send_btn;
      Button messageLayoutSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageLayoutSendBtn == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The root is cast to LinearLayout,
      // which throws if the layout's root is of another type.
      return new MessageLayoutBinding((LinearLayout) rootView, messageLayoutAddBtn,
          messageLayoutEditText, messageLayoutEmotionBtn, messageLayoutEmotionLayout,
          messageLayoutImgGroup, messageLayoutImgIv, messageLayoutSendBtn);
    }
    // Converts the failing numeric id into its resource name so the message says which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
