/*
 * Exposes the views of the bind card screen, including iccidInput and the scan and bind buttons,
 * and a click handler variable set through the subclass. The static methods inflate the layout or
 * bind an existing view, and the forms without a component argument pass the default binding
 * component. setClick is implemented by the subclass; getClick reads the stored handler.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.home.ui.BindCardActivity;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for activity_bind_card. It exposes every view that has an id, plus one bindable click-handler variable.
 */
public abstract class ActivityBindCardBinding extends ViewDataBinding {
  @NonNull
  public final Button bindCard;

  @NonNull
  public final EditText iccidInput;

  @NonNull
  public final Button scanCode;

  @NonNull
  public final TopBar topBar;

  /**
   * Protected and bindable; it is written through the subclass's setClick, and getClick returns
   * it, null until set.
   */
  @Bindable
  protected BindCardActivity.ProxyClick mClick;

  /**
   * The views arrive already located and cast; _localFieldCount is the number of observable fields
   * the base class tracks.
   */
  protected ActivityBindCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bindCard, EditText iccidInput, Button scanCode, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindCard = bindCard;
    this.iccidInput = iccidInput;
    this.scanCode = scanCode;
    this.topBar = topBar;
  }

  public abstract void setClick(@Nullable BindCardActivity.ProxyClick click);

  @Nullable
  public BindCardActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bind_card under root; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBindCardBinding>inflateInternal(inflater, R.layout.activity_bind_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is returned detached.
    return ViewDataBinding.<ActivityBindCardBinding>inflateInternal(inflater, R.layout.activity_bind_card, null, false, component);
  }

  public static ActivityBindCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_bind_card; the result is cast to this type.
    return (ActivityBindCardBinding)bind(component, view, R.layout.activity_bind_card);
  }
}
