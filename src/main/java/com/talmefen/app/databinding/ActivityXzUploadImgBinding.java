/*
 * Holds typed references to the upload screen's views and its bindable ProxyClick, leaving
 * setClick to a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * layout activity_xz_upload_img, and bind ends in ViewDataBinding.bind with that same layout. The
 * concrete subclass returned therefore depends on that layout id. The view references are final,
 * set once in the constructor.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.topbar.TopBar;
import com.talmefen.app.xizang.XzUploadImgActivity;

public abstract class ActivityXzUploadImgBinding extends ViewDataBinding {
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView xzOrderNoteFirst;

  @NonNull
  public final AppCompatImageView xzOrderUploadFirstImg;

  @NonNull
  public final TextView xzOrderUploadFirstStepContent;

  @NonNull
  public final TextView xzOrderUploadFirstStepTitle;

  @NonNull
  public final TextView xzOrderUploadImgNote;

  @NonNull
  public final AppCompatImageView xzOrderUploadSecondImg;

  @NonNull
  public final TextView xzOrderUploadSecondStepContent;

  @NonNull
  public final TextView xzOrderUploadSecondStepTitle;

  @NonNull
  public final TextView xzOrderUploadSfxx;

  @NonNull
  public final AppCompatImageView xzOrderUploadThirdImg;

  @NonNull
  public final TextView xzOrderUploadThirdStepContent;

  @NonNull
  public final TextView xzOrderUploadThirdStepTitle;

  @NonNull
  public final TextView xzOrderUploadTopHint;

  @NonNull
  public final TextView xzUploadImgFirstText;

  @NonNull
  public final TextView xzUploadImgSecondText;

  /**
   * Written by setClick in a subclass; getClick returns whatever was set last, possibly null.
   */
  @Bindable
  protected XzUploadImgActivity.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; each view argument is
   * stored in the field of the same name.
   */
  protected ActivityXzUploadImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBar topBar, TextView xzOrderNoteFirst, AppCompatImageView xzOrderUploadFirstImg,
      TextView xzOrderUploadFirstStepContent, TextView xzOrderUploadFirstStepTitle,
      TextView xzOrderUploadImgNote, AppCompatImageView xzOrderUploadSecondImg,
      TextView xzOrderUploadSecondStepContent, TextView xzOrderUploadSecondStepTitle,
      TextView xzOrderUploadSfxx, AppCompatImageView xzOrderUploadThirdImg,
      TextView xzOrderUploadThirdStepContent, TextView xzOrderUploadThirdStepTitle,
      TextView xzOrderUploadTopHint, TextView xzUploadImgFirstText, TextView xzUploadImgSecondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.xzOrderNoteFirst = xzOrderNoteFirst;
    this.xzOrderUploadFirstImg = xzOrderUploadFirstImg;
    this.xzOrderUploadFirstStepContent = xzOrderUploadFirstStepContent;
    this.xzOrderUploadFirstStepTitle = xzOrderUploadFirstStepTitle;
    this.xzOrderUploadImgNote = xzOrderUploadImgNote;
    this.xzOrderUploadSecondImg = xzOrderUploadSecondImg;
    this.xzOrderUploadSecondStepContent = xzOrderUploadSecondStepContent;
    this.xzOrderUploadSecondStepTitle = xzOrderUploadSecondStepTitle;
    this.xzOrderUploadSfxx = xzOrderUploadSfxx;
    this.xzOrderUploadThirdImg = xzOrderUploadThirdImg;
    this.xzOrderUploadThirdStepContent = xzOrderUploadThirdStepContent;
    this.xzOrderUploadThirdStepTitle = xzOrderUploadThirdStepTitle;
    this.xzOrderUploadTopHint = xzOrderUploadTopHint;
    this.xzUploadImgFirstText = xzUploadImgFirstText;
    this.xzUploadImgSecondText = xzUploadImgSecondText;
  }

  /**
   * The implementation shown stores the ProxyClick, sets a dirty bit and requests a rebind.
   */
  public abstract void setClick(@Nullable XzUploadImgActivity.ProxyClick Click);

  @Nullable
  public XzUploadImgActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityXzUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXzUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overload taking an explicit component; the other root-taking overload forwards here with the
    // default one.
    return ViewDataBinding.<ActivityXzUploadImgBinding>inflateInternal(inflater, R.layout.activity_xz_upload_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXzUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a root, the layout is inflated detached: root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXzUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned binding's root has no parent until the caller adds
    // it.
    return ViewDataBinding.<ActivityXzUploadImgBinding>inflateInternal(inflater, R.layout.activity_xz_upload_img, null, false, component);
  }

  @NonNull
  public static ActivityXzUploadImgBinding bind(@NonNull View view) {
    // view should be the root of an activity_xz_upload_img layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXzUploadImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityXzUploadImgBinding)bind(component, view, R.layout.activity_xz_upload_img);
  }
}
