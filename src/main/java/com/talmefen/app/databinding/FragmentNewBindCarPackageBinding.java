/*
 * Exposes the eight views of the fragment_new_bind_car_package layout as final fields: a
 * NestedScrollView, three LinearLayouts, two RecyclerViews, a DataPackageTabLayout and an
 * AppCompatTextView. A subclass builds the object and passes in the views it has found. Callers
 * get an instance from the static inflate overloads, which route to
 * ViewDataBinding.inflateInternal, or from bind on an existing view. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.widget.DataPackageTabLayout;

public abstract class FragmentNewBindCarPackageBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bindCardPackageScrollview;

  @NonNull
  public final LinearLayout hintWrapper;

  @NonNull
  public final LinearLayout outLlWrapper;

  /**
   * outWrapper is the layout's root view, which FragmentNewBindCarPackageBindingImpl reads from
   * bindings slot 0.
   */
  @NonNull
  public final LinearLayout outWrapper;

  @NonNull
  public final RecyclerView packageDataClassification;

  @NonNull
  public final DataPackageTabLayout packageDataTabLayout;

  @NonNull
  public final AppCompatTextView packageInfo;

  @NonNull
  public final RecyclerView packageList;

  /**
   * The parameters come in alphabetical order of field name, not in layout order. The subclass
   * maps each one from its own bindings slot, so adding a view means changing both signatures.
   */
  protected FragmentNewBindCarPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView bindCardPackageScrollview, LinearLayout hintWrapper,
      LinearLayout outLlWrapper, LinearLayout outWrapper, RecyclerView packageDataClassification,
      DataPackageTabLayout packageDataTabLayout, AppCompatTextView packageInfo,
      RecyclerView packageList) {
    // ViewDataBinding keeps the root view and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindCardPackageScrollview = bindCardPackageScrollview;
    this.hintWrapper = hintWrapper;
    this.outLlWrapper = outLlWrapper;
    this.outWrapper = outWrapper;
    this.packageDataClassification = packageDataClassification;
    this.packageDataTabLayout = packageDataTabLayout;
    this.packageInfo = packageInfo;
    this.packageList = packageList;
  }

  @NonNull
  public static FragmentNewBindCarPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. A non-null root also supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBindCarPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBindCarPackageBinding>inflateInternal(inflater, R.layout.fragment_new_bind_car_package, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewBindCarPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBindCarPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentNewBindCarPackageBinding>inflateInternal(inflater, R.layout.fragment_new_bind_car_package, null, false, component);
  }

  public static FragmentNewBindCarPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewBindCarPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a fragment_new_bind_car_package layout, and the cast assumes the lookup
    // yields this type.
    return (FragmentNewBindCarPackageBinding)bind(component, view, R.layout.fragment_new_bind_car_package);
  }
}
