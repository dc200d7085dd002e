/*
 * Declares the typed view fields of the home screen layout and the click-handler variable it
 * binds, along with static factories that inflate or bind R.layout.fragment_home_base. The
 * protected constructor receives all 35 views from a subclass and stores each in a final field, so
 * callers reach any view without findViewById. The handler lives in mClick. It is read through
 * getClick and set through the abstract setClick, which subclasses must implement.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talmefen.app.R;
import com.talmefen.app.home.BaseHomeFragment;
import com.talmefen.app.widget.BatteryView;
import com.talmefen.app.widget.CheckTouchNestedScrollView;
import com.talmefen.app.widget.DraggableImageView;
import com.talmefen.app.widget.DraggableListLayout;
import com.talmefen.app.widget.FlowTabLayout;
import com.talmefen.app.widget.SignalStrengthView;
import com.talmefen.app.widget.SignalStrengthWrapper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because setClick has no body here; a subclass must provide it before an instance can
 * exist.
 */
public abstract class FragmentHomeBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomHintTv;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final TextView cardTypeDesc;

  @NonNull
  public final ImageView cardTypePoint;

  @NonNull
  public final TextView deviceBatteryLevelValue;

  @NonNull
  public final BatteryView deviceBatteryLevelView;

  @NonNull
  public final TextView deviceConnectionCountDesc;

  @NonNull
  public final TextView deviceConnectionCountValue;

  @NonNull
  public final TextView deviceSignalDesc;

  @NonNull
  public final SignalStrengthView deviceSignalValue;

  @NonNull
  public final TextView deviceStatusDesc;

  @NonNull
  public final ImageView deviceStatusPoint;

  @NonNull
  public final TextView deviceStatusValue;

  @NonNull
  public final LinearLayout deviceStatusWrapper;

  @NonNull
  public final LinearLayout deviceTips;

  @NonNull
  public final LinearLayout deviceTopWrapper;

  @NonNull
  public final TextView flagPrestate;

  /**
   * This binding sets no adapter on the pager; whoever inflates the layout must attach one.
   */
  @NonNull
  public final ViewPager2 homeDataVp;

  @NonNull
  public final SmartRefreshLayout homePageRefreshLayout;

  @NonNull
  public final DraggableListLayout homePageSignalStrengthRv;

  @NonNull
  public final SignalStrengthWrapper homePageSignalStrengthWrapper;

  @NonNull
  public final FlowTabLayout homeVpTab;

  @NonNull
  public final DraggableImageView kfViewImp;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View kfViewPlaceHolder;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout midLl;

  @NonNull
  public final CheckTouchNestedScrollView outScrollView;

  @NonNull
  public final RelativeLayout preTips;

  @NonNull
  public final TextView realNameState;

  @NonNull
  public final DraggableImageView speedPackageIv;

  @NonNull
  public final DraggableImageView thirdJumpLogo;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCardnum;

  @NonNull
  public final TextView tvChangeCard;

  @Bindable
  protected BaseHomeFragment.ProxyClick mClick;

  /**
   * The _localFieldCount argument tells the base class how many observable fields to track. The
   * view arguments arrive in alphabetical order of their field names, matching the assignments
   * below.
   */
  protected FragmentHomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomHintTv, TextView cardType, TextView cardTypeDesc, ImageView cardTypePoint,
      TextView deviceBatteryLevelValue, BatteryView deviceBatteryLevelView,
      TextView deviceConnectionCountDesc, TextView deviceConnectionCountValue,
      TextView deviceSignalDesc, SignalStrengthView deviceSignalValue, TextView deviceStatusDesc,
      ImageView deviceStatusPoint, TextView deviceStatusValue, LinearLayout deviceStatusWrapper,
      LinearLayout deviceTips, LinearLayout deviceTopWrapper, TextView flagPrestate,
      ViewPager2 homeDataVp, SmartRefreshLayout homePageRefreshLayout,
      DraggableListLayout homePageSignalStrengthRv, SignalStrengthWrapper homePageSignalStrengthWrapper,
      FlowTabLayout homeVpTab, DraggableImageView kfViewImp, View kfViewPlaceHolder,
      LinearLayout llContent, LinearLayout midLl, CheckTouchNestedScrollView outScrollView,
      RelativeLayout preTips, TextView realNameState, DraggableImageView speedPackageIv,
      DraggableImageView thirdJumpLogo, RelativeLayout topRl, TextView tvBuy, TextView tvCardnum,
      TextView tvChangeCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHintTv = bottomHintTv;
    this.cardType = cardType;
    this.cardTypeDesc = cardTypeDesc;
    this.cardTypePoint = cardTypePoint;
    this.deviceBatteryLevelValue = deviceBatteryLevelValue;
    this.deviceBatteryLevelView = deviceBatteryLevelView;
    this.deviceConnectionCountDesc = deviceConnectionCountDesc;
    this.deviceConnectionCountValue = deviceConnectionCountValue;
    this.deviceSignalDesc = deviceSignalDesc;
    this.deviceSignalValue = deviceSignalValue;
    this.deviceStatusDesc = deviceStatusDesc;
    this.deviceStatusPoint = deviceStatusPoint;
    this.deviceStatusValue = deviceStatusValue;
    this.deviceStatusWrapper = deviceStatusWrapper;
    this.deviceTips = deviceTips;
    this.deviceTopWrapper = deviceTopWrapper;
    this.flagPrestate = flagPrestate;
    this.homeDataVp = homeDataVp;
    this.homePageRefreshLayout = homePageRefreshLayout;
    this.homePageSignalStrengthRv = homePageSignalStrengthRv;
    this.homePageSignalStrengthWrapper = homePageSignalStrengthWrapper;
    this.homeVpTab = homeVpTab;
    this.kfViewImp = kfViewImp;
    this.kfViewPlaceHolder = kfViewPlaceHolder;
    this.llContent = llContent;
    this.midLl = midLl;
    this.outScrollView = outScrollView;
    this.preTips = preTips;
    this.realNameState = realNameState;
    this.speedPackageIv = speedPackageIv;
    this.thirdJumpLogo = thirdJumpLogo;
    this.topRl = topRl;
    this.tvBuy = tvBuy;
    this.tvCardnum = tvCardnum;
    this.tvChangeCard = tvChangeCard;
  }

  /**
   * Declared nullable, so implementations must accept null as a value.
   */
  public abstract void setClick(@Nullable BaseHomeFragment.ProxyClick click);

  @Nullable
  public BaseHomeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default binding component registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomeBaseBinding>inflateInternal(inflater, R.layout.fragment_home_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no layout parameters from a parent
    // and is not attached.
    return ViewDataBinding.<FragmentHomeBaseBinding>inflateInternal(inflater, R.layout.fragment_home_base, null, false, component);
  }

  public static FragmentHomeBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id argument selects which binding bind creates; the cast expects the view to come
    // from fragment_home_base.
    return (FragmentHomeBaseBinding)bind(component, view, R.layout.fragment_home_base);
  }
}
