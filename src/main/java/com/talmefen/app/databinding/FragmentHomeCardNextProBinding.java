/*
 * Keeps typed references to the views of the fragment_home_card_next_pro layout, so callers can
 * set text, progress and visibility without repeated view lookups. Objects come only from the
 * static inflate and bind methods, which pass R.layout.fragment_home_card_next_pro to
 * ViewDataBinding. Since the class is abstract, what they return is a concrete subclass that feeds
 * the found views into the protected constructor. Callers then read the public final fields, and
 * can use nextFiniteGroup or nextInfiniteGroup to show or hide each grouped set of views with one
 * call.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.ProStraightLineProgress;

/**
 * Every field is final and assigned once in the constructor, so a binding points at the same view
 * objects for its whole life; inflating again gives a new binding with new views.
 */
public abstract class FragmentHomeCardNextProBinding extends ViewDataBinding {
  @NonNull
  public final ProStraightLineProgress homeCardNextProFlow;

  @NonNull
  public final ConstraintLayout homeCardNextProWrapper;

  @NonNull
  public final TextView homeCardProFlowAllNext;

  @NonNull
  public final TextView homeCardProFlowWait;

  @NonNull
  public final TextView homeCardProNextTimeDes;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to every view it references, and nextInfiniteGroup below works the same way.
   */
  @NonNull
  public final Group nextFiniteGroup;

  @NonNull
  public final LinearLayout nextFiniteTopWrapper;

  @NonNull
  public final Group nextInfiniteGroup;

  @NonNull
  public final TextView nextInfiniteHighSpeedFlow;

  @NonNull
  public final TextView nextInfiniteHighSpeedFlowDesc;

  @NonNull
  public final TextView nextInfiniteHomeCardProFlowAllThis;

  @NonNull
  public final TextView nextInfiniteHomeCardProFlowAllThisDesc;

  @NonNull
  public final TextView nextInfiniteHomeCardProFlowAllThisFlag;

  @NonNull
  public final View nextInfiniteHorizontalMidLine;

  @NonNull
  public final AppCompatImageView nextInfiniteImg;

  @NonNull
  public final View nextInfiniteVerticalMidLine;

  /**
   * Parameters follow the field order. Many share the type TextView, so passing two of them
   * swapped still compiles but binds each field to the wrong view.
   */
  protected FragmentHomeCardNextProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProStraightLineProgress homeCardNextProFlow, ConstraintLayout homeCardNextProWrapper,
      TextView homeCardProFlowAllNext, TextView homeCardProFlowWait, TextView homeCardProNextTimeDes,
      Group nextFiniteGroup, LinearLayout nextFiniteTopWrapper, Group nextInfiniteGroup,
      TextView nextInfiniteHighSpeedFlow, TextView nextInfiniteHighSpeedFlowDesc,
      TextView nextInfiniteHomeCardProFlowAllThis, TextView nextInfiniteHomeCardProFlowAllThisDesc,
      TextView nextInfiniteHomeCardProFlowAllThisFlag, View nextInfiniteHorizontalMidLine,
      AppCompatImageView nextInfiniteImg, View nextInfiniteVerticalMidLine) {
    // Must come first under Java rules; the base class keeps the root view and binding component,
    // and _localFieldCount is handed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCardNextProFlow = homeCardNextProFlow;
    this.homeCardNextProWrapper = homeCardNextProWrapper;
    this.homeCardProFlowAllNext = homeCardProFlowAllNext;
    this.homeCardProFlowWait = homeCardProFlowWait;
    this.homeCardProNextTimeDes = homeCardProNextTimeDes;
    this.nextFiniteGroup = nextFiniteGroup;
    this.nextFiniteTopWrapper = nextFiniteTopWrapper;
    this.nextInfiniteGroup = nextInfiniteGroup;
    this.nextInfiniteHighSpeedFlow = nextInfiniteHighSpeedFlow;
    this.nextInfiniteHighSpeedFlowDesc = nextInfiniteHighSpeedFlowDesc;
    this.nextInfiniteHomeCardProFlowAllThis = nextInfiniteHomeCardProFlowAllThis;
    this.nextInfiniteHomeCardProFlowAllThisDesc = nextInfiniteHomeCardProFlowAllThisDesc;
    this.nextInfiniteHomeCardProFlowAllThisFlag = nextInfiniteHomeCardProFlowAllThisFlag;
    this.nextInfiniteHorizontalMidLine = nextInfiniteHorizontalMidLine;
    this.nextInfiniteImg = nextInfiniteImg;
    this.nextInfiniteVerticalMidLine = nextInfiniteVerticalMidLine;
  }

  /**
   * With attachToParent true, the inflated root is added to parent at once. With false, parent
   * only supplies LayoutParams for the root, which the caller adds later.
   */
  @NonNull
  public static FragmentHomeCardNextProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but takes an explicit binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeCardNextProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCardNextProBinding>inflateInternal(inflater, R.layout.fragment_home_card_next_pro, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from; the caller must supply them when adding the view.
   */
  @NonNull
  public static FragmentHomeCardNextProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCardNextProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCardNextProBinding>inflateInternal(inflater, R.layout.fragment_home_card_next_pro, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home_card_next_pro, using the default binding
   * component.
   */
  public static FragmentHomeCardNextProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCardNextProBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns ViewDataBinding, so the cast narrows it to this type for the
    // caller.
    return (FragmentHomeCardNextProBinding)bind(component, view, R.layout.fragment_home_card_next_pro);
  }
}
