/*
 * Gives typed access to the two id'd views of the order package layout, a FrameLayout container
 * and a TopBar, with no layout variables. Instances come from the static inflate methods, which
 * inflate R.layout.activity_order_package_new, or from bind for a view already inflated from that
 * layout.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityOrderPackageNewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout orderFragment;

    @NonNull
    public final TopBar topBar;

    /**
     * The subclass passes the FrameLayout and TopBar cast from its bindings array slots 2 and 1;
     * _localFieldCount is 0 because nothing is observed.
     */
    protected ActivityOrderPackageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             FrameLayout orderFragment, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderFragment = orderFragment;
        this.topBar = topBar;
    }

    /**
     * Uses the default component from DataBindingUtil; the view is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityOrderPackageNewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderPackageNewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_order_package_new and returns the binding built for
        // the inflated view.
        return ViewDataBinding.<ActivityOrderPackageNewBinding>inflateInternal(inflater, R.layout.activity_order_package_new, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root into a
     * view tree itself.
     */
    @NonNull
    public static ActivityOrderPackageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderPackageNewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderPackageNewBinding>inflateInternal(inflater, R.layout.activity_order_package_new, null, false, component);
    }

    /**
     * The view must come from activity_order_package_new, because the layout id passed on is what
     * selects this binding type for the cast.
     */
    public static ActivityOrderPackageNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderPackageNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderPackageNewBinding)bind(component, view, R.layout.activity_order_package_new);
    }
}
