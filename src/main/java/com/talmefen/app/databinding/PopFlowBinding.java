/*
 * Binds the flow popup layout: a LinearLayout root holding two TriangleView instances, one plain
 * view and eight text views for name, state, type and start and end times. inflate feeds the root
 * to bind, which resolves all eleven children in a fixed order. bind builds the holder only when
 * every child is found; otherwise it throws, naming the first id that failed. Fields are public
 * and final, so callers set the texts on them directly.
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
import com.talmefen.app.widget.TriangleView;

/**
 * Every field refers to a view found under getRoot, because bind is the only path to the private
 * constructor.
 */
public final class PopFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TriangleView bottomTriView;

  @NonNull
  public final TextView popFlowEndTime;

  @NonNull
  public final TextView popFlowEndTimeValue;

  @NonNull
  public final View popFlowLine;

  @NonNull
  public final TextView popFlowName;

  @NonNull
  public final TextView popFlowStartTime;

  @NonNull
  public final TextView popFlowStartTimeValue;

  @NonNull
  public final TextView popFlowState;

  @NonNull
  public final TextView popFlowType;

  @NonNull
  public final TextView popFlowTypeValue;

  @NonNull
  public final TriangleView topTriView;

  /**
   * The argument order in bind must match these parameters. Several neighbours share the type
   * TextView, so swapping two would still compile but leave fields pointing at the wrong views.
   */
  private PopFlowBinding(@NonNull LinearLayout rootView, @NonNull TriangleView bottomTriView,
      @NonNull TextView popFlowEndTime, @NonNull TextView popFlowEndTimeValue,
      @NonNull View popFlowLine, @NonNull TextView popFlowName, @NonNull TextView popFlowStartTime,
      @NonNull TextView popFlowStartTimeValue, @NonNull TextView popFlowState,
      @NonNull TextView popFlowType, @NonNull TextView popFlowTypeValue,
      @NonNull TriangleView topTriView) {
    this.rootView = rootView;
    this.bottomTriView = bottomTriView;
    this.popFlowEndTime = popFlowEndTime;
    this.popFlowEndTimeValue = popFlowEndTimeValue;
    this.popFlowLine = popFlowLine;
    this.popFlowName = popFlowName;
    this.popFlowStartTime = popFlowStartTime;
    this.popFlowStartTimeValue = popFlowStartTimeValue;
    this.popFlowState = popFlowState;
    this.popFlowType = popFlowType;
    this.popFlowTypeValue = popFlowTypeValue;
    this.topTriView = topTriView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root's XML layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. Attaching, if asked for, is
    // done by addView below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFlowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bottom_tri_view to top_tri_view. The first null breaks out with id still
    // holding that view's id, and the views after it are not searched.
    missingId: {
      id = R.id.bottom_tri_view;
      // findChildViewById is generic, so the declared type of the local decides the cast; if the
      // view with this id is not a TriangleView, the assignment throws ClassCastException.
      TriangleView bottomTriView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTriView == null) {
        break missingId;
      }

      id = R.id.pop_flow_end_time;
      TextView popFlowEndTime = ViewBindings.findChildViewById(rootView, id);
      if (popFlowEndTime == null) {
        break missingId;
      }

      id = R.id.pop_flow_end_time_value;
      TextView popFlowEndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (popFlowEndTimeValue == null) {
        break missingId;
      }

      id = R.id.pop_flow_line;
      // Declared as plain View, so any widget type with the id pop_flow_line is accepted.
      View popFlowLine = ViewBindings.findChildViewById(rootView, id);
      if (popFlowLine == null) {
        break missingId;
      }

      id = R.id.pop_flow_name;
      TextView popFlowName = ViewBindings.findChildViewById(rootView, id);
      if (popFlowName == null) {
        break missingId;
      }

      id = R.id.pop_flow_start_time;
      TextView popFlowStartTime = ViewBindings.findChildViewById(rootView, id);
      if (popFlowStartTime == null) {
        break missingId;
      }

      id = R.id.pop_flow_start_time_value;
      TextView popFlowStartTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (popFlowStartTimeValue == null) {
        break missingId;
      }

      id = R.id.pop_flow_state;
      TextView popFlowState = ViewBindings.findChildViewById(rootView, id);
      if (popFlowState == null) {
        break missingId;
      }

      id = R.id.pop_flow_type;
      TextView popFlowType = ViewBindings.findChildViewById(rootView, id);
      if (popFlowType == null) {
        break missingId;
      }

      id = R.id.pop_flow_type_value;
      TextView popFlowTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (popFlowTypeValue == null) {
        break missingId;
      }

      id = R.id.top_tri_view;
      TriangleView topTriView = ViewBindings.findChildViewById(rootView, id);
      if (topTriView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new PopFlowBinding((LinearLayout) rootView, bottomTriView, popFlowEndTime,
          popFlowEndTimeValue, popFlowLine, popFlowName, popFlowStartTime, popFlowStartTimeValue,
          popFlowState, popFlowType, popFlowTypeValue, topTriView);
    }
    // Builds the message from the resource name of the first missing id, so the exception points
    // to the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
