/*
 * Wraps the diagnosis_content_layout layout, whose ConstraintLayout root holds a progress bar, an
 * image and three text views. inflate creates the view tree and passes it to bind, and bind can
 * also be called directly on a view that was inflated elsewhere. bind resolves the five children
 * in a fixed order and stops at the first one that is absent. Only a fully resolved tree produces
 * an instance, so every public field of an instance is non-null.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DiagnosisContentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar diagnosisContentProgress;

  @NonNull
  public final AppCompatImageView diagnosisContentStartIv;

  @NonNull
  public final TextView diagnosisContentStatus;

  @NonNull
  public final TextView diagnosisContentTip;

  @NonNull
  public final TextView diagnosisContentTitle;

  private DiagnosisContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar diagnosisContentProgress,
      @NonNull AppCompatImageView diagnosisContentStartIv, @NonNull TextView diagnosisContentStatus,
      @NonNull TextView diagnosisContentTip, @NonNull TextView diagnosisContentTitle) {
    this.rootView = rootView;
    this.diagnosisContentProgress = diagnosisContentProgress;
    this.diagnosisContentStartIv = diagnosisContentStartIv;
    this.diagnosisContentStatus = diagnosisContentStatus;
    this.diagnosisContentTip = diagnosisContentTip;
    this.diagnosisContentTitle = diagnosisContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosisContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosisContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded to the inflater; adding the view separately keeps the returned
    // root equal to the inflated view in both cases, and passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.diagnosis_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosisContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order progress, start image, status, tip, title, and the first miss ends
    // the block; if both tip and title are absent, only tip is reported.
    missingId: {
      id = R.id.diagnosis_content_progress;
      // findChildViewById searches only under rootView, so the same id used in another layout does
      // not affect this lookup.
      ProgressBar diagnosisContentProgress = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisContentProgress == null) {
        break missingId;
      }

      id = R.id.diagnosis_content_start_iv;
      AppCompatImageView diagnosisContentStartIv = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisContentStartIv == null) {
        break missingId;
      }

      id = R.id.diagnosis_content_status;
      TextView diagnosisContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisContentStatus == null) {
        break missingId;
      }

      id = R.id.diagnosis_content_tip;
      TextView diagnosisContentTip = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisContentTip == null) {
        break missingId;
      }

      id = R.id.diagnosis_content_title;
      TextView diagnosisContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisContentTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // all five children were found.
      return new DiagnosisContentLayoutBinding((ConstraintLayout) rootView,
          diagnosisContentProgress, diagnosisContentStartIv, diagnosisContentStatus,
          diagnosisContentTip, diagnosisContentTitle);
    }
    // Reached only through a break, so id holds the failed lookup; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
