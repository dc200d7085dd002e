/*
 * Gives typed access to the views of the fragment_home_pro layout and carries one bindable value,
 * a ProHomeFragment.ProxyClick. The static inflate and bind methods pass
 * R.layout.fragment_home_pro to ViewDataBinding and return a concrete subclass of this abstract
 * type, whose constructor receives the looked-up views. After creation a caller reads the public
 * final view fields, such as the ViewPager2, its indicator and the refresh layout, and calls
 * setClick to supply the ProxyClick. getClick reads the stored value back.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talmefen.app.R;
import com.talmefen.app.home.ProHomeFragment;
import com.talmefen.app.widget.CheckTouchNestedScrollView;
import com.talmefen.app.widget.PreCardView;
import com.talmefen.app.widget.ProHomeIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The view fields are final and set once, while mClick is the only state here that can change
 * after construction.
 */
public abstract class FragmentHomeProBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTypeDesc;

  @NonNull
  public final LinearLayout deviceTopWrapper;

  @NonNull
  public final TextView homePageAddCardButton;

  @NonNull
  public final PreCardView homePageBottomPreCardFlag;

  @NonNull
  public final View homePageBottomSpace;

  @NonNull
  public final LinearLayout homePageBottomWrapper;

  @NonNull
  public final Button homePageBuyFlowBtn;

  @NonNull
  public final TextView homePageCardNum;

  @NonNull
  public final TextView homePageCardType;

  @NonNull
  public final ImageView homePageCardTypePoint;

  @NonNull
  public final TextView homePageCopyCardNum;

  @NonNull
  public final View homePageCopyCardNumLine;

  @NonNull
  public final LinearLayout homePageCopyWrapper;

  @NonNull
  public final TextView homePageFlowBuyRecord;

  /**
   * A ViewPager2 needs an adapter before it shows pages; none is set in this binding, so the
   * caller must attach one.
   */
  @NonNull
  public final ViewPager2 homePageFlowVp;

  @NonNull
  public final AppCompatImageView homePageNoCardImg;

  @NonNull
  public final View homePageStatusBarView;

  @NonNull
  public final TextView homePageSwitchCard;

  @NonNull
  public final LinearLayout homePageSwitchWrapper;

  @NonNull
  public final TextView homePageTopAppName;

  @NonNull
  public final TextView homePageTopAppSlogan;

  @NonNull
  public final AppCompatImageView homePageTopLogo;

  @NonNull
  public final TextView homePageTopTime;

  @NonNull
  public final ProHomeIndicator homePageVpIndicator;

  /**
   * A pull-to-refresh container from the SmartRefreshLayout library; this binding only holds the
   * reference and sets no refresh behavior itself.
   */
  @NonNull
  public final SmartRefreshLayout homeProPageRefreshLayout;

  @NonNull
  public final AppCompatImageView ivWifiState;

  @NonNull
  public final CheckTouchNestedScrollView outScrollView;

  @NonNull
  public final TextView realNameState;

  @NonNull
  public final TextView tvWifiState;

  @Bindable
  protected ProHomeFragment.ProxyClick mClick;

  /**
   * Parameters are in the same order as the fields. Several share TextView, LinearLayout, View or
   * AppCompatImageView, so a swapped pair still compiles but binds the wrong views.
   */
  protected FragmentHomeProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTypeDesc, LinearLayout deviceTopWrapper, TextView homePageAddCardButton,
      PreCardView homePageBottomPreCardFlag, View homePageBottomSpace,
      LinearLayout homePageBottomWrapper, Button homePageBuyFlowBtn, TextView homePageCardNum,
      TextView homePageCardType, ImageView homePageCardTypePoint, TextView homePageCopyCardNum,
      View homePageCopyCardNumLine, LinearLayout homePageCopyWrapper,
      TextView homePageFlowBuyRecord, ViewPager2 homePageFlowVp, AppCompatImageView homePageNoCardImg,
      View homePageStatusBarView, TextView homePageSwitchCard, LinearLayout homePageSwitchWrapper,
      TextView homePageTopAppName, TextView homePageTopAppSlogan, AppCompatImageView homePageTopLogo,
      TextView homePageTopTime, ProHomeIndicator homePageVpIndicator,
      SmartRefreshLayout homeProPageRefreshLayout, AppCompatImageView ivWifiState,
      CheckTouchNestedScrollView outScrollView, TextView realNameState, TextView tvWifiState) {
    // Runs before the fields are set and gives the base class the root view and component;
    // _localFieldCount is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTypeDesc = cardTypeDesc;
    this.deviceTopWrapper = deviceTopWrapper;
    this.homePageAddCardButton = homePageAddCardButton;
    this.homePageBottomPreCardFlag = homePageBottomPreCardFlag;
    this.homePageBottomSpace = homePageBottomSpace;
    this.homePageBottomWrapper = homePageBottomWrapper;
    this.homePageBuyFlowBtn = homePageBuyFlowBtn;
    this.homePageCardNum = homePageCardNum;
    this.homePageCardType = homePageCardType;
    this.homePageCardTypePoint = homePageCardTypePoint;
    this.homePageCopyCardNum = homePageCopyCardNum;
    this.homePageCopyCardNumLine = homePageCopyCardNumLine;
    this.homePageCopyWrapper = homePageCopyWrapper;
    this.homePageFlowBuyRecord = homePageFlowBuyRecord;
    this.homePageFlowVp = homePageFlowVp;
    this.homePageNoCardImg = homePageNoCardImg;
    this.homePageStatusBarView = homePageStatusBarView;
    this.homePageSwitchCard = homePageSwitchCard;
    this.homePageSwitchWrapper = homePageSwitchWrapper;
    this.homePageTopAppName = homePageTopAppName;
    this.homePageTopAppSlogan = homePageTopAppSlogan;
    this.homePageTopLogo = homePageTopLogo;
    this.homePageTopTime = homePageTopTime;
    this.homePageVpIndicator = homePageVpIndicator;
    this.homeProPageRefreshLayout = homeProPageRefreshLayout;
    this.ivWifiState = ivWifiState;
    this.outScrollView = outScrollView;
    this.realNameState = realNameState;
    this.tvWifiState = tvWifiState;
  }

  /**
   * Abstract, so the body comes from the concrete subclass that inflate or bind return; the
   * parameter is nullable, so null may be passed.
   */
  public abstract void setClick(@Nullable ProHomeFragment.ProxyClick click);

  /**
   * Returns mClick directly, so it yields null until a ProxyClick has been stored.
   */
  @Nullable
  public ProHomeFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates with the default component. attachToParent true adds the root to parent now; false
   * uses parent only for the root's LayoutParams.
   */
  @NonNull
  public static FragmentHomeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which may be null, and is otherwise the same as the
   * overload above.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeProBinding>inflateInternal(inflater, R.layout.fragment_home_pro, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams, so the caller must
   * provide them when attaching the root.
   */
  @NonNull
  public static FragmentHomeProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeProBinding>inflateInternal(inflater, R.layout.fragment_home_pro, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home_pro using the default component; no
   * ProxyClick is set by this call.
   */
  public static FragmentHomeProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeProBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding from the base-class bind down to this type.
    return (FragmentHomeProBinding)bind(component, view, R.layout.fragment_home_pro);
  }
}
