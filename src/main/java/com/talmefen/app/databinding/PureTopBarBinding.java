/*
 * Holds the six views of a top bar layout under a ConstraintLayout root: a back image, an end
 * view, two right-hand images, right-hand text and a title. inflate passes the inflated root to
 * bind. bind finds each id in turn and builds the holder only if all six exist; otherwise it
 * throws NullPointerException naming the first id not found. The holder keeps references only.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class PureTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topBarBackImg;

  @NonNull
  public final View topBarEndView;

  @NonNull
  public final ImageView topBarRightFirstImg;

  @NonNull
  public final ImageView topBarRightSecondImg;

  @NonNull
  public final TextView topBarRightText;

  @NonNull
  public final TextView topBarTitle;

  /**
   * Private; reached only from bind, after all six lookups have returned non-null views.
   */
  private PureTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topBarBackImg,
      @NonNull View topBarEndView, @NonNull ImageView topBarRightFirstImg,
      @NonNull ImageView topBarRightSecondImg, @NonNull TextView topBarRightText,
      @NonNull TextView topBarTitle) {
    this.rootView = rootView;
    this.topBarBackImg = topBarBackImg;
    this.topBarEndView = topBarEndView;
    this.topBarRightFirstImg = topBarRightFirstImg;
    this.topBarRightSecondImg = topBarRightSecondImg;
    this.topBarRightText = topBarRightText;
    this.topBarTitle = topBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PureTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PureTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so this returns the bar's own root. A true flag
    // then attaches it through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pure_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PureTopBarBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here with id naming that view. Checks run back image, end
    // view, right images, right text, then title, so missing views are reported in that order.
    missingId: {
      id = R.id.top_bar_back_img;
      ImageView topBarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (topBarBackImg == null) {
        break missingId;
      }

      id = R.id.top_bar_end_view;
      // Typed as plain View, so any widget with the id top_bar_end_view satisfies it.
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

      id = R.id.top_bar_title;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout; otherwise this throws ClassCastException
      // rather than the missing-view error.
      return new PureTopBarBinding((ConstraintLayout) rootView, topBarBackImg, topBarEndView,
          topBarRightFirstImg, topBarRightSecondImg, topBarRightText, topBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
