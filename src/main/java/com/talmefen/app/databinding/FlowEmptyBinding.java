/*
 * Binds the flow_empty layout, a LinearLayout root holding one required TextView for empty-state
 * content. inflate creates the view tree, optionally adds it to a parent and hands the root to
 * bind. bind finds the TextView and wraps both views in the binding, or throws a
 * NullPointerException naming the missing id.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class FlowEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusLayoutManagerTvStatusEmptyContent;

  private FlowEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusLayoutManagerTvStatusEmptyContent) {
    this.rootView = rootView;
    this.statusLayoutManagerTvStatusEmptyContent = statusLayoutManagerTvStatusEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and carries no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. When attachToParent
    // is true the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.flow_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.status_layout_manager_tv_status_empty_content;
      // findChildViewById searches only below rootView, not rootView itself, so this id has to sit
      // on a descendant view.
      TextView statusLayoutManagerTvStatusEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (statusLayoutManagerTvStatusEmptyContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is anything other than a LinearLayout.
      return new FlowEmptyBinding((LinearLayout) rootView, statusLayoutManagerTvStatusEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
