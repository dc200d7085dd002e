/*
 * Gives typed access to the single text view of the copy popup layout, whose root is a
 * LinearLayout. inflate passes the inflated root to bind. bind either wraps the root together with
 * the text view or throws NullPointerException naming the missing id.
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

public final class PopCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popCopyContent;

  private PopCopyBinding(@NonNull LinearLayout rootView, @NonNull TextView popCopyContent) {
    this.rootView = rootView;
    this.popCopyContent = popCopyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCopyBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the only id this error can ever report is pop_copy_content.
    missingId: {
      id = R.id.pop_copy_content;
      TextView popCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (popCopyContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopCopyBinding((LinearLayout) rootView, popCopyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
