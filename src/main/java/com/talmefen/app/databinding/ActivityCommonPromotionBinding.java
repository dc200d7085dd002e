/*
 * Declares the typed binding for the common promotion layout: ten final view references, one
 * bindable click variable and static factories. The generated subclass supplies the views through
 * the constructor and implements setClick, and getClick reads back the stored selector. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_common_promotion.
 * The overloads without a component use DataBindingUtil's default one.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import com.talmefen.app.widget.LoadingButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.promotion.ui.CommonPromotionActivity;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_common_promotion: its views with ids, and the variable click.
 */
public abstract class ActivityCommonPromotionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aliPayLayout;

  @NonNull
  public final LoadingButton btnPay;

  @NonNull
  public final LinearLayout cloudPayLayout;

  @NonNull
  public final ImageView ivActivityImage;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivCloudPay;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final RecyclerView rvPromotion;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final LinearLayout wxPayLayout;

  @Bindable
  protected CommonPromotionActivity.PayTypeSelector mClick;

  /**
   * The view parameters arrive in this order from the subclass, which casts each one from its
   * mapBindings slot, so adding a view means keeping both lists in step. _localFieldCount sizes
   * the superclass's tracking of observable fields.
   */
  protected ActivityCommonPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aliPayLayout,
      LoadingButton btnPay,
      LinearLayout cloudPayLayout,
      ImageView ivActivityImage,
      ImageView ivAliPay,
      ImageView ivCloudPay,
      ImageView ivWxPay,
      RecyclerView rvPromotion,
      TopBar topBar,
      LinearLayout wxPayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayLayout = aliPayLayout;
    this.btnPay = btnPay;
    this.cloudPayLayout = cloudPayLayout;
    this.ivActivityImage = ivActivityImage;
    this.ivAliPay = ivAliPay;
    this.ivCloudPay = ivCloudPay;
    this.ivWxPay = ivWxPay;
    this.rvPromotion = rvPromotion;
    this.topBar = topBar;
    this.wxPayLayout = wxPayLayout;
  }

  /**
   * Implemented by the generated subclass, and it accepts null.
   */
  public abstract void setClick(@Nullable CommonPromotionActivity.PayTypeSelector click);

  @Nullable
  public CommonPromotionActivity.PayTypeSelector getClick() {
    // Returns whatever was last set, or null if setClick has not been called.
    return mClick;
  }

  @NonNull
  public static ActivityCommonPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonPromotionBinding>inflateInternal(inflater, R.layout.activity_common_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<ActivityCommonPromotionBinding>inflateInternal(inflater, R.layout.activity_common_promotion, null, false, component);
  }

  public static ActivityCommonPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is for this layout.
    return (ActivityCommonPromotionBinding)bind(component, view, R.layout.activity_common_promotion);
  }
}
