/*
 * Holds the record list and top bar of the activity_traffic_buy_record layout as public fields,
 * with static inflate and bind factories. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which give the layout id to the
 * data binding library.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityTrafficBuyRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TopBar topBar;

  /**
   * Called by a subclass with the two views taken from its bindings array.
   */
  protected ActivityTrafficBuyRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recordList, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityTrafficBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching it only if attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivityTrafficBuyRecordBinding>inflateInternal(inflater, R.layout.activity_traffic_buy_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrafficBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the view comes back detached, for the caller to add.
    return ViewDataBinding.<ActivityTrafficBuyRecordBinding>inflateInternal(inflater, R.layout.activity_traffic_buy_record, null, false, component);
  }

  @NonNull
  public static ActivityTrafficBuyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrafficBuyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that bind finds for this layout id.
    return (ActivityTrafficBuyRecordBinding)bind(component, view, R.layout.activity_traffic_buy_record);
  }
}
