/*
 * Wraps the flow_hint layout, whose FrameLayout root exposes no child views, so the binding
 * carries only the root. inflate builds the tree, optionally attaches it and then calls bind,
 * which checks for null and casts.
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

public final class FlowHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FlowHintBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the layout root itself. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.flow_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowHintBinding bind(@NonNull View rootView) {
    // A null root becomes a NullPointerException labelled rootView. A non-null root of any type
    // other than FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlowHintBinding((FrameLayout) rootView);
  }
}
