/*
 * Abstract binding for the shopping page that holds final references to that layout's views (a
 * banner, many text views, an image, two constraint layouts and the top bar) and two bindable
 * variables, a View and a ProxyClick handler. The static inflate and bind factories follow one
 * pattern: the overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated twins, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_shopping_page. Subclasses must implement setView and setClick, and the getters
 * only return the protected fields those setters are expected to write.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.shopping.ui.ShoppingPageActivity;
import com.talmefen.app.widget.topbar.TopBar;
import com.youth.banner.Banner;

public abstract class ActivityShoppingPageBinding extends ViewDataBinding {
  /**
   * Banner is the carousel type imported from com.youth.banner; it is exposed directly so callers
   * can set its content and adapter in code.
   */
  @NonNull
  public final Banner shoppingPageBanner;

  @NonNull
  public final AppCompatTextView shoppingPageContent;

  @NonNull
  public final AppCompatTextView shoppingPageContentDesc;

  @NonNull
  public final AppCompatTextView shoppingPageFeature;

  @NonNull
  public final AppCompatTextView shoppingPageGoodReview;

  @NonNull
  public final AppCompatTextView shoppingPageIncrease;

  @NonNull
  public final ConstraintLayout shoppingPageInfoWrapper;

  @NonNull
  public final AppCompatTextView shoppingPageLogistics;

  @NonNull
  public final AppCompatTextView shoppingPageMoney;

  @NonNull
  public final AppCompatTextView shoppingPageMoneyFlag;

  @NonNull
  public final AppCompatTextView shoppingPageName;

  @NonNull
  public final AppCompatTextView shoppingPageOfficial;

  @NonNull
  public final AppCompatTextView shoppingPageRmbSymbol;

  @NonNull
  public final AppCompatTextView shoppingPageSafeguard;

  @NonNull
  public final AppCompatTextView shoppingPageSales;

  @NonNull
  public final AppCompatTextView shoppingPageSecureProductTip;

  @NonNull
  public final AppCompatImageView shoppingPageSecureShopping;

  @NonNull
  public final ConstraintLayout shoppingPageSecureWrapper;

  @NonNull
  public final AppCompatTextView shoppingPageSpotGoods;

  @NonNull
  public final TopBar topBar;

  /**
   * A layout variable of type View; getView returns this bound value, not the binding's root view,
   * which is read through getRoot.
   */
  @Bindable
  protected View mView;

  /**
   * Null until setClick is called; the layout uses it as the target for its click handlers.
   */
  @Bindable
  protected ShoppingPageActivity.ProxyClick mClick;

  /**
   * Argument order is fixed and must match the order in which the subclass passes the cast views
   * from its bindings array; the views are listed alphabetically by field name, with the top bar
   * last.
   */
  protected ActivityShoppingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner shoppingPageBanner, AppCompatTextView shoppingPageContent,
      AppCompatTextView shoppingPageContentDesc, AppCompatTextView shoppingPageFeature,
      AppCompatTextView shoppingPageGoodReview, AppCompatTextView shoppingPageIncrease,
      ConstraintLayout shoppingPageInfoWrapper, AppCompatTextView shoppingPageLogistics,
      AppCompatTextView shoppingPageMoney, AppCompatTextView shoppingPageMoneyFlag,
      AppCompatTextView shoppingPageName, AppCompatTextView shoppingPageOfficial,
      AppCompatTextView shoppingPageRmbSymbol, AppCompatTextView shoppingPageSafeguard,
      AppCompatTextView shoppingPageSales, AppCompatTextView shoppingPageSecureProductTip,
      AppCompatImageView shoppingPageSecureShopping, ConstraintLayout shoppingPageSecureWrapper,
      AppCompatTextView shoppingPageSpotGoods, TopBar topBar) {
    // The base class records the root view and the number of observable fields, which the subclass
    // passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingPageBanner = shoppingPageBanner;
    this.shoppingPageContent = shoppingPageContent;
    this.shoppingPageContentDesc = shoppingPageContentDesc;
    this.shoppingPageFeature = shoppingPageFeature;
    this.shoppingPageGoodReview = shoppingPageGoodReview;
    this.shoppingPageIncrease = shoppingPageIncrease;
    this.shoppingPageInfoWrapper = shoppingPageInfoWrapper;
    this.shoppingPageLogistics = shoppingPageLogistics;
    this.shoppingPageMoney = shoppingPageMoney;
    this.shoppingPageMoneyFlag = shoppingPageMoneyFlag;
    this.shoppingPageName = shoppingPageName;
    this.shoppingPageOfficial = shoppingPageOfficial;
    this.shoppingPageRmbSymbol = shoppingPageRmbSymbol;
    this.shoppingPageSafeguard = shoppingPageSafeguard;
    this.shoppingPageSales = shoppingPageSales;
    this.shoppingPageSecureProductTip = shoppingPageSecureProductTip;
    this.shoppingPageSecureShopping = shoppingPageSecureShopping;
    this.shoppingPageSecureWrapper = shoppingPageSecureWrapper;
    this.shoppingPageSpotGoods = shoppingPageSpotGoods;
    this.topBar = topBar;
  }

  /**
   * Implementations store the value in mView and schedule a rebind; null is accepted.
   */
  public abstract void setView(@Nullable View View);

  /**
   * The name matches the bindable variable, so callers may confuse it with a method that returns
   * the binding's root.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Implementations store the handler in mClick and schedule a rebind; null is accepted, and
   * clicks are then not forwarded.
   */
  public abstract void setClick(@Nullable ShoppingPageActivity.ProxyClick Click);

  @Nullable
  public ShoppingPageActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityShoppingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_shopping_page with the given parent settings and returns
    // the library-created binding cast to this type.
    return ViewDataBinding.<ActivityShoppingPageBinding>inflateInternal(inflater, R.layout.activity_shopping_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the views get default layout parameters.
    return ViewDataBinding.<ActivityShoppingPageBinding>inflateInternal(inflater, R.layout.activity_shopping_page, null, false, component);
  }

  public static ActivityShoppingPageBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_shopping_page to wrap it without
    // inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.activity_shopping_page, because
    // bind looks up the binding by that layout id.
    return (ActivityShoppingPageBinding)bind(component, view, R.layout.activity_shopping_page);
  }
}
