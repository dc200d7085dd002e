/*
 * Declares the typed binding for the complaints and feedback form: final references to its inputs,
 * radio buttons, radio groups and buttons, plus the bindable click handler. The generated subclass
 * finds each view, hands all twenty-eight to the constructor and implements setClick. Callers get
 * an instance through the inflate or bind factories, which end in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_complaints_feedback. They then reach the views through these
 * fields and the handler through getClick.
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
 * Binds the views of R.layout.activity_complaints_feedback and its variable click.
 */
public abstract class ActivityComplaintsFeedbackBinding extends ViewDataBinding {
  /**
   * Tapping this button runs the handler's commit through the subclass's listener with source id
   * 2.
   */
  @NonNull
  public final com.talmefen.app.widget.LoadingButton btnCommit;

  /**
   * A tap on this view calls the handler's call method through the subclass's listener with source
   * id 1.
   */
  @NonNull
  public final android.widget.TextView call;

  @NonNull
  public final android.widget.TextView complaintsPhoneNumber;

  @NonNull
  public final android.widget.TextView iccidOrSnDesc;

  @NonNull
  public final com.talmefen.app.image.picker.ImagePickerAndShowView imagePickerAndShow;

  @NonNull
  public final android.widget.EditText inputContent;

  @NonNull
  public final android.widget.EditText inputIccid;

  @NonNull
  public final android.widget.EditText inputName;

  /**
   * The eight questionfun and nine questiontype buttons are plain references, and neither this
   * class nor the subclass attaches a listener or binding expression to them.
   */
  @NonNull
  public final android.widget.RadioButton questionfun1;

  @NonNull
  public final android.widget.RadioButton questionfun2;

  @NonNull
  public final android.widget.RadioButton questionfun3;

  @NonNull
  public final android.widget.RadioButton questionfun4;

  @NonNull
  public final android.widget.RadioButton questionfun5;

  @NonNull
  public final android.widget.RadioButton questionfun6;

  @NonNull
  public final android.widget.RadioButton questionfun7;

  @NonNull
  public final android.widget.RadioButton questionfun8;

  @NonNull
  public final android.widget.RadioButton questiontype1;

  @NonNull
  public final android.widget.RadioButton questiontype2;

  @NonNull
  public final android.widget.RadioButton questiontype3;

  @NonNull
  public final android.widget.RadioButton questiontype4;

  @NonNull
  public final android.widget.RadioButton questiontype5;

  @NonNull
  public final android.widget.RadioButton questiontype6;

  @NonNull
  public final android.widget.RadioButton questiontype7;

  @NonNull
  public final android.widget.RadioButton questiontype8;

  @NonNull
  public final android.widget.RadioButton questiontype9;

  @NonNull
  public final android.widget.RadioGroup rgFunction;

  @NonNull
  public final android.widget.RadioGroup rgType;

  @NonNull
  public final com.talmefen.app.widget.topbar.TopBar topBar;

  /**
   * Set through setClick and read at tap time by the subclass, so a new handler takes effect on
   * the next tap without listeners being attached again.
   */
  @Bindable
  protected com.talmefen.app.personal.ui.ComplaintsAndFeedbackActivity.ProxyClick mClick;

  /**
   * The parameters follow the same order as bindings[1] to bindings[28] in the subclass
   * constructor, and those match the slot numbers in its sViewsWithIds. Reordering one side needs
   * the other to follow.
   */
  protected ActivityComplaintsFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.talmefen.app.widget.LoadingButton btnCommit,
      android.widget.TextView call,
      android.widget.TextView complaintsPhoneNumber,
      android.widget.TextView iccidOrSnDesc,
      com.talmefen.app.image.picker.ImagePickerAndShowView imagePickerAndShow,
      android.widget.EditText inputContent,
      android.widget.EditText inputIccid,
      android.widget.EditText inputName,
      android.widget.RadioButton questionfun1,
      android.widget.RadioButton questionfun2,
      android.widget.RadioButton questionfun3,
      android.widget.RadioButton questionfun4,
      android.widget.RadioButton questionfun5,
      android.widget.RadioButton questionfun6,
      android.widget.RadioButton questionfun7,
      android.widget.RadioButton questionfun8,
      android.widget.RadioButton questiontype1,
      android.widget.RadioButton questiontype2,
      android.widget.RadioButton questiontype3,
      android.widget.RadioButton questiontype4,
      android.widget.RadioButton questiontype5,
      android.widget.RadioButton questiontype6,
      android.widget.RadioButton questiontype7,
      android.widget.RadioButton questiontype8,
      android.widget.RadioButton questiontype9,
      android.widget.RadioGroup rgFunction,
      android.widget.RadioGroup rgType,
      com.talmefen.app.widget.topbar.TopBar topBar) {
    // _localFieldCount goes to the superclass, which uses it to size its tracking of observable
    // fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.call = call;
    this.complaintsPhoneNumber = complaintsPhoneNumber;
    this.iccidOrSnDesc = iccidOrSnDesc;
    this.imagePickerAndShow = imagePickerAndShow;
    this.inputContent = inputContent;
    this.inputIccid = inputIccid;
    this.inputName = inputName;
    this.questionfun1 = questionfun1;
    this.questionfun2 = questionfun2;
    this.questionfun3 = questionfun3;
    this.questionfun4 = questionfun4;
    this.questionfun5 = questionfun5;
    this.questionfun6 = questionfun6;
    this.questionfun7 = questionfun7;
    this.questionfun8 = questionfun8;
    this.questiontype1 = questiontype1;
    this.questiontype2 = questiontype2;
    this.questiontype3 = questiontype3;
    this.questiontype4 = questiontype4;
    this.questiontype5 = questiontype5;
    this.questiontype6 = questiontype6;
    this.questiontype7 = questiontype7;
    this.questiontype8 = questiontype8;
    this.questiontype9 = questiontype9;
    this.rgFunction = rgFunction;
    this.rgType = rgType;
    this.topBar = topBar;
  }

  /**
   * Implemented by the subclass, which stores the handler, sets dirty bit 0x1 and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable com.talmefen.app.personal.ui.ComplaintsAndFeedbackActivity.ProxyClick click);

  @Nullable
  public com.talmefen.app.personal.ui.ComplaintsAndFeedbackActivity.ProxyClick getClick() {
    // Null until setClick is first called, or after it is called with null.
    return mClick;
  }

  @NonNull
  public static ActivityComplaintsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintsFeedbackBinding>inflateInternal(inflater, R.layout.activity_complaints_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached, so the caller must add it to its
    // hierarchy.
    return ViewDataBinding.<ActivityComplaintsFeedbackBinding>inflateInternal(inflater, R.layout.activity_complaints_feedback, null, false, component);
  }

  public static ActivityComplaintsFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintsFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view should come from this layout.
    return (ActivityComplaintsFeedbackBinding)bind(component, view, R.layout.activity_complaints_feedback);
  }
}
