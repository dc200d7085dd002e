/*
 * Declares a binding for a layout whose one named view, a FrameLayout, is passed in by the
 * generated constructor and kept in a final field.
 */
package cn.selnono.menglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityOrderPackageNewBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  public ActivityOrderPackageNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

}
