/*
 * Holds typed references to the views of the data card layout and offers static factories that
 * inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or the base
 * bind with R.layout.fragment_data_card_next. The returned object is therefore the concrete
 * binding chosen for that layout id, cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. The constructor only
 * stores views that a subclass has already located.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.StraightLineProgress;

/**
 * Binding for fragment_data_card_next. It has no variables and exposes every view that has an id.
 */
public abstract class FragmentDataCardNextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleMore;

  @NonNull
  public final LinearLayout contentContainer;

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

  protected FragmentDataCardNextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView circleMore, LinearLayout contentContainer, ConstraintLayout flowItemContainer, TextView flowItemEffectTime, View flowItemLine, TextView flowItemNum, StraightLineProgress flowItemProgress, TextView flowItemStatus) {
    // _localFieldCount is the number of observable fields the subclass watches; the base class
    // sizes its listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleMore = circleMore;
    this.contentContainer = contentContainer;
    this.flowItemContainer = flowItemContainer;
    this.flowItemEffectTime = flowItemEffectTime;
    this.flowItemLine = flowItemLine;
    this.flowItemNum = flowItemNum;
    this.flowItemProgress = flowItemProgress;
    this.flowItemStatus = flowItemStatus;
  }

  @NonNull
  public static FragmentDataCardNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataCardNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataCardNextBinding>inflateInternal(inflater, R.layout.fragment_data_card_next, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataCardNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataCardNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and comes
    // back unattached.
    return ViewDataBinding.<FragmentDataCardNextBinding>inflateInternal(inflater, R.layout.fragment_data_card_next, null, false, component);
  }

  public static FragmentDataCardNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataCardNextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_data_card_next layout, because the layout id
    // decides which binding class is created.
    return (FragmentDataCardNextBinding)bind(component, view, R.layout.fragment_data_card_next);
  }
}
