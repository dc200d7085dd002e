/*
 * Declares the view handles for the one-click diagnosis layout and the static ways to get a
 * binding for it. Each public field is final and set once by the protected constructor, which a
 * subclass must call. Callers read these fields directly instead of looking views up by id. The
 * inflate overloads build a new view tree from R.layout.page_one_click_diagnosis, optionally under
 * a parent, while bind wraps a view that already exists. Overloads without a component argument
 * use DataBindingUtil's default component. The class keeps no state beyond these view references.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.NonRepeatableButton;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class PageOneClickDiagnosisBinding extends ViewDataBinding {

  /**
   * Typed as the app's NonRepeatableButton, so code that reaches it through this field gets that
   * class directly without a cast.
   */
  public final NonRepeatableButton btnStartDiagnosis;

  public final TextView deviceSimBindingImeiAdvice;

  public final TextView deviceSimBindingImeiFirst;

  public final TextView deviceSimBindingImeiSecond;

  public final TextView deviceSimBindingType;

  /**
   * Typed as a LinearLayout container. Nothing in this class toggles it against
   * noDiagnosisWrapper, so any switching between the two is left to callers.
   */
  public final LinearLayout diagnosisResultWrapper;

  public final TextView directionalAccessAdvice;

  public final TextView directionalAccessCode;

  public final TextView geoRestrictionAdvice;

  public final TextView geoRestrictionContent;

  /**
   * Five fields end in ContentIcon, and each matches by name a text view ending in Content. All
   * five are AppCompatImageView.
   */
  public final AppCompatImageView geoRestrictionContentIcon;

  public final TextView geoRestrictionPosition;

  public final TextView geoRestrictionType;

  public final TextView iotBlacklistAdvice;

  public final TextView iotBlacklistCode;

  /**
   * The seven ll-prefixed fields, from here through llSelfSpeedLimit, are all LinearLayout.
   * Callers can set visibility or add children without casting.
   */
  public final LinearLayout llAreaLimit;

  public final LinearLayout llCardBinding;

  public final LinearLayout llDirectFlow;

  public final LinearLayout llPhoneBlacklist;

  public final LinearLayout llReachDisconnect;

  public final LinearLayout llSelfDisconnect;

  public final LinearLayout llSelfSpeedLimit;

  public final TextView manualSpeedLimitAdvice;

  public final TextView manualSpeedLimitDesc;

  public final TextView networkStatusContent;

  public final AppCompatImageView networkStatusContentIcon;

  public final LinearLayout noDiagnosisWrapper;

  /**
   * There are seven onlineStatusBottom text views, First through Seventh. Because fields are
   * declared alphabetically, their order here does not follow the ordinal words.
   */
  public final TextView onlineStatusBottomFifth;

  public final TextView onlineStatusBottomFirst;

  public final TextView onlineStatusBottomFourth;

  public final TextView onlineStatusBottomSecond;

  public final TextView onlineStatusBottomSeventh;

  public final TextView onlineStatusBottomSixth;

  public final TextView onlineStatusBottomThird;

  public final TextView onlineStatusContent;

  public final AppCompatImageView onlineStatusContentIcon;

  public final TextView quotaBasedDisconnectAdvice;

  public final TextView quotaBasedDisconnectContent;

  public final AppCompatImageView quotaBasedDisconnectContentIcon;

  public final TextView quotaBasedDisconnectType;

  public final TextView quotaBasedDisconnectUsage;

  public final TextView selfDisconnectAdvice;

  public final TextView simCardConnectionAdvice;

  public final TextView simCardConnectionContent;

  public final TextView simCardStatusAdvice;

  public final TextView simCardStatusContent;

  public final AppCompatImageView simCardStatusContentIcon;

  public final TopBar topBar;

  public final AppCompatImageView topImage;

  /**
   * Takes the views in the same alphabetical order as the fields. Many neighboring parameters
   * share the TextView type, so swapping two arguments still compiles but wires the wrong view.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass uses.
   */
  protected PageOneClickDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NonRepeatableButton btnStartDiagnosis, TextView deviceSimBindingImeiAdvice,
      TextView deviceSimBindingImeiFirst, TextView deviceSimBindingImeiSecond,
      TextView deviceSimBindingType, LinearLayout diagnosisResultWrapper,
      TextView directionalAccessAdvice, TextView directionalAccessCode,
      TextView geoRestrictionAdvice, TextView geoRestrictionContent,
      AppCompatImageView geoRestrictionContentIcon, TextView geoRestrictionPosition,
      TextView geoRestrictionType, TextView iotBlacklistAdvice, TextView iotBlacklistCode,
      LinearLayout llAreaLimit, LinearLayout llCardBinding, LinearLayout llDirectFlow,
      LinearLayout llPhoneBlacklist, LinearLayout llReachDisconnect,
      LinearLayout llSelfDisconnect, LinearLayout llSelfSpeedLimit,
      TextView manualSpeedLimitAdvice, TextView manualSpeedLimitDesc,
      TextView networkStatusContent, AppCompatImageView networkStatusContentIcon,
      LinearLayout noDiagnosisWrapper, TextView onlineStatusBottomFifth,
      TextView onlineStatusBottomFirst, TextView onlineStatusBottomFourth,
      TextView onlineStatusBottomSecond, TextView onlineStatusBottomSeventh,
      TextView onlineStatusBottomSixth, TextView onlineStatusBottomThird,
      TextView onlineStatusContent, AppCompatImageView onlineStatusContentIcon,
      TextView quotaBasedDisconnectAdvice, TextView quotaBasedDisconnectContent,
      AppCompatImageView quotaBasedDisconnectContentIcon, TextView quotaBasedDisconnectType,
      TextView quotaBasedDisconnectUsage, TextView selfDisconnectAdvice,
      TextView simCardConnectionAdvice, TextView simCardConnectionContent,
      TextView simCardStatusAdvice, TextView simCardStatusContent,
      AppCompatImageView simCardStatusContentIcon, TopBar topBar, AppCompatImageView topImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each view as given, with no null check. A view that is absent only fails later, when
    // the field is used.
    this.btnStartDiagnosis = btnStartDiagnosis;
    this.deviceSimBindingImeiAdvice = deviceSimBindingImeiAdvice;
    this.deviceSimBindingImeiFirst = deviceSimBindingImeiFirst;
    this.deviceSimBindingImeiSecond = deviceSimBindingImeiSecond;
    this.deviceSimBindingType = deviceSimBindingType;
    this.diagnosisResultWrapper = diagnosisResultWrapper;
    this.directionalAccessAdvice = directionalAccessAdvice;
    this.directionalAccessCode = directionalAccessCode;
    this.geoRestrictionAdvice = geoRestrictionAdvice;
    this.geoRestrictionContent = geoRestrictionContent;
    this.geoRestrictionContentIcon = geoRestrictionContentIcon;
    this.geoRestrictionPosition = geoRestrictionPosition;
    this.geoRestrictionType = geoRestrictionType;
    this.iotBlacklistAdvice = iotBlacklistAdvice;
    this.iotBlacklistCode = iotBlacklistCode;
    this.llAreaLimit = llAreaLimit;
    this.llCardBinding = llCardBinding;
    this.llDirectFlow = llDirectFlow;
    this.llPhoneBlacklist = llPhoneBlacklist;
    this.llReachDisconnect = llReachDisconnect;
    this.llSelfDisconnect = llSelfDisconnect;
    this.llSelfSpeedLimit = llSelfSpeedLimit;
    this.manualSpeedLimitAdvice = manualSpeedLimitAdvice;
    this.manualSpeedLimitDesc = manualSpeedLimitDesc;
    this.networkStatusContent = networkStatusContent;
    this.networkStatusContentIcon = networkStatusContentIcon;
    this.noDiagnosisWrapper = noDiagnosisWrapper;
    this.onlineStatusBottomFifth = onlineStatusBottomFifth;
    this.onlineStatusBottomFirst = onlineStatusBottomFirst;
    this.onlineStatusBottomFourth = onlineStatusBottomFourth;
    this.onlineStatusBottomSecond = onlineStatusBottomSecond;
    this.onlineStatusBottomSeventh = onlineStatusBottomSeventh;
    this.onlineStatusBottomSixth = onlineStatusBottomSixth;
    this.onlineStatusBottomThird = onlineStatusBottomThird;
    this.onlineStatusContent = onlineStatusContent;
    this.onlineStatusContentIcon = onlineStatusContentIcon;
    this.quotaBasedDisconnectAdvice = quotaBasedDisconnectAdvice;
    this.quotaBasedDisconnectContent = quotaBasedDisconnectContent;
    this.quotaBasedDisconnectContentIcon = quotaBasedDisconnectContentIcon;
    this.quotaBasedDisconnectType = quotaBasedDisconnectType;
    this.quotaBasedDisconnectUsage = quotaBasedDisconnectUsage;
    this.selfDisconnectAdvice = selfDisconnectAdvice;
    this.simCardConnectionAdvice = simCardConnectionAdvice;
    this.simCardConnectionContent = simCardConnectionContent;
    this.simCardStatusAdvice = simCardStatusAdvice;
    this.simCardStatusContent = simCardStatusContent;
    this.simCardStatusContentIcon = simCardStatusContentIcon;
    this.topBar = topBar;
    this.topImage = topImage;
  }

  /**
   * Uses the default component. attachToRoot only takes effect when root is not null.
   */
  @NonNull
  public static PageOneClickDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but the three-argument inflate above delegates to it. It passes the fixed layout
   * id and the caller's parent choices to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static PageOneClickDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageOneClickDiagnosisBinding>inflateInternal(inflater, R.layout.page_one_click_diagnosis, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent-supplied layout
   * params and the caller must add it to a hierarchy.
   */
  @NonNull
  public static PageOneClickDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-taking form, but with root fixed to null and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static PageOneClickDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageOneClickDiagnosisBinding>inflateInternal(inflater, R.layout.page_one_click_diagnosis, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component, instead of inflating a new
   * tree.
   */
  public static PageOneClickDiagnosisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout id so ViewDataBinding builds the binding for that layout, then casts
   * the result to this type.
   */
  @Deprecated
  public static PageOneClickDiagnosisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PageOneClickDiagnosisBinding)bind(component, view, R.layout.page_one_click_diagnosis);
  }
}
