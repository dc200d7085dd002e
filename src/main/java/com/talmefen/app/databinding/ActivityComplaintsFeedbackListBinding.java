/*
 * Gives typed access to the activity_complaints_feedback_list layout. The static inflate overloads
 * create its views, and bind attaches to a view tree already inflated from it. Each returns the
 * concrete binding that the data binding library builds for this layout.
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
 * Binding for R.layout.activity_complaints_feedback_list: its views with ids.
 */
public abstract class ActivityComplaintsFeedbackListBinding extends ViewDataBinding {
  /**
   * Only concrete bindings call this; the root view and the local field count go straight to
   * ViewDataBinding.
   */
  protected ActivityComplaintsFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component so callers need not pass one; whether the views are added
   * to root follows attachToRoot, as with LayoutInflater.
   */
  @NonNull
  public static ActivityComplaintsFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintsFeedbackListBinding>inflateInternal(inflater, R.layout.activity_complaints_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintsFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintsFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityComplaintsFeedbackListBinding>inflateInternal(inflater, R.layout.activity_complaints_feedback_list, null, false, component);
  }

  public static ActivityComplaintsFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library picks the binding by the layout id passed here, and the cast relies on the view
   * having come from this layout.
   */
  @Deprecated
  public static ActivityComplaintsFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplaintsFeedbackListBinding)bind(component, view, R.layout.activity_complaints_feedback_list);
  }
}
