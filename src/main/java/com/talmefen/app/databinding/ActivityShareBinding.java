/*
 * Abstract binding for the share screen that holds final references to the views of
 * R.layout.activity_share, a bindable click handler, and static factories that build a binding by
 * inflating that layout or by attaching to an already inflated view. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * calls ViewDataBinding.inflateInternal or bind with the layout id. A concrete subclass must
 * supply setClick, and getClick only reads back the protected mClick field that setClick is
 * expected to write.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.share.ShareActivity;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView activityShareContentIv;

  @NonNull
  public final ConstraintLayout activityShareContentWrapper;

  @NonNull
  public final Guideline activityShareFirstGuideline;

  @NonNull
  public final TextView activityShareMoneyAdj;

  @NonNull
  public final TextView activityShareMoneyUnit;

  @NonNull
  public final TextView activityShareMoneyValue;

  @NonNull
  public final TextView activityShareRule;

  @NonNull
  public final Guideline activityShareSecondGuideline;

  @NonNull
  public final Guideline activityShareThirdGuideline;

  @NonNull
  public final LinearLayout activityShareTipWrapper;

  @NonNull
  public final TopBar topBar;

  @Bindable
  protected ShareActivity.ProxyClick mClick;

  /**
   * The view arguments arrive in this fixed order from the subclass, which casts each one from its
   * slot in the mapped bindings array, so adding or removing a view means changing both signatures
   * together.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView activityShareContentIv, ConstraintLayout activityShareContentWrapper,
      Guideline activityShareFirstGuideline, TextView activityShareMoneyAdj,
      TextView activityShareMoneyUnit, TextView activityShareMoneyValue, TextView activityShareRule,
      Guideline activityShareSecondGuideline, Guideline activityShareThirdGuideline,
      LinearLayout activityShareTipWrapper, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityShareContentIv = activityShareContentIv;
    this.activityShareContentWrapper = activityShareContentWrapper;
    this.activityShareFirstGuideline = activityShareFirstGuideline;
    this.activityShareMoneyAdj = activityShareMoneyAdj;
    this.activityShareMoneyUnit = activityShareMoneyUnit;
    this.activityShareMoneyValue = activityShareMoneyValue;
    this.activityShareRule = activityShareRule;
    this.activityShareSecondGuideline = activityShareSecondGuideline;
    this.activityShareThirdGuideline = activityShareThirdGuideline;
    this.activityShareTipWrapper = activityShareTipWrapper;
    this.topBar = topBar;
  }

  /**
   * Subclasses store the handler in mClick, mark it dirty and schedule a rebind; null is allowed
   * and leaves clicks without effect.
   */
  public abstract void setClick(@Nullable ShareActivity.ProxyClick Click);

  @Nullable
  public ShareActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters, and the caller must add the
   * returned binding's root view to a parent itself.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as requested and returns the binding the
    // library creates for the inflated views, cast to this type.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new view tree has no parent and default layout
    // parameters.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_share, for example in a fragment or
   * adapter, instead of inflating it again.
   */
  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_share, because bind
    // looks up the binding by that layout id.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
