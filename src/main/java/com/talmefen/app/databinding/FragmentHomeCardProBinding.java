/*
 * Exposes the views of the fragment_home_card_pro layout as public final fields, found once when
 * the binding is created through inflate or bind. Both entry points pass
 * R.layout.fragment_home_card_pro to ViewDataBinding. They return a concrete subclass of this
 * abstract type, which calls the protected constructor with the views. Callers drive the card by
 * updating homeCardProFlow and the text views, and by toggling finiteGroup or infiniteGroup to
 * show or hide whole sets of views together.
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
 * All view fields are final and set once, so holding the binding keeps the same view instances. A
 * second inflate makes an independent binding.
 */
public abstract class FragmentHomeCardProBinding extends ViewDataBinding {
  /**
   * As a ConstraintLayout Group, this view only forwards its visibility to the views it
   * references, and infiniteGroup behaves the same; changing one Group's visibility updates all
   * its members together.
   */
  @NonNull
  public final Group finiteGroup;

  @NonNull
  public final LinearLayout finiteTopWrapper;

  @NonNull
  public final ProStraightLineProgress homeCardProFlow;

  @NonNull
  public final TextView homeCardProFlowAllThis;

  @NonNull
  public final TextView homeCardProFlowLeave;

  @NonNull
  public final TextView homeCardProFlowUsed;

  @NonNull
  public final TextView homeCardProThisTimeDes;

  @NonNull
  public final ConstraintLayout homeCardProWrapper;

  @NonNull
  public final Group infiniteGroup;

  @NonNull
  public final TextView infiniteHighSpeedFlow;

  @NonNull
  public final TextView infiniteHighSpeedFlowDesc;

  @NonNull
  public final TextView infiniteHomeCardProFlowAllThis;

  @NonNull
  public final TextView infiniteHomeCardProFlowAllThisDesc;

  @NonNull
  public final TextView infiniteHomeCardProFlowAllThisFlag;

  @NonNull
  public final View infiniteHorizontalMidLine;

  @NonNull
  public final AppCompatImageView infiniteImg;

  @NonNull
  public final View infiniteVerticalMidLine;

  /**
   * Argument order must match the field order. Ten parameters are TextView, so a swap compiles
   * silently but leaves fields pointing at the wrong views.
   */
  protected FragmentHomeCardProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group finiteGroup, LinearLayout finiteTopWrapper, ProStraightLineProgress homeCardProFlow,
      TextView homeCardProFlowAllThis, TextView homeCardProFlowLeave, TextView homeCardProFlowUsed,
      TextView homeCardProThisTimeDes, ConstraintLayout homeCardProWrapper, Group infiniteGroup,
      TextView infiniteHighSpeedFlow, TextView infiniteHighSpeedFlowDesc,
      TextView infiniteHomeCardProFlowAllThis, TextView infiniteHomeCardProFlowAllThisDesc,
      TextView infiniteHomeCardProFlowAllThisFlag, View infiniteHorizontalMidLine,
      AppCompatImageView infiniteImg, View infiniteVerticalMidLine) {
    // The base constructor runs before any field is assigned and stores the root and binding
    // component; _localFieldCount goes through untouched.
    super(_bindingComponent, _root, _localFieldCount);
    this.finiteGroup = finiteGroup;
    this.finiteTopWrapper = finiteTopWrapper;
    this.homeCardProFlow = homeCardProFlow;
    this.homeCardProFlowAllThis = homeCardProFlowAllThis;
    this.homeCardProFlowLeave = homeCardProFlowLeave;
    this.homeCardProFlowUsed = homeCardProFlowUsed;
    this.homeCardProThisTimeDes = homeCardProThisTimeDes;
    this.homeCardProWrapper = homeCardProWrapper;
    this.infiniteGroup = infiniteGroup;
    this.infiniteHighSpeedFlow = infiniteHighSpeedFlow;
    this.infiniteHighSpeedFlowDesc = infiniteHighSpeedFlowDesc;
    this.infiniteHomeCardProFlowAllThis = infiniteHomeCardProFlowAllThis;
    this.infiniteHomeCardProFlowAllThisDesc = infiniteHomeCardProFlowAllThisDesc;
    this.infiniteHomeCardProFlowAllThisFlag = infiniteHomeCardProFlowAllThisFlag;
    this.infiniteHorizontalMidLine = infiniteHorizontalMidLine;
    this.infiniteImg = infiniteImg;
    this.infiniteVerticalMidLine = infiniteVerticalMidLine;
  }

  /**
   * Uses the default binding component. When attachToParent is true the root joins parent
   * immediately; when false, parent is only used to build the root's LayoutParams.
   */
  @NonNull
  public static FragmentHomeCardProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCardProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCardProBinding>inflateInternal(inflater, R.layout.fragment_home_card_pro, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes cannot be turned into LayoutParams here;
   * the caller sets them when adding the view.
   */
  @NonNull
  public static FragmentHomeCardProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCardProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCardProBinding>inflateInternal(inflater, R.layout.fragment_home_card_pro, null, false, component);
  }

  /**
   * Builds a binding over an existing view that came from fragment_home_card_pro, with the default
   * component.
   */
  public static FragmentHomeCardProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCardProBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base-class bind to this type.
    return (FragmentHomeCardProBinding)bind(component, view, R.layout.fragment_home_card_pro);
  }
}
