/*
 * Wraps the flow_no_add_hint layout, whose FrameLayout root exposes no children, so the binding
 * only stores the root for getRoot. inflate builds and optionally attaches the tree before bind
 * checks and casts it.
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

public final class FlowNoAddHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FlowNoAddHintBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowNoAddHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowNoAddHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root without attaching it. The explicit addView that follows
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flow_no_add_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowNoAddHintBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException labelled rootView. A non-null root that
    // is not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlowNoAddHintBinding((FrameLayout) rootView);
  }
}
