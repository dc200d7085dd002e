/*
 * Holds typed references to the views of the fragment_home_next_card layout, including a
 * CircleProgress widget, text fields and two ConstraintLayout Groups. Unlike the other bindings,
 * it declares no bindable variables and no setters, so callers change the layout only by acting on
 * these view fields. An instance comes from an inflate overload, which builds the tree from the
 * layout id, or from a bind overload, which wraps an existing root. Every route passes the same
 * layout id to ViewDataBinding.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.CircleProgress;

/**
 * With no bindable variables here, nothing in this binding pushes data into the views, so all
 * updates go through the public fields.
 */
public abstract class FragmentHomeNextCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress cpResidualflow;

  @NonNull
  public final TextView flowNumTip;

  @NonNull
  public final TextView homeNextCardDate;

  @NonNull
  public final LinearLayout homeNextCardEmptyFlowLl;

  @NonNull
  public final TextView homeNextCardEmptyFlowText;

  @NonNull
  public final ConstraintLayout homeNextCardLl;

  @NonNull
  public final LinearLayout llNumberShow;

  @NonNull
  public final RelativeLayout nextCardCircleRl;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * referenced views show or hide as one set.
   */
  @NonNull
  public final Group nextCardFiniteGroup;

  /**
   * A second Group, kept next to nextCardFiniteGroup; the two are separate Group instances, so
   * each must have its visibility set on its own.
   */
  @NonNull
  public final Group nextCardInfiniteGroup;

  @NonNull
  public final AppCompatImageView nextCardInfiniteImg;

  /**
   * Field name kept exactly as it is declared.
   */
  @NonNull
  public final TextView statusLayoutManagerTvStatusEmptyContent;

  @NonNull
  public final TextView totalFlow;

  @NonNull
  public final TextView unusedFlow;

  @NonNull
  public final TextView usedFlow;

  /**
   * Fifteen views are matched to fields by position. Seven are TextViews, so reordering any of
   * those arguments compiles but swaps which text appears where.
   */
  protected FragmentHomeNextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress cpResidualflow, TextView flowNumTip, TextView homeNextCardDate,
      LinearLayout homeNextCardEmptyFlowLl, TextView homeNextCardEmptyFlowText,
      ConstraintLayout homeNextCardLl, LinearLayout llNumberShow,
      RelativeLayout nextCardCircleRl, Group nextCardFiniteGroup, Group nextCardInfiniteGroup,
      AppCompatImageView nextCardInfiniteImg,
      TextView statusLayoutManagerTvStatusEmptyContent, TextView totalFlow, TextView unusedFlow,
      TextView usedFlow) {
    // Base initialisation comes first; _localFieldCount tells ViewDataBinding how many observable
    // locals to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cpResidualflow = cpResidualflow;
    this.flowNumTip = flowNumTip;
    this.homeNextCardDate = homeNextCardDate;
    this.homeNextCardEmptyFlowLl = homeNextCardEmptyFlowLl;
    this.homeNextCardEmptyFlowText = homeNextCardEmptyFlowText;
    this.homeNextCardLl = homeNextCardLl;
    this.llNumberShow = llNumberShow;
    this.nextCardCircleRl = nextCardCircleRl;
    this.nextCardFiniteGroup = nextCardFiniteGroup;
    this.nextCardInfiniteGroup = nextCardInfiniteGroup;
    this.nextCardInfiniteImg = nextCardInfiniteImg;
    this.statusLayoutManagerTvStatusEmptyContent = statusLayoutManagerTvStatusEmptyContent;
    this.totalFlow = totalFlow;
    this.unusedFlow = unusedFlow;
    this.usedFlow = usedFlow;
  }

  @NonNull
  public static FragmentHomeNextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers of the non-deprecated
    // overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the layout root whether or not attachToRoot adds that root to the
    // given parent.
    return ViewDataBinding.<FragmentHomeNextCardBinding>inflateInternal(inflater, R.layout.fragment_home_next_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root has no parent layout params; a fragment typically
    // returns getRoot() from its view creation callback so the container attaches it.
    return ViewDataBinding.<FragmentHomeNextCardBinding>inflateInternal(inflater, R.layout.fragment_home_next_card, null, false, component);
  }

  public static FragmentHomeNextCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNextCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root of fragment_home_next_card; the base class result is cast to
    // FragmentHomeNextCardBinding.
    return (FragmentHomeNextCardBinding)bind(component, view, R.layout.fragment_home_next_card);
  }
}
