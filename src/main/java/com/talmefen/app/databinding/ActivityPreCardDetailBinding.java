package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.personal.ui.PreCardDetailActivity;
import com.talmefen.app.widget.topbar.TopBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for R.layout.activity_pre_card_detail: its views with ids, and the variable click.
 */
public abstract class ActivityPreCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button chargeMoney;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView nextOrderTime;

  @NonNull
  public final Button showToast;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvIccid;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected PreCardDetailActivity.ProxyClick mClick;

  protected ActivityPreCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chargeMoney,
      MagicIndicator magicIndicator,
      TextView nextOrderTime,
      Button showToast,
      TopBar topBar,
      TextView tvAvailableBalance,
      TextView tvIccid,
      ViewPager2 viewPager) {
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

  public abstract void setClick(@Nullable PreCardDetailActivity.ProxyClick click);

  @Nullable
  public PreCardDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPreCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return ViewDataBinding.<ActivityPreCardDetailBinding>inflateInternal(inflater, R.layout.activity_pre_card_detail, null, false, component);
  }

  public static ActivityPreCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreCardDetailBinding)bind(component, view, R.layout.activity_pre_card_detail);
  }
}
