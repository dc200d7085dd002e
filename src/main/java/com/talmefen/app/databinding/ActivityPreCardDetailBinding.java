/*
 * Holds final references to the pre-card detail screen's eight views with ids and to its click
 * handler. Static factories inflate or bind R.layout.activity_pre_card_detail. Each factory ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, which builds the concrete
 * subclass and lets it fill the fields through the constructor. Overloads without a component pass
 * DataBindingUtil's default. setClick is left to the subclass so it can mark the binding dirty,
 * while getClick just returns the stored handler, which is null until one is set.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Binds the views of R.layout.activity_pre_card_detail and its variable click.
 */
public abstract class ActivityPreCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button chargeMoney;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final android.widget.TextView nextOrderTime;

  @NonNull
  public final android.widget.Button showToast;

  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  @NonNull
  public final android.widget.TextView tvAvailableBalance;

  @NonNull
  public final android.widget.TextView tvIccid;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Written through the subclass setClick. Click callbacks read it when a tap happens.
   */
  @Bindable
  protected com.talmefen.app.personal.ui.PreCardDetailActivity.ProxyClick mClick;

  /**
   * The subclass passes views in this parameter order. Both Buttons, and the three TextViews,
   * share a type, so a swapped argument still compiles and binds the wrong view.
   */
  protected ActivityPreCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button chargeMoney,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      android.widget.TextView nextOrderTime,
      android.widget.Button showToast,
      com.talmefen.app.widget.topbar.TopBar topBar,
      android.widget.TextView tvAvailableBalance,
      android.widget.TextView tvIccid,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    // _localFieldCount is the number of observed fields; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeMoney = chargeMoney;
    this.magicIndicator = magicIndicator;
    this.nextOrderTime = nextOrderTime;
    this.showToast = showToast;
    this.topBar = topBar;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvIccid = tvIccid;
    this.viewPager = viewPager;
  }

  public abstract void setClick(@Nullable com.talmefen.app.personal.ui.PreCardDetailActivity.ProxyClick click);

  @Nullable
  public com.talmefen.app.personal.ui.PreCardDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPreCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes the four-argument overload with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload; a null component is allowed and passed through to inflateInternal.
    return ViewDataBinding.<ActivityPreCardDetailBinding>inflateInternal(inflater, R.layout.activity_pre_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view stays detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityPreCardDetailBinding>inflateInternal(inflater, R.layout.activity_pre_card_detail, null, false, component);
  }

  public static ActivityPreCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the lookup is keyed by this layout id.
    return (ActivityPreCardDetailBinding)bind(component, view, R.layout.activity_pre_card_detail);
  }
}
