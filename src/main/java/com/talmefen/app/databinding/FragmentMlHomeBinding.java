/*
 * Holds typed references to the views of the fragment_ml_home layout, together with a bindable
 * HomeMlFragment.ProxyClick. Bindings are made only through the static inflate and bind methods.
 * These pass R.layout.fragment_ml_home to ViewDataBinding and return a concrete subclass of this
 * abstract class, which gives the found views to the protected constructor. Callers then work with
 * the public final fields, such as the ViewPager2, the refresh layout and the no-card block. They
 * store a ProxyClick through setClick, and getClick reads it back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talmefen.app.R;
import com.talmefen.app.home.HomeMlFragment;
import com.talmefen.app.widget.CheckTouchNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each view field is final and fixed at construction; only mClick can change over the binding's
 * life.
 */
public abstract class FragmentMlHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView cardTypeDesc;

  @NonNull
  public final AppCompatImageView cardTypePoint;

  @NonNull
  public final LinearLayout deviceTopWrapper;

  /**
   * This ViewPager2 shows nothing until an adapter is attached, and this binding attaches none.
   */
  @NonNull
  public final ViewPager2 homeDataVp;

  @NonNull
  public final TextView homeFragmentTopCardNumDis;

  @NonNull
  public final AppCompatImageView homeFragmentTopCopy;

  @NonNull
  public final LinearLayout homeFragmentTopFirstLl;

  @NonNull
  public final AppCompatImageView homeFragmentTopImage;

  @NonNull
  public final TextView homeFragmentTopPreCardDis;

  @NonNull
  public final TextView homeMidNoCardAdd;

  @NonNull
  public final TextView homeMidNoCardBindCardTvBehind;

  @NonNull
  public final TextView homeMidNoCardBindCardTvFront;

  @NonNull
  public final AppCompatImageView homeMidNoCardIv;

  @NonNull
  public final TextView homeMidNoCardPickTvBehind;

  @NonNull
  public final TextView homeMidNoCardPickTvFront;

  @NonNull
  public final TextView homeMidNoCardRealNameTvBehind;

  @NonNull
  public final TextView homeMidNoCardRealNameTvFront;

  @NonNull
  public final TextView homeMidNoCardTopText;

  /**
   * Root of the no-card block; the homeMidNoCard text and image fields above are separate
   * references, so hiding this container does not change their own visibility flags.
   */
  @NonNull
  public final ConstraintLayout homeMidNoCardWrapper;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library. Only the reference is kept
   * here; no refresh handling is set up by this binding.
   */
  @NonNull
  public final SmartRefreshLayout homePageRefreshLayout;

  @NonNull
  public final View homePageStatusBarView;

  @NonNull
  public final AppCompatImageView ivWifiState;

  @NonNull
  public final CheckTouchNestedScrollView outScrollView;

  @NonNull
  public final RelativeLayout preTips;

  @NonNull
  public final TextView realNameState;

  @NonNull
  public final TextView tvCardnum;

  @NonNull
  public final TextView tvChangeCard;

  @NonNull
  public final TextView tvWifiState;

  @Bindable
  protected HomeMlFragment.ProxyClick mClick;

  /**
   * Views arrive in field order. Many parameters share TextView or AppCompatImageView, so swapping
   * two compiles but binds each field to the wrong view.
   */
  protected FragmentMlHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardType, TextView cardTypeDesc, AppCompatImageView cardTypePoint,
      LinearLayout deviceTopWrapper, ViewPager2 homeDataVp, TextView homeFragmentTopCardNumDis,
      AppCompatImageView homeFragmentTopCopy, LinearLayout homeFragmentTopFirstLl,
      AppCompatImageView homeFragmentTopImage, TextView homeFragmentTopPreCardDis,
      TextView homeMidNoCardAdd, TextView homeMidNoCardBindCardTvBehind,
      TextView homeMidNoCardBindCardTvFront, AppCompatImageView homeMidNoCardIv,
      TextView homeMidNoCardPickTvBehind, TextView homeMidNoCardPickTvFront,
      TextView homeMidNoCardRealNameTvBehind, TextView homeMidNoCardRealNameTvFront,
      TextView homeMidNoCardTopText, ConstraintLayout homeMidNoCardWrapper,
      SmartRefreshLayout homePageRefreshLayout, View homePageStatusBarView,
      AppCompatImageView ivWifiState, CheckTouchNestedScrollView outScrollView,
      RelativeLayout preTips, TextView realNameState, TextView tvCardnum, TextView tvChangeCard,
      TextView tvWifiState) {
    // The base constructor runs first and receives the root view and binding component;
    // _localFieldCount is forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardType = cardType;
    this.cardTypeDesc = cardTypeDesc;
    this.cardTypePoint = cardTypePoint;
    this.deviceTopWrapper = deviceTopWrapper;
    this.homeDataVp = homeDataVp;
    this.homeFragmentTopCardNumDis = homeFragmentTopCardNumDis;
    this.homeFragmentTopCopy = homeFragmentTopCopy;
    this.homeFragmentTopFirstLl = homeFragmentTopFirstLl;
    this.homeFragmentTopImage = homeFragmentTopImage;
    this.homeFragmentTopPreCardDis = homeFragmentTopPreCardDis;
    this.homeMidNoCardAdd = homeMidNoCardAdd;
    this.homeMidNoCardBindCardTvBehind = homeMidNoCardBindCardTvBehind;
    this.homeMidNoCardBindCardTvFront = homeMidNoCardBindCardTvFront;
    this.homeMidNoCardIv = homeMidNoCardIv;
    this.homeMidNoCardPickTvBehind = homeMidNoCardPickTvBehind;
    this.homeMidNoCardPickTvFront = homeMidNoCardPickTvFront;
    this.homeMidNoCardRealNameTvBehind = homeMidNoCardRealNameTvBehind;
    this.homeMidNoCardRealNameTvFront = homeMidNoCardRealNameTvFront;
    this.homeMidNoCardTopText = homeMidNoCardTopText;
    this.homeMidNoCardWrapper = homeMidNoCardWrapper;
    this.homePageRefreshLayout = homePageRefreshLayout;
    this.homePageStatusBarView = homePageStatusBarView;
    this.ivWifiState = ivWifiState;
    this.outScrollView = outScrollView;
    this.preTips = preTips;
    this.realNameState = realNameState;
    this.tvCardnum = tvCardnum;
    this.tvChangeCard = tvChangeCard;
    this.tvWifiState = tvWifiState;
  }

  /**
   * Declared abstract, so the subclass returned by inflate or bind supplies the implementation;
   * null is an accepted argument.
   */
  public abstract void setClick(@Nullable HomeMlFragment.ProxyClick click);

  /**
   * Returns the stored mClick as is, so the result is null until a ProxyClick has been assigned.
   */
  @Nullable
  public HomeMlFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. If attachToParent is true the root is added to parent;
   * otherwise parent only shapes the root's LayoutParams.
   */
  @NonNull
  public static FragmentMlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit, possibly null, binding component; it behaves like the overload
   * above.
   */
  @Deprecated
  @NonNull
  public static FragmentMlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMlHomeBinding>inflateInternal(inflater, R.layout.fragment_ml_home, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the caller supplies LayoutParams when adding the root to a
   * container.
   */
  @NonNull
  public static FragmentMlHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMlHomeBinding>inflateInternal(inflater, R.layout.fragment_ml_home, null, false, component);
  }

  /**
   * Creates a binding over an existing view from fragment_ml_home with the default component;
   * mClick starts null here too.
   */
  public static FragmentMlHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMlHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns ViewDataBinding, and the cast narrows that result to this type.
    return (FragmentMlHomeBinding)bind(component, view, R.layout.fragment_ml_home);
  }
}
