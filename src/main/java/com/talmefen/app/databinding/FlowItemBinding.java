/*
 * Binds the flow_item layout: a ConstraintLayout root holding an image, three TextViews, a divider
 * view and a StraightLineProgress. bind resolves each child id in a fixed order and returns the
 * binding only when all six are found; the first id not found is reported by resource name in a
 * NullPointerException. The root is exposed twice, through getRoot and through flowItemContainer,
 * and both refer to the same object.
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
import com.talmefen.app.widget.StraightLineProgress;

public final class FlowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleMore;

  /**
   * The same object as rootView. bind takes it from the root by cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout flowItemContainer;

  @NonNull
  public final TextView flowItemEffectTime;

  @NonNull
  public final View flowItemLine;

  @NonNull
  public final TextView flowItemNum;

  @NonNull
  public final StraightLineProgress flowItemProgress;

  @NonNull
  public final TextView flowItemStatus;

  private FlowItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circleMore,
      @NonNull ConstraintLayout flowItemContainer, @NonNull TextView flowItemEffectTime,
      @NonNull View flowItemLine, @NonNull TextView flowItemNum,
      @NonNull StraightLineProgress flowItemProgress, @NonNull TextView flowItemStatus) {
    this.rootView = rootView;
    this.circleMore = circleMore;
    this.flowItemContainer = flowItemContainer;
    this.flowItemEffectTime = flowItemEffectTime;
    this.flowItemLine = flowItemLine;
    this.flowItemNum = flowItemNum;
    this.flowItemProgress = flowItemProgress;
    this.flowItemStatus = flowItemStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root comes back. When attachToParent is true the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.flow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported. If flow_item_num and flow_item_status are
    // both missing, the message names flow_item_num, because that lookup runs first and leaves the
    // block.
    missingId: {
      id = R.id.circle_more;
      ImageView circleMore = ViewBindings.findChildViewById(rootView, id);
      if (circleMore == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by cast. findChildViewById only searches
      // descendants of rootView and would not reach the root.
      ConstraintLayout flowItemContainer = (ConstraintLayout) rootView;

      id = R.id.flow_item_effect_time;
      TextView flowItemEffectTime = ViewBindings.findChildViewById(rootView, id);
      if (flowItemEffectTime == null) {
        break missingId;
      }

      id = R.id.flow_item_line;
      View flowItemLine = ViewBindings.findChildViewById(rootView, id);
      if (flowItemLine == null) {
        break missingId;
      }

      id = R.id.flow_item_num;
      TextView flowItemNum = ViewBindings.findChildViewById(rootView, id);
      if (flowItemNum == null) {
        break missingId;
      }

      id = R.id.flow_item_progress;
      // The result is assigned as a StraightLineProgress, so a view with this id of another type
      // fails with ClassCastException.
      StraightLineProgress flowItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (flowItemProgress == null) {
        break missingId;
      }

      id = R.id.flow_item_status;
      TextView flowItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (flowItemStatus == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts fail the same way if the layout root is
      // not a ConstraintLayout.
      return new FlowItemBinding((ConstraintLayout) rootView, circleMore, flowItemContainer,
          flowItemEffectTime, flowItemLine, flowItemNum, flowItemProgress, flowItemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
