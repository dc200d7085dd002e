/*
 * Gives typed access to the views of the item_device_multiple_experience layout through ten public
 * final fields, and builds an instance either by inflating the layout or by wrapping a View
 * inflated from it. The class is abstract, so every factory method goes through the data binding
 * library. The library creates the concrete subclass registered for this layout id and passes the
 * views it found into the protected constructor. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and then delegates to the overload that takes
 * one.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public abstract class ItemDeviceMultipleExperienceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemMultiExperienceBuy;

  /**
   * A ConstraintLayout Group holds no content of its own; setting its visibility changes every
   * view it references in the layout.
   */
  @NonNull
  public final Group itemMultiExperienceBuyWrapper;

  @NonNull
  public final AppCompatTextView itemMultiExperienceDate;

  @NonNull
  public final AppCompatTextView itemMultiExperienceFlag;

  @NonNull
  public final AppCompatTextView itemMultiExperienceFree;

  @NonNull
  public final AppCompatTextView itemMultiExperienceMoneySymbol;

  @NonNull
  public final AppCompatTextView itemMultiExperienceMoneyValue;

  @NonNull
  public final AppCompatTextView itemMultiExperienceOperator;

  @NonNull
  public final AppCompatTextView itemMultiExperienceTitle;

  /**
   * The only field typed as a layout container; the money symbol and value views are separate
   * fields, not reached through it.
   */
  @NonNull
  public final LinearLayout itemMultiExperienceWrapper;

  /**
   * Subclasses pass the views in this fixed parameter order, and
   * ItemDeviceMultipleExperienceBindingImpl maps array slots onto these positions. Reordering
   * parameters of the same type here would silently swap views.
   */
  protected ItemDeviceMultipleExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemMultiExperienceBuy,
      Group itemMultiExperienceBuyWrapper, AppCompatTextView itemMultiExperienceDate,
      AppCompatTextView itemMultiExperienceFlag, AppCompatTextView itemMultiExperienceFree,
      AppCompatTextView itemMultiExperienceMoneySymbol,
      AppCompatTextView itemMultiExperienceMoneyValue,
      AppCompatTextView itemMultiExperienceOperator, AppCompatTextView itemMultiExperienceTitle,
      LinearLayout itemMultiExperienceWrapper) {
    // ViewDataBinding takes the component, the root and the number of observable local fields
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMultiExperienceBuy = itemMultiExperienceBuy;
    this.itemMultiExperienceBuyWrapper = itemMultiExperienceBuyWrapper;
    this.itemMultiExperienceDate = itemMultiExperienceDate;
    this.itemMultiExperienceFlag = itemMultiExperienceFlag;
    this.itemMultiExperienceFree = itemMultiExperienceFree;
    this.itemMultiExperienceMoneySymbol = itemMultiExperienceMoneySymbol;
    this.itemMultiExperienceMoneyValue = itemMultiExperienceMoneyValue;
    this.itemMultiExperienceOperator = itemMultiExperienceOperator;
    this.itemMultiExperienceTitle = itemMultiExperienceTitle;
    this.itemMultiExperienceWrapper = itemMultiExperienceWrapper;
  }

  @NonNull
  public static ItemDeviceMultipleExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the inflated view even when attachToRoot is false, so
    // a list row can be sized by its container without being added yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMultipleExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_device_multiple_experience and returns the binding
    // the library builds for it; the type argument fixes the result type at this call.
    return ViewDataBinding.<ItemDeviceMultipleExperienceBinding>inflateInternal(inflater, R.layout.item_device_multiple_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceMultipleExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root are not turned into layout
    // params until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMultipleExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false matches what the one-argument overload promises.
    return ViewDataBinding.<ItemDeviceMultipleExperienceBinding>inflateInternal(inflater, R.layout.item_device_multiple_experience, null, false, component);
  }

  public static ItemDeviceMultipleExperienceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceMultipleExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding by this layout id; the cast holds only when the view came
    // from item_device_multiple_experience.
    return (ItemDeviceMultipleExperienceBinding)bind(component, view, R.layout.item_device_multiple_experience);
  }
}
