/*
 * Base type for a layout with no bound views or variables; it only passes its arguments on to
 * ViewDataBinding.
 */
package cn.selnono.menglian.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMarketBinding extends ViewDataBinding {

  public FragmentMarketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
