/*
 * Binds the item_network_optimization layout, whose ConstraintLayout root is exposed twice:
 * through getRoot and through llContent, both as the same object. Six more children are found by
 * id in bind: two operator views, three views for the current card including a ConstraintLayout
 * Group, and an AppCompatTextView. The inflate overloads pass the new root to bind, and the
 * private constructor runs only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemNetworkOptimizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root rather than searching for it,
   * so this field can never be the missing view named in an error.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView networkOptimizationAdapterCurrentCardDesc;

  /**
   * A ConstraintLayout Group is a helper, so changing its visibility changes that of each view it
   * references rather than drawing anything itself.
   */
  @NonNull
  public final Group networkOptimizationAdapterCurrentCardGroup;

  @NonNull
  public final AppCompatImageView networkOptimizationAdapterCurrentCardIcon;

  @NonNull
  public final AppCompatImageView networkOptimizationAdapterOperatorIcon;

  @NonNull
  public final TextView networkOptimizationAdapterOperatorName;

  /**
   * Declared as AppCompatTextView, so the view with this id must be one; any other class fails
   * with ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatTextView networkOptimizationAdapterSwitchIv;

  /**
   * Private; bind is the only caller and passes rootView for both the first and the second
   * argument.
   */
  private ItemNetworkOptimizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContent,
      @NonNull TextView networkOptimizationAdapterCurrentCardDesc,
      @NonNull Group networkOptimizationAdapterCurrentCardGroup,
      @NonNull AppCompatImageView networkOptimizationAdapterCurrentCardIcon,
      @NonNull AppCompatImageView networkOptimizationAdapterOperatorIcon,
      @NonNull TextView networkOptimizationAdapterOperatorName,
      @NonNull AppCompatTextView networkOptimizationAdapterSwitchIv) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.networkOptimizationAdapterCurrentCardDesc = networkOptimizationAdapterCurrentCardDesc;
    this.networkOptimizationAdapterCurrentCardGroup = networkOptimizationAdapterCurrentCardGroup;
    this.networkOptimizationAdapterCurrentCardIcon = networkOptimizationAdapterCurrentCardIcon;
    this.networkOptimizationAdapterOperatorIcon = networkOptimizationAdapterOperatorIcon;
    this.networkOptimizationAdapterOperatorName = networkOptimizationAdapterOperatorName;
    this.networkOptimizationAdapterSwitchIv = networkOptimizationAdapterSwitchIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkOptimizationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkOptimizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params only; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_network_optimization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkOptimizationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked, and no missing-view message appears.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      // The search runs beneath the root in the order card desc, card group, card icon, operator
      // icon, operator name, switch; with both the group and the name missing, only the group's id
      // is reported.
      id = R.id.network_optimization_adapter_current_card_desc;
      TextView networkOptimizationAdapterCurrentCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (networkOptimizationAdapterCurrentCardDesc == null) {
        break missingId;
      }

      id = R.id.network_optimization_adapter_current_card_group;
      Group networkOptimizationAdapterCurrentCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (networkOptimizationAdapterCurrentCardGroup == null) {
        break missingId;
      }

      id = R.id.network_optimization_adapter_current_card_icon;
      AppCompatImageView networkOptimizationAdapterCurrentCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkOptimizationAdapterCurrentCardIcon == null) {
        break missingId;
      }

      id = R.id.network_optimization_adapter_operator_icon;
      AppCompatImageView networkOptimizationAdapterOperatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkOptimizationAdapterOperatorIcon == null) {
        break missingId;
      }

      id = R.id.network_optimization_adapter_operator_name;
      TextView networkOptimizationAdapterOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (networkOptimizationAdapterOperatorName == null) {
        break missingId;
      }

      id = R.id.network_optimization_adapter_switch_iv;
      AppCompatTextView networkOptimizationAdapterSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (networkOptimizationAdapterSwitchIv == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as the root, so getRoot() and llContent refer to
      // one view.
      return new ItemNetworkOptimizationBinding((ConstraintLayout) rootView, llContent,
          networkOptimizationAdapterCurrentCardDesc, networkOptimizationAdapterCurrentCardGroup,
          networkOptimizationAdapterCurrentCardIcon, networkOptimizationAdapterOperatorIcon,
          networkOptimizationAdapterOperatorName, networkOptimizationAdapterSwitchIv);
    }
    // Reached only through a break, so id holds the id that was just looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
