/*
 * Holds typed references to the views of the activity_real_name_auth layout, including the app's
 * TopBar and a FrameLayout container, plus one bindable click handler of type
 * RealNameAuthActivity.ProxyClick. A new binding comes either from an inflate overload, which
 * builds the view tree, or from a bind overload, which wraps an existing root. In both cases
 * ViewDataBinding receives the same layout id. setClick is left to a concrete subclass, while
 * getClick reads mClick.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.home.ui.RealNameAuthActivity;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgHalf;

  @NonNull
  public final ImageView bgLine;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final ImageView point3;

  @NonNull
  public final FrameLayout realnameContent;

  @NonNull
  public final TopBar topBar;

  /**
   * Bindable, so the library can refresh expressions that read click when it changes; null until
   * something assigns it.
   */
  @Bindable
  protected RealNameAuthActivity.ProxyClick mClick;

  /**
   * Five consecutive ImageView parameters are matched to fields only by order, so a reordering at
   * the call site compiles silently but misassigns bgHalf, bgLine or the point views.
   */
  protected ActivityRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgHalf, ImageView bgLine, ImageView point1, ImageView point2, ImageView point3,
      FrameLayout realnameContent, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHalf = bgHalf;
    this.bgLine = bgLine;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.realnameContent = realnameContent;
    this.topBar = topBar;
  }

  /**
   * Abstract; whether the value reaches mClick, and so getClick, depends on the subclass
   * implementation.
   */
  public abstract void setClick(@Nullable RealNameAuthActivity.ProxyClick click);

  @Nullable
  public RealNameAuthActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params. Either way the binding for the layout root is returned.
    return ViewDataBinding.<ActivityRealNameAuthBinding>inflateInternal(inflater, R.layout.activity_real_name_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent layout params until it is
    // attached.
    return ViewDataBinding.<ActivityRealNameAuthBinding>inflateInternal(inflater, R.layout.activity_real_name_auth, null, false, component);
  }

  public static ActivityRealNameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view that must be the root of activity_real_name_auth; the generic
    // result is cast to this class.
    return (ActivityRealNameAuthBinding)bind(component, view, R.layout.activity_real_name_auth);
  }
}
