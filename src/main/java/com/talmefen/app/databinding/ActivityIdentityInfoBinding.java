/*
 * Typed access to R.layout.activity_identity_info. It exposes the camera image, the ID and
 * real-name text views, two buttons and the TopBar, plus a click variable of type
 * IdInfoActivity.ProxyClick. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and fills the fields through the protected
 * constructor. setClick is left abstract so that subclass can store the handler and request a
 * rebind.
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

/**
 * Binds the views of R.layout.activity_identity_info and its variable click.
 */
public abstract class ActivityIdentityInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView identityInfoCamera;

  @NonNull
  public final android.widget.TextView identityInfoIdContent;

  @NonNull
  public final android.widget.TextView identityInfoRealNameContent;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final android.widget.Button openCameraAndUpload;

  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  /**
   * Holds the tap handler; the concrete binding reads it when a button is tapped, and null means
   * the tap is ignored.
   */
  @Bindable
  protected com.talmefen.app.personal.ui.IdInfoActivity.ProxyClick mClick;

  /**
   * Only stores references to views already inflated under _root; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ActivityIdentityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView identityInfoCamera,
      android.widget.TextView identityInfoIdContent,
      android.widget.TextView identityInfoRealNameContent,
      android.widget.Button nextButton,
      android.widget.Button openCameraAndUpload,
      com.talmefen.app.widget.topbar.TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identityInfoCamera = identityInfoCamera;
    this.identityInfoIdContent = identityInfoIdContent;
    this.identityInfoRealNameContent = identityInfoRealNameContent;
    this.nextButton = nextButton;
    this.openCameraAndUpload = openCameraAndUpload;
    this.topBar = topBar;
  }

  /**
   * Implementations store the handler, mark it dirty and notify observers of property 4.
   */
  public abstract void setClick(@Nullable com.talmefen.app.personal.ui.IdInfoActivity.ProxyClick click);

  @Nullable
  public com.talmefen.app.personal.ui.IdInfoActivity.ProxyClick getClick() {
    // Returns the last handler given to setClick, or null before any was given.
    return mClick;
  }

  @NonNull
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; the view is not added to it.
    return ViewDataBinding.<ActivityIdentityInfoBinding>inflateInternal(inflater, R.layout.activity_identity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply until the root view is
    // added somewhere.
    return ViewDataBinding.<ActivityIdentityInfoBinding>inflateInternal(inflater, R.layout.activity_identity_info, null, false, component);
  }

  public static ActivityIdentityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_identity_info; the cast assumes that layout.
    return (ActivityIdentityInfoBinding)bind(component, view, R.layout.activity_identity_info);
  }
}
