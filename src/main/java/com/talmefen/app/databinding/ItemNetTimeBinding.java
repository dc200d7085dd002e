/*
 * Binds the item_net_time layout, a LinearLayout root with six TextViews that hold a network name,
 * success and failure counts, and average, maximum and minimum times. The inflate overloads pass
 * the inflated root to bind, which must find all six children by id before the private constructor
 * runs. If any is missing, bind throws a NullPointerException naming the first id it failed to
 * find.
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

public final class ItemNetTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aveTime;

  @NonNull
  public final TextView failNum;

  @NonNull
  public final TextView maxTime;

  @NonNull
  public final TextView minTime;

  @NonNull
  public final TextView netName;

  @NonNull
  public final TextView successNum;

  /**
   * Only bind calls this, passing views it has already checked for null, so every field is set and
   * never null.
   */
  private ItemNetTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView aveTime,
      @NonNull TextView failNum, @NonNull TextView maxTime, @NonNull TextView minTime,
      @NonNull TextView netName, @NonNull TextView successNum) {
    this.rootView = rootView;
    this.aveTime = aveTime;
    this.failNum = failNum;
    this.maxTime = maxTime;
    this.minTime = minTime;
    this.netName = netName;
    this.successNum = successNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by addView below, and it fails
    // when attachToParent is true but the parent is null.
    View root = inflater.inflate(R.layout.item_net_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetTimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order ave_time, fail_num, max_time, min_time, net_name, success_num; with
    // both fail_num and min_time absent, the message names fail_num alone.
    missingId: {
      id = R.id.ave_time;
      TextView aveTime = ViewBindings.findChildViewById(rootView, id);
      if (aveTime == null) {
        break missingId;
      }

      id = R.id.fail_num;
      TextView failNum = ViewBindings.findChildViewById(rootView, id);
      if (failNum == null) {
        break missingId;
      }

      id = R.id.max_time;
      TextView maxTime = ViewBindings.findChildViewById(rootView, id);
      if (maxTime == null) {
        break missingId;
      }

      id = R.id.min_time;
      TextView minTime = ViewBindings.findChildViewById(rootView, id);
      if (minTime == null) {
        break missingId;
      }

      id = R.id.net_name;
      TextView netName = ViewBindings.findChildViewById(rootView, id);
      if (netName == null) {
        break missingId;
      }

      id = R.id.success_num;
      TextView successNum = ViewBindings.findChildViewById(rootView, id);
      if (successNum == null) {
        break missingId;
      }

      // All six children exist by this point; a root that is not a LinearLayout still fails here
      // with ClassCastException.
      return new ItemNetTimeBinding((LinearLayout) rootView, aveTime, failNum, maxTime, minTime,
          netName, successNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
