/*
 * Holds the views of the package-change screen layout, a RecyclerView and several text views, plus
 * one bindable click handler. Static factories inflate activity_change_package or bind to a view
 * already built from it. Overloads without a component pass the library's default one, and all of
 * them end in inflateInternal or bind with the same layout id, so the returned binding matches
 * that layout. Subclasses set the six view fields once in the constructor and implement setClick,
 * and getClick returns the value setClick stored.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.personal.ui.ChangePackageActivity;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityChangePackageBinding extends ViewDataBinding {
  /**
   * List view of the layout; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView orderGrid;

  @NonNull
  public final TextView packageMoney;

  @NonNull
  public final TextView packageNow;

  @NonNull
  public final TextView sureSelect;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvPackage;

  /**
   * Handler whose changePackage the subclass calls when sureSelect is tapped; null until set.
   */
  @Bindable
  protected ChangePackageActivity.ProxyClick mClick;

  /**
   * Views are stored once in final fields and stay tied to the inflated layout for the binding's
   * lifetime.
   */
  protected ActivityChangePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderGrid, TextView packageMoney, TextView packageNow, TextView sureSelect,
      TopBar topBar, TextView tvPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderGrid = orderGrid;
    this.packageMoney = packageMoney;
    this.packageNow = packageNow;
    this.sureSelect = sureSelect;
    this.topBar = topBar;
    this.tvPackage = tvPackage;
  }

  public abstract void setClick(@Nullable ChangePackageActivity.ProxyClick click);

  @Nullable
  public ChangePackageActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityChangePackageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; if false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePackageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePackageBinding>inflateInternal(inflater, R.layout.activity_change_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that the caller must attach itself.
    return ViewDataBinding.<ActivityChangePackageBinding>inflateInternal(inflater, R.layout.activity_change_package, null, false, component);
  }

  public static ActivityChangePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_change_package.
    return (ActivityChangePackageBinding)bind(component, view, R.layout.activity_change_package);
  }
}
