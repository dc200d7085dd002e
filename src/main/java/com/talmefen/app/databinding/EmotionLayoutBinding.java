/*
 * Gives typed access to a layout rooted in a ConstraintLayout whose only required child is a
 * RecyclerView. inflate creates the tree, attaches it on request and calls bind. bind resolves the
 * RecyclerView by id or throws, naming that id.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class EmotionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView emotionLayoutRv;

  private EmotionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView emotionLayoutRv) {
    this.rootView = rootView;
    this.emotionLayoutRv = emotionLayoutRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.emotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so any failure names emotion_layout_rv. A view under that id that is not
      // a RecyclerView fails the cast with ClassCastException instead.
      id = R.id.emotion_layout_rv;
      RecyclerView emotionLayoutRv = ViewBindings.findChildViewById(rootView, id);
      if (emotionLayoutRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new EmotionLayoutBinding((ConstraintLayout) rootView, emotionLayoutRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
