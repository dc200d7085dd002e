/*
 * Wraps the item_emotion layout, whose ConstraintLayout root holds one image view. inflate always
 * goes through bind, which looks the image up by id and throws with the resource name if it is
 * absent.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemEmotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView emotionItemIv;

  private ItemEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView emotionItemIv) {
    this.rootView = rootView;
    this.emotionItemIv = emotionItemIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. LayoutInflater returns the parent when it attaches, while
    // bind needs the inflated root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_emotion, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labeled block skips the return and falls through to the throw, with id
    // holding the lookup that failed.
    missingId: {
      id = R.id.emotion_item_iv;
      AppCompatImageView emotionItemIv = ViewBindings.findChildViewById(rootView, id);
      if (emotionItemIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemEmotionBinding((ConstraintLayout) rootView, emotionItemIv);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
