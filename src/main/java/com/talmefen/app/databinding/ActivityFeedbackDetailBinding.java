/*
 * Holds typed references to the views of the activity_feedback_detail layout: two RecyclerViews,
 * two TextViews, a reply image and a TopBar. It also declares one bindable variable, the
 * FeedBackDetailActivity click proxy, whose setter is left abstract for a subclass. The static
 * inflate overloads build the layout from R.layout.activity_feedback_detail, and bind attaches to
 * a view tree that already exists. The overloads without a component argument pass the default
 * component on to the deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.personal.ui.FeedBackDetailActivity;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityFeedbackDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView problemImageList;

  @NonNull
  public final TextView queetionDealResult;

  @NonNull
  public final TextView questionContent;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final AppCompatImageView replyImage;

  @NonNull
  public final TopBar topBar;

  /**
   * Returned as it is by getClick; it stays null until the abstract setClick stores a proxy.
   */
  @Bindable
  protected FeedBackDetailActivity.ProxyClick mClick;

  /**
   * The view arguments are stored in the field of the same name with no checks, so callers must
   * pass them in this exact order. queetionDealResult keeps its spelling as it stands.
   */
  protected ActivityFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView problemImageList, TextView queetionDealResult, TextView questionContent,
      RecyclerView questionList, AppCompatImageView replyImage, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.problemImageList = problemImageList;
    this.queetionDealResult = queetionDealResult;
    this.questionContent = questionContent;
    this.questionList = questionList;
    this.replyImage = replyImage;
    this.topBar = topBar;
  }

  public abstract void setClick(@Nullable FeedBackDetailActivity.ProxyClick click);

  @Nullable
  public FeedBackDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackDetailBinding>inflateInternal(inflater, R.layout.activity_feedback_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_feedback_detail layout, because the lookup uses that
   * layout id and casts the result to this type.
   */
  public static ActivityFeedbackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackDetailBinding)bind(component, view, R.layout.activity_feedback_detail);
  }
}
