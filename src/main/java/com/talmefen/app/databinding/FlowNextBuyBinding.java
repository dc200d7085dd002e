/*
 * Wraps the flow_next_buy layout, a LinearLayout root with no child views exposed, so the binding
 * only holds and returns the root. inflate creates and optionally attaches the tree, then bind
 * validates and casts it.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talmefen.app.R;

public final class FlowNextBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FlowNextBuyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowNextBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowNextBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root here. Attaching is done separately, so a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.flow_next_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowNextBuyBinding bind(@NonNull View rootView) {
    // An explicit check so that a null root fails at once with the message rootView. A root that
    // is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlowNextBuyBinding((LinearLayout) rootView);
  }
}
