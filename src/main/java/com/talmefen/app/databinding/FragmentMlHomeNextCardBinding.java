/*
 * Holds typed references to the views of the fragment_ml_home_next_card layout, plus a bindable
 * click handler of type HomeNextCardMlFragment.ProxyClick, extending the data binding library's
 * ViewDataBinding. It has the same shape as the card binding alongside it, but it owns four
 * guidelines and a warningIv image view, and it has no usedFlow field. Instances come from the
 * static inflate methods, which create a new tree, or from bind, which attaches to an existing
 * tree; both routes pass R.layout.fragment_ml_home_next_card to ViewDataBinding. The view fields
 * never change after construction, and only the handler is written later, through a subclass's
 * setClick.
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
import com.talmefen.app.home.ui.HomeNextCardMlFragment;
import com.talmefen.app.widget.VerticalProgress;

/**
 * Abstract: the subclass implements setClick and ViewDataBinding's binding steps, and callers
 * reach the views through the public final fields declared here.
 */
public abstract class FragmentMlHomeNextCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeCardNextCouponFlowDis;

  @NonNull
  public final TextView homeCardNextFlowDis;

  @NonNull
  public final VerticalProgress homeCardNextFlowProgress;

  @NonNull
  public final FrameLayout homeCardNextFlowProgressWrapper;

  @NonNull
  public final Guideline homeCardNextGuidelineFirst;

  @NonNull
  public final Guideline homeCardNextGuidelineFour;

  @NonNull
  public final Guideline homeCardNextGuidelineSecond;

  @NonNull
  public final Guideline homeCardNextGuidelineThird;

  @NonNull
  public final TextView homeCardNextUnusedFlowDis;

  @NonNull
  public final TextView homeNextCardCouponData;

  @NonNull
  public final TextView homeNextCardDate;

  @NonNull
  public final Group homeNextCardFiniteGiftGroup;

  @NonNull
  public final Group homeNextCardFiniteGroup;

  @NonNull
  public final ConstraintLayout homeNextCardInfiniteCurrentFlowProgressWrapper;

  @NonNull
  public final TextView homeNextCardInfiniteCurrentFlowUnusedDis;

  @NonNull
  public final TextView homeNextCardInfiniteCurrentFlowUsedDis;

  @NonNull
  public final Group homeNextCardInfiniteGroup;

  @NonNull
  public final AppCompatImageView homeNextCardInfiniteIv;

  @NonNull
  public final ConstraintLayout homeNextCardLl;

  @NonNull
  public final TextView infiniteNextHighSpeedFlow;

  @NonNull
  public final TextView infiniteNextUsedFlow;

  @NonNull
  public final TextView totalFlow;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView unusedFlow;

  @NonNull
  public final AppCompatImageView warningIv;

  @Bindable
  protected HomeNextCardMlFragment.ProxyClick mClick;

  /**
   * Takes the views the subclass has already located and copies each one into its field. The first
   * three arguments are handed unchanged to ViewDataBinding, where _localFieldCount is the number
   * of observed local fields.
   */
  protected FragmentMlHomeNextCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView homeCardNextCouponFlowDis, TextView homeCardNextFlowDis,
      VerticalProgress homeCardNextFlowProgress, FrameLayout homeCardNextFlowProgressWrapper,
      Guideline homeCardNextGuidelineFirst, Guideline homeCardNextGuidelineFour,
      Guideline homeCardNextGuidelineSecond, Guideline homeCardNextGuidelineThird,
      TextView homeCardNextUnusedFlowDis, TextView homeNextCardCouponData,
      TextView homeNextCardDate, Group homeNextCardFiniteGiftGroup, Group homeNextCardFiniteGroup,
      ConstraintLayout homeNextCardInfiniteCurrentFlowProgressWrapper,
      TextView homeNextCardInfiniteCurrentFlowUnusedDis,
      TextView homeNextCardInfiniteCurrentFlowUsedDis, Group homeNextCardInfiniteGroup,
      AppCompatImageView homeNextCardInfiniteIv, ConstraintLayout homeNextCardLl,
      TextView infiniteNextHighSpeedFlow, TextView infiniteNextUsedFlow, TextView totalFlow,
      TextView tvBuy, TextView unusedFlow, AppCompatImageView warningIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCardNextCouponFlowDis = homeCardNextCouponFlowDis;
    this.homeCardNextFlowDis = homeCardNextFlowDis;
    this.homeCardNextFlowProgress = homeCardNextFlowProgress;
    this.homeCardNextFlowProgressWrapper = homeCardNextFlowProgressWrapper;
    this.homeCardNextGuidelineFirst = homeCardNextGuidelineFirst;
    this.homeCardNextGuidelineFour = homeCardNextGuidelineFour;
    this.homeCardNextGuidelineSecond = homeCardNextGuidelineSecond;
    this.homeCardNextGuidelineThird = homeCardNextGuidelineThird;
    this.homeCardNextUnusedFlowDis = homeCardNextUnusedFlowDis;
    this.homeNextCardCouponData = homeNextCardCouponData;
    this.homeNextCardDate = homeNextCardDate;
    this.homeNextCardFiniteGiftGroup = homeNextCardFiniteGiftGroup;
    this.homeNextCardFiniteGroup = homeNextCardFiniteGroup;
    this.homeNextCardInfiniteCurrentFlowProgressWrapper = homeNextCardInfiniteCurrentFlowProgressWrapper;
    this.homeNextCardInfiniteCurrentFlowUnusedDis = homeNextCardInfiniteCurrentFlowUnusedDis;
    this.homeNextCardInfiniteCurrentFlowUsedDis = homeNextCardInfiniteCurrentFlowUsedDis;
    this.homeNextCardInfiniteGroup = homeNextCardInfiniteGroup;
    this.homeNextCardInfiniteIv = homeNextCardInfiniteIv;
    this.homeNextCardLl = homeNextCardLl;
    this.infiniteNextHighSpeedFlow = infiniteNextHighSpeedFlow;
    this.infiniteNextUsedFlow = infiniteNextUsedFlow;
    this.totalFlow = totalFlow;
    this.tvBuy = tvBuy;
    this.unusedFlow = unusedFlow;
    this.warningIv = warningIv;
  }

  /**
   * Declared abstract, so the subclass decides how the handler is stored. getClick only reports
   * what ends up in mClick.
   */
  public abstract void setClick(@Nullable HomeNextCardMlFragment.ProxyClick click);

  @Nullable
  public HomeNextCardMlFragment.ProxyClick getClick() {
    // Returns null until a handler has been written into mClick.
    return mClick;
  }

  @NonNull
  public static FragmentMlHomeNextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates. When attachToRoot is true, the
    // new view becomes a child of root. When it is false, root only shapes the layout parameters,
    // and attaching is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMlHomeNextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single point where the layout id is supplied, so every inflate overload yields a
    // binding for fragment_ml_home_next_card.
    return ViewDataBinding.<FragmentMlHomeNextCardBinding>inflateInternal(inflater, R.layout.fragment_ml_home_next_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMlHomeNextCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so no parent layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMlHomeNextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot mean that the returned view is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<FragmentMlHomeNextCardBinding>inflateInternal(inflater, R.layout.fragment_ml_home_next_card, null, false, component);
  }

  public static FragmentMlHomeNextCardBinding bind(@NonNull View view) {
    // Binds an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMlHomeNextCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and the cast narrows it to this class. The
    // cast throws ClassCastException if the binding created for the view is of another type.
    return (FragmentMlHomeNextCardBinding)bind(component, view, R.layout.fragment_ml_home_next_card);
  }
}
