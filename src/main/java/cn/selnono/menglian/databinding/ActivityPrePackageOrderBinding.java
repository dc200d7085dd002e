/*
 * Declares the base binding for the pre-package order screen. It holds the list view, the title
 * view and a bindable PayNavigator that subclasses receive through setHandler.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.selnono.menglian.home.ui.PrePackageOrderActivity;

public abstract class ActivityPrePackageOrderBinding extends ViewDataBinding {

    @Bindable
    public PrePackageOrderActivity.PayNavigator mHandler;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public ActivityPrePackageOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    /**
     * Implementations store the navigator in mHandler; null is allowed.
     */
    public abstract void setHandler(@Nullable PrePackageOrderActivity.PayNavigator handler);

}
