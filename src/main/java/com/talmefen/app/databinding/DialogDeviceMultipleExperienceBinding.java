/*
 * Wraps the dialog_device_multiple_experience layout, whose root is a LinearLayout, and holds a
 * background image, a close image, a RecyclerView and four Guidelines. inflate builds the layout
 * and passes its root to bind. bind finds each child by id in order and builds the binding only
 * when none of them is missing; otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DialogDeviceMultipleExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView. The image it shows is whatever the XML or the caller sets,
   * because nothing here assigns one.
   */
  @NonNull
  public final AppCompatImageView bgExperience;

  @NonNull
  public final AppCompatImageView multipleExperienceClose;

  /**
   * The four Guidelines are held only so they can be looked up and stored. They draw nothing, and
   * they position the other views in the XML.
   */
  @NonNull
  public final Guideline multipleExperienceFirstGuideLine;

  @NonNull
  public final Guideline multipleExperienceFourthGuideLine;

  /**
   * This binding does not set any adapter or layout manager. The caller must supply them before
   * the list shows items.
   */
  @NonNull
  public final RecyclerView multipleExperienceRv;

  @NonNull
  public final Guideline multipleExperienceSecondGuideLine;

  @NonNull
  public final Guideline multipleExperienceThirdGuideLine;

  /**
   * Private, so bind is the only way in. Each argument has already been checked non-null there.
   */
  private DialogDeviceMultipleExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bgExperience,
      @NonNull AppCompatImageView multipleExperienceClose,
      @NonNull Guideline multipleExperienceFirstGuideLine,
      @NonNull Guideline multipleExperienceFourthGuideLine,
      @NonNull RecyclerView multipleExperienceRv,
      @NonNull Guideline multipleExperienceSecondGuideLine,
      @NonNull Guideline multipleExperienceThirdGuideLine) {
    this.rootView = rootView;
    this.bgExperience = bgExperience;
    this.multipleExperienceClose = multipleExperienceClose;
    this.multipleExperienceFirstGuideLine = multipleExperienceFirstGuideLine;
    this.multipleExperienceFourthGuideLine = multipleExperienceFourthGuideLine;
    this.multipleExperienceRv = multipleExperienceRv;
    this.multipleExperienceSecondGuideLine = multipleExperienceSecondGuideLine;
    this.multipleExperienceThirdGuideLine = multipleExperienceThirdGuideLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that a caller attaches to a window or parent.
    return rootView;
  }

  @NonNull
  public static DialogDeviceMultipleExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceMultipleExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that the value returned is the layout root and not the
    // parent. When asked, it then attaches that root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_device_multiple_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceMultipleExperienceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // When a lookup returns null, its break skips the return below, and id keeps the id of that
    // failed lookup.
    missingId: {
      id = R.id.bg_experience;
      AppCompatImageView bgExperience = ViewBindings.findChildViewById(rootView, id);
      if (bgExperience == null) {
        break missingId;
      }

      id = R.id.multiple_experience_close;
      AppCompatImageView multipleExperienceClose = ViewBindings.findChildViewById(rootView, id);
      if (multipleExperienceClose == null) {
        break missingId;
      }

      id = R.id.multiple_experience_first_guide_line;
      Guideline multipleExperienceFirstGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (multipleExperienceFirstGuideLine == null) {
        break missingId;
      }

      id = R.id.multiple_experience_fourth_guide_line;
      Guideline multipleExperienceFourthGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (multipleExperienceFourthGuideLine == null) {
        break missingId;
      }

      id = R.id.multiple_experience_rv;
      // The type comes from the local variable. A non-RecyclerView under this id throws a
      // ClassCastException here, not the missing-view error.
      RecyclerView multipleExperienceRv = ViewBindings.findChildViewById(rootView, id);
      if (multipleExperienceRv == null) {
        break missingId;
      }

      id = R.id.multiple_experience_second_guide_line;
      Guideline multipleExperienceSecondGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (multipleExperienceSecondGuideLine == null) {
        break missingId;
      }

      id = R.id.multiple_experience_third_guide_line;
      Guideline multipleExperienceThirdGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (multipleExperienceThirdGuideLine == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven lookups succeed. A wrong root class
      // therefore shows up as a ClassCastException, not as a missing id.
      return new DialogDeviceMultipleExperienceBinding((LinearLayout) rootView, bgExperience,
          multipleExperienceClose, multipleExperienceFirstGuideLine,
          multipleExperienceFourthGuideLine, multipleExperienceRv, multipleExperienceSecondGuideLine,
          multipleExperienceThirdGuideLine);
    }
    // Turns the failing numeric id into its resource name, so the message names the view as it
    // appears in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
