/*
 * Typed access to R.layout.activity_id_card_upload. It exposes two buttons, two image views, two
 * hint text views, a plain divider view and the TopBar, plus a click variable of type
 * IdCardUploadActivity.ProxyClick. The static factories pass the layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass implements setClick, marks itself dirty and
 * sends button taps to whatever handler mClick holds when the tap happens.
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
 * Binding for R.layout.activity_id_card_upload: the photo, the glare hint views and a click handler variable.
 */
public abstract class ActivityIdCardUploadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button confirm;

  @NonNull
  public final android.widget.Button finishPage;

  @NonNull
  public final android.view.View idCardLine;

  @NonNull
  public final android.widget.TextView idCardReflectiveHint;

  @NonNull
  public final android.widget.ImageView idCardReflectiveImg;

  @NonNull
  public final android.widget.TextView idCardUploadImageHint;

  @NonNull
  public final android.widget.ImageView idCardUploadImg;

  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  /**
   * The subclass reads this field at tap time rather than capturing it, so a replacement handler
   * takes effect on the next tap; while it is null, taps do nothing.
   */
  @Bindable
  protected com.talmefen.app.idcard.IdCardUploadActivity.ProxyClick mClick;

  /**
   * Stores views already found under _root; the arguments arrive in this parameter order, which is
   * not the order of their slots in the subclass.
   */
  protected ActivityIdCardUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button confirm, android.widget.Button finishPage, android.view.View idCardLine, android.widget.TextView idCardReflectiveHint, android.widget.ImageView idCardReflectiveImg, android.widget.TextView idCardUploadImageHint, android.widget.ImageView idCardUploadImg, com.talmefen.app.widget.topbar.TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.finishPage = finishPage;
    this.idCardLine = idCardLine;
    this.idCardReflectiveHint = idCardReflectiveHint;
    this.idCardReflectiveImg = idCardReflectiveImg;
    this.idCardUploadImageHint = idCardUploadImageHint;
    this.idCardUploadImg = idCardUploadImg;
    this.topBar = topBar;
  }

  /**
   * Abstract so that the concrete binding can store the handler, set its own dirty bit and notify
   * property observers in one step.
   */
  public abstract void setClick(@Nullable com.talmefen.app.idcard.IdCardUploadActivity.ProxyClick click);

  @Nullable
  public com.talmefen.app.idcard.IdCardUploadActivity.ProxyClick getClick() {
    // Returns the last value passed to setClick, or null if none was set.
    return mClick;
  }

  @NonNull
  public static ActivityIdCardUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdCardUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<ActivityIdCardUploadBinding>inflateInternal(inflater, R.layout.activity_id_card_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdCardUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdCardUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply yet.
    return ViewDataBinding.<ActivityIdCardUploadBinding>inflateInternal(inflater, R.layout.activity_id_card_upload, null, false, component);
  }

  @NonNull
  public static ActivityIdCardUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdCardUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_id_card_upload; the cast assumes that layout.
    return (ActivityIdCardUploadBinding)bind(component, view, R.layout.activity_id_card_upload);
  }
}
