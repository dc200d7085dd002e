/*
 * Binds data_package_tab, a LinearLayout root holding two parallel groups, each a ConstraintLayout
 * with an image view and a text view. bind resolves the first group's three views, then the second
 * group's, and builds the instance only when all six exist, so callers can use every field without
 * null checks. Both inflate variants end in bind, which also accepts a view inflated elsewhere.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class DataPackageTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout dataPackageTabFirst;

  @NonNull
  public final AppCompatImageView dataPackageTabFirstIv;

  @NonNull
  public final TextView dataPackageTabFirstTv;

  @NonNull
  public final ConstraintLayout dataPackageTabSecond;

  @NonNull
  public final AppCompatImageView dataPackageTabSecondIv;

  @NonNull
  public final TextView dataPackageTabSecondTv;

  private DataPackageTabBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout dataPackageTabFirst,
      @NonNull AppCompatImageView dataPackageTabFirstIv, @NonNull TextView dataPackageTabFirstTv,
      @NonNull ConstraintLayout dataPackageTabSecond,
      @NonNull AppCompatImageView dataPackageTabSecondIv,
      @NonNull TextView dataPackageTabSecondTv) {
    this.rootView = rootView;
    this.dataPackageTabFirst = dataPackageTabFirst;
    this.dataPackageTabFirstIv = dataPackageTabFirstIv;
    this.dataPackageTabFirstTv = dataPackageTabFirstTv;
    this.dataPackageTabSecond = dataPackageTabSecond;
    this.dataPackageTabSecondIv = dataPackageTabSecondIv;
    this.dataPackageTabSecondTv = dataPackageTabSecondTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPackageTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPackageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below does it only when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.data_package_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPackageTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order matters only for the error: the first absent id in this sequence is the one reported.
    missingId: {
      id = R.id.data_package_tab_first;
      // Each container and its children are searched for from the root, not from the container, so
      // the child lookups do not depend on this one's result.
      ConstraintLayout dataPackageTabFirst = ViewBindings.findChildViewById(rootView, id);
      if (dataPackageTabFirst == null) {
        break missingId;
      }

      id = R.id.data_package_tab_first_iv;
      AppCompatImageView dataPackageTabFirstIv = ViewBindings.findChildViewById(rootView, id);
      if (dataPackageTabFirstIv == null) {
        break missingId;
      }

      id = R.id.data_package_tab_first_tv;
      TextView dataPackageTabFirstTv = ViewBindings.findChildViewById(rootView, id);
      if (dataPackageTabFirstTv == null) {
        break missingId;
      }

      id = R.id.data_package_tab_second;
      ConstraintLayout dataPackageTabSecond = ViewBindings.findChildViewById(rootView, id);
      if (dataPackageTabSecond == null) {
        break missingId;
      }

      id = R.id.data_package_tab_second_iv;
      AppCompatImageView dataPackageTabSecondIv = ViewBindings.findChildViewById(rootView, id);
      if (dataPackageTabSecondIv == null) {
        break missingId;
      }

      id = R.id.data_package_tab_second_tv;
      TextView dataPackageTabSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (dataPackageTabSecondTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new DataPackageTabBinding((LinearLayout) rootView, dataPackageTabFirst,
          dataPackageTabFirstIv, dataPackageTabFirstTv, dataPackageTabSecond, dataPackageTabSecondIv,
          dataPackageTabSecondTv);
    }
    // For example, if data_package_tab_second_iv is absent, the four earlier lookups pass, id
    // holds R.id.data_package_tab_second_iv, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
