/*
 * Declares the typed view fields and the click-handler holder for R.layout.fragment_upload_idcard,
 * plus static factories that all end in inflating or binding that layout. A concrete subclass
 * passes the views to the constructor in a fixed order and implements setClick, and getClick reads
 * the shared mClick field back.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.home.ui.UploadIdCardFragment;

public abstract class FragmentUploadIdcardBinding extends ViewDataBinding {
  /**
   * Held here so getClick can return it; it is written only through the subclass's setClick, and
   * it may be null.
   */
  @Bindable
  protected UploadIdCardFragment.ProxyClick mClick;

  public final LinearLayout backReupload;

  public final ImageView backUploadState;

  public final TextView backWait;

  public final LinearLayout headReupload;

  public final ImageView headUploadState;

  public final TextView headWait;

  public final ImageView ivIdcardBack;

  public final ImageView ivIdcardHead;

  /**
   * The view arguments are matched by position, so a subclass must pass them in exactly this
   * order; _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected FragmentUploadIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backReupload, ImageView backUploadState, TextView backWait,
      LinearLayout headReupload, ImageView headUploadState, TextView headWait,
      ImageView ivIdcardBack, ImageView ivIdcardHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backReupload = backReupload;
    this.backUploadState = backUploadState;
    this.backWait = backWait;
    this.headReupload = headReupload;
    this.headUploadState = headUploadState;
    this.headWait = headWait;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardHead = ivIdcardHead;
  }

  public abstract void setClick(@Nullable UploadIdCardFragment.ProxyClick click);

  @Nullable
  public UploadIdCardFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentUploadIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentUploadIdcardBinding>inflateInternal(inflater, R.layout.fragment_upload_idcard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root gets no container layout params and is not
    // attached.
    return ViewDataBinding.<FragmentUploadIdcardBinding>inflateInternal(inflater, R.layout.fragment_upload_idcard, null, false, component);
  }

  public static FragmentUploadIdcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadIdcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout id and casts it to this
    // type.
    return (FragmentUploadIdcardBinding)bind(component, view, R.layout.fragment_upload_idcard);
  }
}
