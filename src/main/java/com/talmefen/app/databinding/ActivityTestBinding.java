/*
 * Declares the seven id-bearing views of the activity_test layout as public fields and offers
 * static inflate and bind factories that go through the data binding library. Each factory without
 * a component argument delegates to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to inflateInternal or
 * bind, which return the binding object for that layout.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.widget.topbar.TopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the seven views of activity_test that have ids. The field order matches the constructor
 * arguments that the subclass passes from its bindings array.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout pickTimeContainer;

  @NonNull
  public final ImageView pickTimeLeftIcon;

  @NonNull
  public final ImageView pickTimeRightIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TopBar topBar;

  /**
   * The subclass passes each view from its bindings array; the base constructor receives the
   * component, the root and the count of observed fields.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout pickTimeContainer, ImageView pickTimeLeftIcon, ImageView pickTimeRightIcon,
      RecyclerView rv, SmartRefreshLayout smartRefreshLayout, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.pickTimeContainer = pickTimeContainer;
    this.pickTimeLeftIcon = pickTimeLeftIcon;
    this.pickTimeRightIcon = pickTimeRightIcon;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) inflates activity_test with parent supplying
    // layout params but does not attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back unattached and
    // without parent layout params.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, and the cast narrows the result.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
