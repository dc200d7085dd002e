/*
 * Wraps the item_guide_viewpager layout: a RelativeLayout root with an image and three text views.
 * Both inflate overloads end in bind. bind looks up the four ids in a fixed order and throws
 * naming the first one it cannot find, so a binding with any null view is never built.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemGuideViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStart;

  /**
   * The field name follows the layout id tv_titlt exactly; renaming either one alone breaks bind.
   */
  @NonNull
  public final TextView tvTitlt;

  private ItemGuideViewpagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivContent,
      @NonNull TextView tvContent, @NonNull TextView tvStart, @NonNull TextView tvTitlt) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvContent = tvContent;
    this.tvStart = tvStart;
    this.tvTitlt = tvTitlt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the item root comes back; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_guide_viewpager, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to that lookup's id. For
    // example, if tv_start and tv_titlt were both absent, the message would name tv_start, since
    // it is checked first.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_titlt;
      TextView tvTitlt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a RelativeLayout root.
      return new ItemGuideViewpagerBinding((RelativeLayout) rootView, ivContent, tvContent,
          tvStart, tvTitlt);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
