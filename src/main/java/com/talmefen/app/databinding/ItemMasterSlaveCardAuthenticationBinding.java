/*
 * Holds typed references to the four child views of the item_master_slave_card_authentication
 * layout, along with its LinearLayout root. Both inflate overloads end in bind, which looks up
 * each child by id and hands all of them to the private constructor, so a binding exists only once
 * every view was found. Callers then read the public final fields to fill in a row; the references
 * never change after construction.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

public final class ItemMasterSlaveCardAuthenticationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView masterSlaveCardAuthenticationItemOperator;

  @NonNull
  public final AppCompatImageView masterSlaveCardAuthenticationItemOperatorIcon;

  @NonNull
  public final AppCompatImageView masterSlaveCardAuthenticationItemRightIv;

  @NonNull
  public final TextView masterSlaveCardAuthenticationItemStatus;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ItemMasterSlaveCardAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView masterSlaveCardAuthenticationItemOperator,
      @NonNull AppCompatImageView masterSlaveCardAuthenticationItemOperatorIcon,
      @NonNull AppCompatImageView masterSlaveCardAuthenticationItemRightIv,
      @NonNull TextView masterSlaveCardAuthenticationItemStatus) {
    this.rootView = rootView;
    this.masterSlaveCardAuthenticationItemOperator = masterSlaveCardAuthenticationItemOperator;
    this.masterSlaveCardAuthenticationItemOperatorIcon = masterSlaveCardAuthenticationItemOperatorIcon;
    this.masterSlaveCardAuthenticationItemRightIv = masterSlaveCardAuthenticationItemRightIv;
    this.masterSlaveCardAuthenticationItemStatus = masterSlaveCardAuthenticationItemStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterSlaveCardAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have nothing to resolve against, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasterSlaveCardAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build the root's layout
    // params from it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_master_slave_card_authentication, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterSlaveCardAuthenticationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Children are checked in the order operator, operator icon, right icon, status; if both the
    // icon and the status are missing, only the icon's id reaches the message.
    missingId: {
      id = R.id.master_slave_card_authentication_item_operator;
      TextView masterSlaveCardAuthenticationItemOperator = ViewBindings.findChildViewById(rootView, id);
      if (masterSlaveCardAuthenticationItemOperator == null) {
        break missingId;
      }

      id = R.id.master_slave_card_authentication_item_operator_icon;
      AppCompatImageView masterSlaveCardAuthenticationItemOperatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (masterSlaveCardAuthenticationItemOperatorIcon == null) {
        break missingId;
      }

      id = R.id.master_slave_card_authentication_item_right_iv;
      AppCompatImageView masterSlaveCardAuthenticationItemRightIv = ViewBindings.findChildViewById(rootView, id);
      if (masterSlaveCardAuthenticationItemRightIv == null) {
        break missingId;
      }

      id = R.id.master_slave_card_authentication_item_status;
      TextView masterSlaveCardAuthenticationItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (masterSlaveCardAuthenticationItemStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view error.
      return new ItemMasterSlaveCardAuthenticationBinding((LinearLayout) rootView,
          masterSlaveCardAuthenticationItemOperator, masterSlaveCardAuthenticationItemOperatorIcon,
          masterSlaveCardAuthenticationItemRightIv, masterSlaveCardAuthenticationItemStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
