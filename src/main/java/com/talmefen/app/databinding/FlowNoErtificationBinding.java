/*
 * Wraps the flow_no_ertification layout, a FrameLayout root with no child views exposed, so the
 * binding holds nothing but the root. inflate creates the tree, attaches it only on request and
 * hands it to bind, which rejects null and casts.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmefen.app.R;

public final class FlowNoErtificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FlowNoErtificationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowNoErtificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no layout params supplied by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowNoErtificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. If attachToParent is true, the parent is then
    // used for addView and must not be null.
    View root = inflater.inflate(R.layout.flow_no_ertification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowNoErtificationBinding bind(@NonNull View rootView) {
    // Null input produces a NullPointerException with the message rootView. Any root other than a
    // FrameLayout fails with ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlowNoErtificationBinding((FrameLayout) rootView);
  }
}
