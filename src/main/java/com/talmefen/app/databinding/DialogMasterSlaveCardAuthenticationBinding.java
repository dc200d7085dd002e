/*
 * Binds the views of the dialog_master_slave_card_authentication layout to final fields on a
 * ConstraintLayout root: a cancel text, a plain View, a RecyclerView, and tips and title texts.
 * Both inflate overloads inflate the layout without attaching it and hand the root to bind. bind
 * resolves the five ids one after another and constructs the binding only if each is present. A
 * missing view ends the lookup with an exception carrying that view's resource name.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talmefen.app.R;

/**
 * The private constructor means bind is the only way to obtain an instance, so callers never see a
 * half-filled binding.
 */
public final class DialogMasterSlaveCardAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView masterSlaveCardAuthenticationCancel;

  /**
   * Typed only as View, so any widget carrying this id satisfies bind. Callers need a cast to use
   * methods of a narrower type.
   */
  @NonNull
  public final View masterSlaveCardAuthenticationLine;

  /**
   * bind only confirms that the RecyclerView exists. Nothing in this class sets an adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView masterSlaveCardAuthenticationRv;

  @NonNull
  public final TextView masterSlaveCardAuthenticationTips;

  @NonNull
  public final TextView masterSlaveCardAuthenticationTitle;

  private DialogMasterSlaveCardAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView masterSlaveCardAuthenticationCancel,
      @NonNull View masterSlaveCardAuthenticationLine,
      @NonNull RecyclerView masterSlaveCardAuthenticationRv,
      @NonNull TextView masterSlaveCardAuthenticationTips,
      @NonNull TextView masterSlaveCardAuthenticationTitle) {
    this.rootView = rootView;
    this.masterSlaveCardAuthenticationCancel = masterSlaveCardAuthenticationCancel;
    this.masterSlaveCardAuthenticationLine = masterSlaveCardAuthenticationLine;
    this.masterSlaveCardAuthenticationRv = masterSlaveCardAuthenticationRv;
    this.masterSlaveCardAuthenticationTips = masterSlaveCardAuthenticationTips;
    this.masterSlaveCardAuthenticationTitle = masterSlaveCardAuthenticationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMasterSlaveCardAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMasterSlaveCardAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_master_slave_card_authentication, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMasterSlaveCardAuthenticationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run cancel, line, rv, tips, title. When several views are absent, the exception
      // reports the earliest one in this order, here the cancel text.
      id = R.id.master_slave_card_authentication_cancel;
      TextView masterSlaveCardAuthenticationCancel = ViewBindings.findChildViewById(rootView, id);
      if (masterSlaveCardAuthenticationCancel == null) {
        break missingId;
      }

      id = R.id.master_slave_card_authentication_line;
      View masterSlaveCardAuthenticationLine = ViewBindings.findChildViewById(rootView, id);
      if (masterSlaveCardAuthenticationLine == null) {
        break missingId;
      }

      id = R.id.master_slave_card_authentication_rv;
      RecyclerView masterSlaveCardAuthenticationRv = ViewBindings.findChildViewById(rootView, id);
      if (masterSlaveCardAuthenticationRv == null) {
        break missingId;
      }

      id = R.id.master_slave_card_authentication_tips;
      TextView masterSlaveCardAuthenticationTips = ViewBindings.findChildViewById(rootView, id);
      if (masterSlaveCardAuthenticationTips == null) {
        break missingId;
      }

      id = R.id.master_slave_card_authentication_title;
      TextView masterSlaveCardAuthenticationTitle = ViewBindings.findChildViewById(rootView, id);
      if (masterSlaveCardAuthenticationTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the layout's root. Any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogMasterSlaveCardAuthenticationBinding((ConstraintLayout) rootView,
          masterSlaveCardAuthenticationCancel, masterSlaveCardAuthenticationLine,
          masterSlaveCardAuthenticationRv, masterSlaveCardAuthenticationTips,
          masterSlaveCardAuthenticationTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. Its resource
    // name is appended to the message, for example ending in
    // id/master_slave_card_authentication_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
