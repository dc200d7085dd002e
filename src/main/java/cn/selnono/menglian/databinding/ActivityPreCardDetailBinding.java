/*
 * Declares a binding holding a bindable RechargeActionHandler and four final view fields: an
 * AppBarLayout, a MagicIndicator, a CollapsingToolbarLayout and a ViewPager2, all supplied by the
 * generated subclass.
 */
package cn.selnono.menglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.selnono.menglian.personal.ui.PreCardDetailActivity;

public abstract class ActivityPreCardDetailBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  public PreCardDetailActivity.RechargeActionHandler mHandler;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Parameters follow field order; the subclass takes them from slots 5, 7, 6 and 8, so the
   * indicator and collapsing layout come out of slot order.
   */
  public ActivityPreCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBarLayout, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.magicIndicator = magicIndicator;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.viewPager = viewPager;
  }
  /**
   * The subclass stores the handler, marks it dirty and forwards it to the nested top-layout
   * binding on the next pass.
   */
  public abstract void setHandler(@Nullable cn.selnono.menglian.personal.ui.PreCardDetailActivity.RechargeActionHandler handler);

}
