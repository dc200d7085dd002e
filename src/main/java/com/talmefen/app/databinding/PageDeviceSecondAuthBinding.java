/*
 * Declares the view references and bindable variables for the device second-auth layout, plus
 * static methods that create a binding or attach one to an existing view. The constructor receives
 * views already located by a concrete subclass and stores each one in a public final field. The
 * four variables live in protected fields that subclasses fill through the abstract setters, while
 * the getters here only read them back. Every inflate and bind path resolves to
 * R.layout.page_device_second_auth, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.authentication.ui.DeviceSecondAuthPage;
import com.talmefen.app.authentication.vm.DeviceSecondAuthVm;
import com.talmefen.app.utils.CommonUtil;
import com.talmefen.app.widget.NonRepeatableButton;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Abstract: the variable setters and the binding logic come from a layout-specific subclass, which
 * the base class picks from the layout id in inflateInternal and bind.
 */
public abstract class PageDeviceSecondAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView exampleOne;

  @NonNull
  public final AppCompatTextView exampleTwo;

  @NonNull
  public final Button generateMacAddress;

  @NonNull
  public final Button generateTerminalMacAddress;

  @NonNull
  public final AppCompatTextView macAddress;

  @NonNull
  public final AppCompatEditText macAddressEt;

  @NonNull
  public final View macAddressLine;

  @NonNull
  public final AppCompatTextView mustWriteOne;

  @NonNull
  public final AppCompatTextView mustWritePhone;

  @NonNull
  public final AppCompatTextView mustWriteTwo;

  @NonNull
  public final AppCompatTextView phoneDesc;

  @NonNull
  public final AppCompatEditText phoneEt;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final LinearLayout smsCountdownLl;

  @NonNull
  public final NonRepeatableButton submit;

  @NonNull
  public final AppCompatTextView terminalMacAddress;

  @NonNull
  public final AppCompatEditText terminalMacAddressEt;

  @NonNull
  public final View terminalMacAddressLine;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final AppCompatTextView topContent;

  @NonNull
  public final FrameLayout verificationCodeWrapper;

  @NonNull
  public final AppCompatTextView verificationDesc;

  @NonNull
  public final AppCompatEditText verificationEt;

  @NonNull
  public final AppCompatTextView verificationTip;

  @NonNull
  public final AppCompatTextView verificationWritePhone;

  /**
   * The getters read these fields directly, so each returns null until its matching setter has
   * run.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected CommonUtil mCommonUtil;

  @Bindable
  protected DeviceSecondAuthVm mViewmodel;

  @Bindable
  protected DeviceSecondAuthPage.ProxyClick mClick;

  protected PageDeviceSecondAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView exampleOne, AppCompatTextView exampleTwo, Button generateMacAddress,
      Button generateTerminalMacAddress, AppCompatTextView macAddress,
      AppCompatEditText macAddressEt, View macAddressLine, AppCompatTextView mustWriteOne,
      AppCompatTextView mustWritePhone, AppCompatTextView mustWriteTwo,
      AppCompatTextView phoneDesc, AppCompatEditText phoneEt, View phoneLine,
      LinearLayout smsCountdownLl, NonRepeatableButton submit,
      AppCompatTextView terminalMacAddress, AppCompatEditText terminalMacAddressEt,
      View terminalMacAddressLine, TopBar topBar, AppCompatTextView topContent,
      FrameLayout verificationCodeWrapper, AppCompatTextView verificationDesc,
      AppCompatEditText verificationEt, AppCompatTextView verificationTip,
      AppCompatTextView verificationWritePhone) {
    // _localFieldCount tells the base class how many observable slots the subclass registers. The
    // views arrive in alphabetical order of field name and are matched by position, and many share
    // a type, so a subclass must pass them in exactly this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.exampleOne = exampleOne;
    this.exampleTwo = exampleTwo;
    this.generateMacAddress = generateMacAddress;
    this.generateTerminalMacAddress = generateTerminalMacAddress;
    this.macAddress = macAddress;
    this.macAddressEt = macAddressEt;
    this.macAddressLine = macAddressLine;
    this.mustWriteOne = mustWriteOne;
    this.mustWritePhone = mustWritePhone;
    this.mustWriteTwo = mustWriteTwo;
    this.phoneDesc = phoneDesc;
    this.phoneEt = phoneEt;
    this.phoneLine = phoneLine;
    this.smsCountdownLl = smsCountdownLl;
    this.submit = submit;
    this.terminalMacAddress = terminalMacAddress;
    this.terminalMacAddressEt = terminalMacAddressEt;
    this.terminalMacAddressLine = terminalMacAddressLine;
    this.topBar = topBar;
    this.topContent = topContent;
    this.verificationCodeWrapper = verificationCodeWrapper;
    this.verificationDesc = verificationDesc;
    this.verificationEt = verificationEt;
    this.verificationTip = verificationTip;
    this.verificationWritePhone = verificationWritePhone;
  }

  /**
   * Left to the subclass, which decides whether setting the variable flags a change and schedules
   * a rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setCommonUtil(@Nullable CommonUtil commonUtil);

  @Nullable
  public CommonUtil getCommonUtil() {
    return mCommonUtil;
  }

  public abstract void setViewmodel(@Nullable DeviceSecondAuthVm viewmodel);

  @Nullable
  public DeviceSecondAuthVm getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable DeviceSecondAuthPage.ProxyClick click);

  @Nullable
  public DeviceSecondAuthPage.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * parameters, as in LayoutInflater.
   */
  @NonNull
  public static PageDeviceSecondAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageDeviceSecondAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-root variant below; both go through
    // inflateInternal with this layout's id.
    return ViewDataBinding.<PageDeviceSecondAuthBinding>inflateInternal(inflater, R.layout.page_device_second_auth, root, attachToRoot, component);
  }

  @NonNull
  public static PageDeviceSecondAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageDeviceSecondAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a view hierarchy itself.
    return ViewDataBinding.<PageDeviceSecondAuthBinding>inflateInternal(inflater, R.layout.page_device_second_auth, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static PageDeviceSecondAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageDeviceSecondAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the matching subclass is chosen; the cast assumes the view was
    // inflated from page_device_second_auth.
    return (PageDeviceSecondAuthBinding)bind(component, view, R.layout.page_device_second_auth);
  }
}
