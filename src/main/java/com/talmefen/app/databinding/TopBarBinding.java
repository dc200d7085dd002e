/*
 * Binds the top_bar layout: a root LinearLayout and seven child views, made up of three
 * ImageViews, two TextViews and two plain Views. The inflate overloads build the layout and pass
 * it to bind. bind searches the children one by one in a fixed order and returns a binding only
 * when all seven are present, so callers can use every field without null checks.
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

public final class TopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topBarBackImg;

  /**
   * Typed as plain View, so the lookup accepts any kind of view under this id.
   */
  @NonNull
  public final View topBarEndView;

  @NonNull
  public final ImageView topBarRightFirstImg;

  @NonNull
  public final ImageView topBarRightSecondImg;

  @NonNull
  public final TextView topBarRightText;

  /**
   * Also a plain View; callers get only the methods of View on this field without casting it.
   */
  @NonNull
  public final View topBarStatusBarView;

  @NonNull
  public final TextView topBarTitle;

  private TopBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView topBarBackImg,
      @NonNull View topBarEndView, @NonNull ImageView topBarRightFirstImg,
      @NonNull ImageView topBarRightSecondImg, @NonNull TextView topBarRightText,
      @NonNull View topBarStatusBarView, @NonNull TextView topBarTitle) {
    this.rootView = rootView;
    this.topBarBackImg = topBarBackImg;
    this.topBarEndView = topBarEndView;
    this.topBarRightFirstImg = topBarRightFirstImg;
    this.topBarRightSecondImg = topBarRightSecondImg;
    this.topBarRightText = topBarRightText;
    this.topBarStatusBarView = topBarStatusBarView;
    this.topBarTitle = topBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching happens in the
    // following addView. A null parent with attachToParent true fails with a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups run in declaration order. If, for example, top_bar_right_text is missing, id
    // still holds that value when the block exits, and the status bar view and title lookups are
    // skipped, so only the first missing view is ever reported.
    missingId: {
      id = R.id.top_bar_back_img;
      ImageView topBarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (topBarBackImg == null) {
        break missingId;
      }

      id = R.id.top_bar_end_view;
      View topBarEndView = ViewBindings.findChildViewById(rootView, id);
      if (topBarEndView == null) {
        break missingId;
      }

      id = R.id.top_bar_right_first_img;
      ImageView topBarRightFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (topBarRightFirstImg == null) {
        break missingId;
      }

      id = R.id.top_bar_right_second_img;
      ImageView topBarRightSecondImg = ViewBindings.findChildViewById(rootView, id);
      if (topBarRightSecondImg == null) {
        break missingId;
      }

      id = R.id.top_bar_right_text;
      TextView topBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (topBarRightText == null) {
        break missingId;
      }

      id = R.id.top_bar_status_bar_view;
      View topBarStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarStatusBarView == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind works only on the root of this layout or another
      // LinearLayout root.
      return new TopBarBinding((LinearLayout) rootView, topBarBackImg, topBarEndView,
          topBarRightFirstImg, topBarRightSecondImg, topBarRightText, topBarStatusBarView,
          topBarTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is not known to the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
