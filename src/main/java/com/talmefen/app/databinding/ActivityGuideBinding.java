/*
 * Gives typed access to the guide screen's layout, R.layout.activity_guide. The static inflate and
 * bind factories pass that layout id to ViewDataBinding, which builds the concrete binding and
 * fills the two final fields through the protected constructor. The overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. Every path therefore ends in inflateInternal or bind with the same layout id.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;
import com.talmefen.app.widget.MyViewPagerIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Binding for R.layout.activity_guide. The final fields are the layout's views that have ids.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {

  @NonNull
  public final MyViewPagerIndicator guideIndicator;

  @NonNull
  public final ViewPager2 vpGuide;

  /**
   * Only stores references to views that are already inflated under _root; _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyViewPagerIndicator guideIndicator,
      ViewPager2 vpGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideIndicator = guideIndicator;
    this.vpGuide = vpGuide;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters but the new view is not added to
    // it, so the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is placed in one.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_guide; the cast assumes the view really
    // comes from that layout.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
