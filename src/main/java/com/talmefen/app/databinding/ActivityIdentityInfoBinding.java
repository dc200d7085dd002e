package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.personal.ui.IdInfoActivity;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_identity_info: its views with ids, and the variable click.
 */
public abstract class ActivityIdentityInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView identityInfoCamera;

  @NonNull
  public final LinearLayout identityInfoIdContent;

  @NonNull
  public final LinearLayout identityInfoRealNameContent;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final Button openCameraAndUpload;

  @NonNull
  public final TopBar topBar;

  @Bindable
  protected IdInfoActivity.ProxyClick mClick;

  protected ActivityIdentityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView identityInfoCamera,
      LinearLayout identityInfoIdContent,
      LinearLayout identityInfoRealNameContent,
      Button nextButton,
      Button nextStep,
      Button openCameraAndUpload,
      TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.identityInfoCamera = identityInfoCamera;
    this.identityInfoIdContent = identityInfoIdContent;
    this.identityInfoRealNameContent = identityInfoRealNameContent;
    this.nextButton = nextButton;
    this.nextStep = nextStep;
    this.openCameraAndUpload = openCameraAndUpload;
    this.topBar = topBar;
  }

  public abstract void setClick(@Nullable IdInfoActivity.ProxyClick click);

  @Nullable
  public IdInfoActivity.ProxyClick getClick() {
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
    return ViewDataBinding.<ActivityIdentityInfoBinding>inflateInternal(inflater, R.layout.activity_identity_info, null, false, component);
  }

  public static ActivityIdentityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdentityInfoBinding)bind(component, view, R.layout.activity_identity_info);
  }
}
