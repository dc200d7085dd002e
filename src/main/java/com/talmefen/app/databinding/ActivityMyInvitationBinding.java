/*
 * Declares the binding for the invitation layout: five non-null views set once by the constructor
 * (three TextViews, a FrameLayout and a TopBar) plus static factories that inflate
 * R.layout.activity_my_invitation or attach to an existing root. It declares no bindable
 * variables.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Binds the views of R.layout.activity_my_invitation.
 */
public abstract class ActivityMyInvitationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView myInvitationAllCommissionValue;

  @NonNull
  public final android.widget.TextView myInvitationCashWithdrawalAlreadyValue;

  @NonNull
  public final android.widget.TextView myInvitationCashWithdrawalWaitValue;

  @NonNull
  public final android.widget.FrameLayout myInvitationCommissionListFragment;

  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  /**
   * Views come in field order after the component, root and observed-field count, and are stored
   * unchanged in final fields.
   */
  protected ActivityMyInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView myInvitationAllCommissionValue,
      android.widget.TextView myInvitationCashWithdrawalAlreadyValue,
      android.widget.TextView myInvitationCashWithdrawalWaitValue,
      android.widget.FrameLayout myInvitationCommissionListFragment,
      com.talmefen.app.widget.topbar.TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myInvitationAllCommissionValue = myInvitationAllCommissionValue;
    this.myInvitationCashWithdrawalAlreadyValue = myInvitationCashWithdrawalAlreadyValue;
    this.myInvitationCashWithdrawalWaitValue = myInvitationCashWithdrawalWaitValue;
    this.myInvitationCommissionListFragment = myInvitationCommissionListFragment;
    this.topBar = topBar;
  }

  /**
   * Default component; the inflated tree is added to root only when attachToRoot is true,
   * otherwise root just provides layout params.
   */
  @NonNull
  public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for the root-aware overloads; inflateInternal inflates the layout and returns
    // the binding for it, cast to this type.
    return ViewDataBinding.<ActivityMyInvitationBinding>inflateInternal(inflater, R.layout.activity_my_invitation, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent is passed, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached during inflation.
    return ViewDataBinding.<ActivityMyInvitationBinding>inflateInternal(inflater, R.layout.activity_my_invitation, null, false, component);
  }

  /**
   * Binds to views that already exist rather than inflating new ones.
   */
  public static ActivityMyInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.activity_my_invitation.
    return (ActivityMyInvitationBinding)bind(component, view, R.layout.activity_my_invitation);
  }
}
