package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.image.picker.ImagePickerAndShowView;
import com.talmefen.app.personal.ui.ComplaintsAndFeedbackActivity;
import com.talmefen.app.widget.topbar.TopBar;

/**
 * Binding for R.layout.activity_complaints_feedback: its views with ids, and the variable click.
 */
public abstract class ActivityComplaintsFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView call;

  @NonNull
  public final EditText complaintsPhoneNumber;

  @NonNull
  public final TextView iccidOrSnDesc;

  @NonNull
  public final ImagePickerAndShowView imagePickerAndShow;

  @NonNull
  public final EditText inputContent;

  @NonNull
  public final EditText inputIccid;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final RadioButton questionfun1;

  @NonNull
  public final RadioButton questionfun2;

  @NonNull
  public final RadioButton questionfun3;

  @NonNull
  public final RadioButton questionfun4;

  @NonNull
  public final RadioButton questionfun5;

  @NonNull
  public final RadioButton questionfun6;

  @NonNull
  public final RadioButton questionfun7;

  @NonNull
  public final RadioButton questionfun8;

  @NonNull
  public final RadioButton questiontype1;

  @NonNull
  public final RadioButton questiontype2;

  @NonNull
  public final RadioButton questiontype3;

  @NonNull
  public final RadioButton questiontype4;

  @NonNull
  public final RadioButton questiontype5;

  @NonNull
  public final RadioButton questiontype6;

  @NonNull
  public final RadioButton questiontype7;

  @NonNull
  public final RadioButton questiontype8;

  @NonNull
  public final RadioButton questiontype9;

  @NonNull
  public final RadioGroup rgFunction;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TopBar topBar;

  @Bindable
  protected ComplaintsAndFeedbackActivity.ProxyClick mClick;

  protected ActivityComplaintsFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit,
      TextView call,
      EditText complaintsPhoneNumber,
      TextView iccidOrSnDesc,
      ImagePickerAndShowView imagePickerAndShow,
      EditText inputContent,
      EditText inputIccid,
      EditText inputName,
      RadioButton questionfun1,
      RadioButton questionfun2,
      RadioButton questionfun3,
      RadioButton questionfun4,
      RadioButton questionfun5,
      RadioButton questionfun6,
      RadioButton questionfun7,
      RadioButton questionfun8,
      RadioButton questiontype1,
      RadioButton questiontype2,
      RadioButton questiontype3,
      RadioButton questiontype4,
      RadioButton questiontype5,
      RadioButton questiontype6,
      RadioButton questiontype7,
      RadioButton questiontype8,
      RadioButton questiontype9,
      RadioGroup rgFunction,
      RadioGroup rgType,
      TopBar topBar) {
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

  public abstract void setClick(@Nullable ComplaintsAndFeedbackActivity.ProxyClick click);

  @Nullable
  public ComplaintsAndFeedbackActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityComplaintsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
    return ViewDataBinding.<ActivityComplaintsFeedbackBinding>inflateInternal(inflater, R.layout.activity_complaints_feedback, null, false, component);
  }

  public static ActivityComplaintsFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintsFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplaintsFeedbackBinding)bind(component, view, R.layout.activity_complaints_feedback);
  }
}
