/*
 * Gives typed access to ten child views of a dialog layout whose root is a ConstraintLayout, among
 * them a ProgressBarView, a button row and several TextViews. inflate builds the view tree without
 * attaching it, adds it to the parent only if asked, and passes it to bind. bind looks up each
 * child by id in a fixed order. It either builds the binding from all ten views or throws, naming
 * the first id that was not found. All fields are final, so a binding always refers to the views
 * found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;
import com.talmefen.app.widget.ProgressBarView;

public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBarView progress;

  @NonNull
  public final LinearLayout updateButtonContainer;

  @NonNull
  public final TextView updateContact;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final TextView updateNegativeButton;

  @NonNull
  public final TextView updatePositiveButton;

  /**
   * updateSpaceInButton and updateTopBg are typed as plain View, so bind only checks that
   * something exists under those ids.
   */
  @NonNull
  public final View updateSpaceInButton;

  @NonNull
  public final TextView updateTitle;

  @NonNull
  public final View updateTopBg;

  @NonNull
  public final ImageView updateTopImg;

  private DialogVersionBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBarView progress,
      @NonNull LinearLayout updateButtonContainer, @NonNull TextView updateContact,
      @NonNull TextView updateContent, @NonNull TextView updateNegativeButton,
      @NonNull TextView updatePositiveButton, @NonNull View updateSpaceInButton,
      @NonNull TextView updateTitle, @NonNull View updateTopBg, @NonNull ImageView updateTopImg) {
    this.rootView = rootView;
    this.progress = progress;
    this.updateButtonContainer = updateButtonContainer;
    this.updateContact = updateContact;
    this.updateContent = updateContent;
    this.updateNegativeButton = updateNegativeButton;
    this.updatePositiveButton = updatePositiveButton;
    this.updateSpaceInButton = updateSpaceInButton;
    this.updateTitle = updateTitle;
    this.updateTopBg = updateTopBg;
    this.updateTopImg = updateTopImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when a parent is given, so the parent only supplies layout
    // parameters and attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // Lookups search under rootView and stop at the first miss. Example: without update_title,
      // the seven earlier lookups succeed, the break leaves id at update_title, and update_top_bg
      // and update_top_img are never searched.
      id = R.id.progress;
      ProgressBarView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.update_button_container;
      LinearLayout updateButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (updateButtonContainer == null) {
        break missingId;
      }

      id = R.id.update_contact;
      TextView updateContact = ViewBindings.findChildViewById(rootView, id);
      if (updateContact == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_negative_button;
      TextView updateNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (updateNegativeButton == null) {
        break missingId;
      }

      id = R.id.update_positive_button;
      TextView updatePositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePositiveButton == null) {
        break missingId;
      }

      id = R.id.update_space_in_button;
      View updateSpaceInButton = ViewBindings.findChildViewById(rootView, id);
      if (updateSpaceInButton == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      id = R.id.update_top_bg;
      View updateTopBg = ViewBindings.findChildViewById(rootView, id);
      if (updateTopBg == null) {
        break missingId;
      }

      id = R.id.update_top_img;
      ImageView updateTopImg = ViewBindings.findChildViewById(rootView, id);
      if (updateTopImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogVersionBinding((ConstraintLayout) rootView, progress, updateButtonContainer,
          updateContact, updateContent, updateNegativeButton, updatePositiveButton,
          updateSpaceInButton, updateTitle, updateTopBg, updateTopImg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
