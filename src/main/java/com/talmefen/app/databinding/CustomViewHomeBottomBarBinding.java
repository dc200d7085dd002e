/*
 * Binds custom_view_home_bottom_bar, a LinearLayout root with one text view and one image view.
 * inflate builds the tree and delegates to bind. bind finds both children, and if either is absent
 * it throws before any instance is made, so both public fields are always set.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class CustomViewHomeBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeBottomBarItemContentTv;

  @NonNull
  public final ImageView homeBottomBarItemIconIv;

  private CustomViewHomeBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeBottomBarItemContentTv, @NonNull ImageView homeBottomBarItemIconIv) {
    this.rootView = rootView;
    this.homeBottomBarItemContentTv = homeBottomBarItemContentTv;
    this.homeBottomBarItemIconIv = homeBottomBarItemIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. It is attached below when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.custom_view_home_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewHomeBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_bottom_bar_item_content_tv;
      // The text view is checked first, so if both children are missing, the exception names
      // home_bottom_bar_item_content_tv.
      TextView homeBottomBarItemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomBarItemContentTv == null) {
        break missingId;
      }

      id = R.id.home_bottom_bar_item_icon_iv;
      ImageView homeBottomBarItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomBarItemIconIv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new CustomViewHomeBottomBarBinding((LinearLayout) rootView, homeBottomBarItemContentTv,
          homeBottomBarItemIconIv);
    }
    // Reached only after a break, with id holding whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
