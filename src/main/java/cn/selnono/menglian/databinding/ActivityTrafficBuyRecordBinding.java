/*
 * Declares the abstract binding that holds a titleView, a CircleProgress, an amountView, a
 * recordList RecyclerView and an emptyView, plus a bindable record click handler. A subclass
 * constructor passes these views in and implements setHandler.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.selnono.menglian.personal.ui.TrafficBuyRecordActivity;
import cn.selnono.menglian.widget.CircleProgress;

public abstract class ActivityTrafficBuyRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final CircleProgress progressView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView emptyView;

  @Bindable
  public TrafficBuyRecordActivity.RecordClickHandler handler;

  /**
   * The views arrive in the order titleView, progressView, amountView, recordList, emptyView and
   * are stored as given; _localFieldCount goes to the parent unchanged.
   */
  public ActivityTrafficBuyRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, CircleProgress progressView, TextView amountView,
      RecyclerView recordList, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.progressView = progressView;
    this.amountView = amountView;
    this.recordList = recordList;
    this.emptyView = emptyView;
  }

  public abstract void setHandler(@Nullable TrafficBuyRecordActivity.RecordClickHandler handler);
}
