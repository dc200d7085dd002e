/*
 * Abstract binding for the order-success layout that exposes only its top bar view and a bindable
 * ProxyClick handler. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call inflateInternal or
 * bind with R.layout.activity_shopping_order_success, and the concrete subclass supplies setClick.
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
import com.talmefen.app.shopping.ui.ShoppingOrderSuccessActivity;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityShoppingOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TopBar topBar;

  /**
   * Stays null until setClick is called; getClick returns this field as it stands.
   */
  @Bindable
  protected ShoppingOrderSuccessActivity.ProxyClick mClick;

  protected ActivityShoppingOrderSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }

  /**
   * Implementations store the handler, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setClick(@Nullable ShoppingOrderSuccessActivity.ProxyClick Click);

  @Nullable
  public ShoppingOrderSuccessActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityShoppingOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller has to add the returned root view to a parent itself.
    return ViewDataBinding.<ActivityShoppingOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_shopping_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view gets default layout parameters.
    return ViewDataBinding.<ActivityShoppingOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_shopping_order_success, null, false, component);
  }

  public static ActivityShoppingOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingOrderSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind finds the binding by the layout id, so the view must come from
    // activity_shopping_order_success for this cast to hold.
    return (ActivityShoppingOrderSuccessBinding)bind(component, view, R.layout.activity_shopping_order_success);
  }
}
