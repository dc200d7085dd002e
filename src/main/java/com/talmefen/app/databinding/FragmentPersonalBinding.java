/*
 * Binding for fragment_personal that exposes nineteen views and three variables: a
 * PersonalFragment.ProxyClick, a View and a PersonalViewModel. The setters are abstract, so a
 * subclass decides how a new variable value is stored and bound. The getters just return the
 * protected @Bindable fields. Instances come from the inflate overloads, which call
 * ViewDataBinding.inflateInternal with the fragment_personal layout, or from bind on a root that
 * is already inflated. Overloads that take no component use DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.personal.PersonalFragment;
import com.talmefen.app.personal.viewmodel.PersonalViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDeviceChange;

  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llMobileRecharge;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llNetworkOptimization;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llWirelessAuth;

  @NonNull
  public final LinearLayout oneClickDiagnosis;

  @NonNull
  public final AppCompatImageView personalFragmentActImg;

  @NonNull
  public final RelativeLayout personalFragmentComplaintsFeedback;

  @NonNull
  public final RelativeLayout personalFragmentLogisticsSearch;

  @NonNull
  public final AppCompatImageView personalFragmentMessageIcon;

  @NonNull
  public final RelativeLayout personalFragmentMyInvitation;

  @NonNull
  public final ImageView personalLogoTop;

  /**
   * Declared as a plain View, so code that needs subtype methods must cast it.
   */
  @NonNull
  public final View personalPageStatusBarView;

  /**
   * The SmartRefreshLayout comes from the com.scwang.smart library. Nothing in this class
   * configures it, so any refresh listeners are set up by callers.
   */
  @NonNull
  public final SmartRefreshLayout personalRefreshLayout;

  @NonNull
  public final TextView personalSloganTop;

  @NonNull
  public final TextView personalWelcomeTop;

  @NonNull
  public final RelativeLayout wechatWorkWrapper;

  @Bindable
  protected PersonalFragment.ProxyClick mClick;

  /**
   * This View variable is separate from the binding's root. getView returns this field and not
   * getRoot().
   */
  @Bindable
  protected View mView;

  @Bindable
  protected PersonalViewModel mViewmodel;

  /**
   * Each view arrives already found and cast. The fields are final, so they cannot be replaced
   * after construction.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDeviceChange, LinearLayout llDiagnosis, LinearLayout llMobileRecharge,
      LinearLayout llMyWallet, LinearLayout llNetworkOptimization, LinearLayout llRefund,
      LinearLayout llWirelessAuth, LinearLayout oneClickDiagnosis,
      AppCompatImageView personalFragmentActImg,
      RelativeLayout personalFragmentComplaintsFeedback,
      RelativeLayout personalFragmentLogisticsSearch,
      AppCompatImageView personalFragmentMessageIcon,
      RelativeLayout personalFragmentMyInvitation, ImageView personalLogoTop,
      View personalPageStatusBarView, SmartRefreshLayout personalRefreshLayout,
      TextView personalSloganTop, TextView personalWelcomeTop, RelativeLayout wechatWorkWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeviceChange = llDeviceChange;
    this.llDiagnosis = llDiagnosis;
    this.llMobileRecharge = llMobileRecharge;
    this.llMyWallet = llMyWallet;
    this.llNetworkOptimization = llNetworkOptimization;
    this.llRefund = llRefund;
    this.llWirelessAuth = llWirelessAuth;
    this.oneClickDiagnosis = oneClickDiagnosis;
    this.personalFragmentActImg = personalFragmentActImg;
    this.personalFragmentComplaintsFeedback = personalFragmentComplaintsFeedback;
    this.personalFragmentLogisticsSearch = personalFragmentLogisticsSearch;
    this.personalFragmentMessageIcon = personalFragmentMessageIcon;
    this.personalFragmentMyInvitation = personalFragmentMyInvitation;
    this.personalLogoTop = personalLogoTop;
    this.personalPageStatusBarView = personalPageStatusBarView;
    this.personalRefreshLayout = personalRefreshLayout;
    this.personalSloganTop = personalSloganTop;
    this.personalWelcomeTop = personalWelcomeTop;
    this.wechatWorkWrapper = wechatWorkWrapper;
  }

  /**
   * Abstract, so the concrete binding decides how the value is recorded and when the layout is
   * refreshed.
   */
  public abstract void setClick(@Nullable PersonalFragment.ProxyClick click);

  @Nullable
  public PersonalFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable PersonalViewModel viewmodel);

  @Nullable
  public PersonalViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. A null root leaves it
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the params of the layout's root are not resolved against a container,
    // and the caller must attach it.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_personal layout, and the cast relies on the lookup
    // returning this type.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
