/*
 * Declares the data-binding type for dialog_product_list. It exposes a close icon, a RecyclerView,
 * a SmartRefreshLayout, a search text, a search input field and a top text, plus the bindable
 * mClick of type ProductListDialog.Proxy. Instances come only from the static inflate and bind
 * overloads, which ask ViewDataBinding for the concrete subclass registered for this layout.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(), and
 * setClick is left abstract so the subclass decides how a new value is rebound.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.home.dialog.ProductListDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogProductListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView productListDialogClose;

  /**
   * Only the reference is held. No adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView productListDialogRv;

  @NonNull
  public final AppCompatTextView productListDialogSearch;

  @NonNull
  public final AppCompatEditText productListDialogSearchEt;

  /**
   * A pull-to-refresh container from the smart refresh library. This class sets none of its
   * refresh or load-more listeners.
   */
  @NonNull
  public final SmartRefreshLayout productListDialogSmartRefreshLayout;

  @NonNull
  public final TextView productListDialogTopText;

  /**
   * Protected so the concrete subclass can store it from setClick. getClick returns it as is,
   * which may be null before any click is set.
   */
  @Bindable
  protected ProductListDialog.Proxy mClick;

  protected DialogProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productListDialogClose, RecyclerView productListDialogRv,
      AppCompatTextView productListDialogSearch, AppCompatEditText productListDialogSearchEt,
      SmartRefreshLayout productListDialogSmartRefreshLayout, TextView productListDialogTopText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. It is
    // forwarded unchanged, and the six views are stored as found.
    super(_bindingComponent, _root, _localFieldCount);
    this.productListDialogClose = productListDialogClose;
    this.productListDialogRv = productListDialogRv;
    this.productListDialogSearch = productListDialogSearch;
    this.productListDialogSearchEt = productListDialogSearchEt;
    this.productListDialogSmartRefreshLayout = productListDialogSmartRefreshLayout;
    this.productListDialogTopText = productListDialogTopText;
  }

  public abstract void setClick(@Nullable ProductListDialog.Proxy click);

  @Nullable
  public ProductListDialog.Proxy getClick() {
    return mClick;
  }

  @NonNull
  public static DialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form accepts an explicit binding component, which may be null, in place of
    // the default one.
    return ViewDataBinding.<DialogProductListBinding>inflateInternal(inflater, R.layout.dialog_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params, and attaching is left
    // to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProductListBinding>inflateInternal(inflater, R.layout.dialog_product_list, null, false, component);
  }

  public static DialogProductListBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_product_list, this binds it through the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the concrete binding for this layout id. The cast narrows it to
    // this abstract type.
    return (DialogProductListBinding)bind(component, view, R.layout.dialog_product_list);
  }
}
