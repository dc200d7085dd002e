/*
 * Holds typed references to the views of the fragment_ml_home_card layout, plus one bindable click
 * handler of type HomeCardMlFragment.ProxyClick, on top of the data binding library's
 * ViewDataBinding. Callers get an instance in one of two ways: the static inflate methods build a
 * new view tree from the layout, and bind attaches to a tree that already exists. Every one of
 * these routes ends in ViewDataBinding with this same layout id. The view fields are fixed in the
 * constructor, and the click handler is the only state that changes, written through a subclass's
 * setClick and read back by getClick.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.home.ui.HomeCardMlFragment;
import com.talmefen.app.widget.VerticalProgress;

/**
 * Abstract: a concrete subclass supplies setClick along with ViewDataBinding's abstract binding
 * steps, while this type fixes the public view fields that callers use.
 */
public abstract class FragmentMlHomeCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeCardCurrentFlowCouponDis;

  @NonNull
  public final TextView homeCardCurrentFlowDis;

  @NonNull
  public final VerticalProgress homeCardCurrentFlowProgress;

  @NonNull
  public final FrameLayout homeCardCurrentFlowProgressWrapper;

  @NonNull
  public final TextView homeCardCurrentFlowUnusedDis;

  @NonNull
  public final TextView homeCardCurrentFlowUsedDis;

  @NonNull
  public final Guideline homeCardCurrentGuidelineFirst;

  @NonNull
  public final Guideline homeCardCurrentGuidelineSecond;

  @NonNull
  public final Guideline homeCardCurrentGuidelineThird;

  @NonNull
  public final TextView homeCardDate;

  @NonNull
  public final Group homeCardFiniteGiftGroup;

  @NonNull
  public final Group homeCardFiniteGroup;

  @NonNull
  public final ConstraintLayout homeCardInfiniteCurrentFlowProgressWrapper;

  @NonNull
  public final TextView homeCardInfiniteCurrentFlowUnusedDis;

  @NonNull
  public final TextView homeCardInfiniteCurrentFlowUsedDis;

  @NonNull
  public final Group homeCardInfiniteGroup;

  @NonNull
  public final AppCompatImageView homeCardInfiniteIv;

  @NonNull
  public final ConstraintLayout homeCardLl;

  @NonNull
  public final TextView infiniteHighSpeedFlow;

  @NonNull
  public final TextView infiniteUsedFlow;

  @NonNull
  public final TextView mlHomeCardCouponData;

  @NonNull
  public final TextView totalFlow;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView unusedFlow;

  @NonNull
  public final TextView usedFlow;

  @Bindable
  protected HomeCardMlFragment.ProxyClick mClick;

  /**
   * Receives views that have already been found from the subclass and stores them in parameter
   * order. The first three arguments go unchanged to ViewDataBinding, where _localFieldCount gives
   * the number of observed local fields.
   */
  protected FragmentMlHomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView homeCardCurrentFlowCouponDis, TextView homeCardCurrentFlowDis,
      VerticalProgress homeCardCurrentFlowProgress, FrameLayout homeCardCurrentFlowProgressWrapper,
      TextView homeCardCurrentFlowUnusedDis, TextView homeCardCurrentFlowUsedDis,
      Guideline homeCardCurrentGuidelineFirst, Guideline homeCardCurrentGuidelineSecond,
      Guideline homeCardCurrentGuidelineThird, TextView homeCardDate, Group homeCardFiniteGiftGroup,
      Group homeCardFiniteGroup, ConstraintLayout homeCardInfiniteCurrentFlowProgressWrapper,
      TextView homeCardInfiniteCurrentFlowUnusedDis, TextView homeCardInfiniteCurrentFlowUsedDis,
      Group homeCardInfiniteGroup, AppCompatImageView homeCardInfiniteIv,
      ConstraintLayout homeCardLl, TextView infiniteHighSpeedFlow, TextView infiniteUsedFlow,
      TextView mlHomeCardCouponData, TextView totalFlow, TextView tvBuy, TextView unusedFlow,
      TextView usedFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCardCurrentFlowCouponDis = homeCardCurrentFlowCouponDis;
    this.homeCardCurrentFlowDis = homeCardCurrentFlowDis;
    this.homeCardCurrentFlowProgress = homeCardCurrentFlowProgress;
    this.homeCardCurrentFlowProgressWrapper = homeCardCurrentFlowProgressWrapper;
    this.homeCardCurrentFlowUnusedDis = homeCardCurrentFlowUnusedDis;
    this.homeCardCurrentFlowUsedDis = homeCardCurrentFlowUsedDis;
    this.homeCardCurrentGuidelineFirst = homeCardCurrentGuidelineFirst;
    this.homeCardCurrentGuidelineSecond = homeCardCurrentGuidelineSecond;
    this.homeCardCurrentGuidelineThird = homeCardCurrentGuidelineThird;
    this.homeCardDate = homeCardDate;
    this.homeCardFiniteGiftGroup = homeCardFiniteGiftGroup;
    this.homeCardFiniteGroup = homeCardFiniteGroup;
    this.homeCardInfiniteCurrentFlowProgressWrapper = homeCardInfiniteCurrentFlowProgressWrapper;
    this.homeCardInfiniteCurrentFlowUnusedDis = homeCardInfiniteCurrentFlowUnusedDis;
    this.homeCardInfiniteCurrentFlowUsedDis = homeCardInfiniteCurrentFlowUsedDis;
    this.homeCardInfiniteGroup = homeCardInfiniteGroup;
    this.homeCardInfiniteIv = homeCardInfiniteIv;
    this.homeCardLl = homeCardLl;
    this.infiniteHighSpeedFlow = infiniteHighSpeedFlow;
    this.infiniteUsedFlow = infiniteUsedFlow;
    this.mlHomeCardCouponData = mlHomeCardCouponData;
    this.totalFlow = totalFlow;
    this.tvBuy = tvBuy;
    this.unusedFlow = unusedFlow;
    this.usedFlow = usedFlow;
  }

  /**
   * Abstract here, so what happens to the handler depends on the subclass. getClick returns
   * whatever that subclass writes into mClick.
   */
  public abstract void setClick(@Nullable HomeCardMlFragment.ProxyClick click);

  @Nullable
  public HomeCardMlFragment.ProxyClick getClick() {
    // Returns null before any handler has been stored.
    return mClick;
  }

  @NonNull
  public static FragmentMlHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the app-wide default component from DataBindingUtil, then delegates to the
    // four-argument overload. With attachToRoot true, the new view is added to root. With false,
    // root only supplies layout parameters, and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMlHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.fragment_ml_home_card, so the returned binding
    // always matches this layout.
    return ViewDataBinding.<FragmentMlHomeCardBinding>inflateInternal(inflater, R.layout.fragment_ml_home_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMlHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root view is inflated without any parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMlHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view comes back detached and the caller
    // must place it in a container.
    return ViewDataBinding.<FragmentMlHomeCardBinding>inflateInternal(inflater, R.layout.fragment_ml_home_card, null, false, component);
  }

  public static FragmentMlHomeCardBinding bind(@NonNull View view) {
    // Binds to a view tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMlHomeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast narrows it to this type. The cast
    // throws ClassCastException if the binding made for the view belongs to another class.
    return (FragmentMlHomeCardBinding)bind(component, view, R.layout.fragment_ml_home_card);
  }
}
