/*
 * Declares the logistics screen binding: four view references filled by the subclass constructor,
 * the bindable ProxyClick variable with its getter, and static inflate and bind entry points.
 * Every factory resolves to R.layout.activity_logistics and casts the result to this type. The
 * overloads without a component parameter pass DataBindingUtil's default component.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.shopping.ui.LogisticsActivity;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText logisticsInputView;
    @NonNull
    public final TextView logisticsTip;
    @NonNull
    public final TextView logisticsTipTitle;
    @NonNull
    public final TopBar topBar;
    protected ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText logisticsInputView, TextView logisticsTip, TextView logisticsTipTitle,
            TopBar topBar) {
        // _localFieldCount tells the base class how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.logisticsInputView = logisticsInputView;
        this.logisticsTip = logisticsTip;
        this.logisticsTipTitle = logisticsTipTitle;
        this.topBar = topBar;
    }
    @Bindable
    protected LogisticsActivity.ProxyClick mClick;
    public abstract void setClick(@Nullable LogisticsActivity.ProxyClick Click);
    @Nullable
    public LogisticsActivity.ProxyClick getClick() {
        return mClick;
    }
    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityLogisticsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_logistics, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogisticsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no layout parameters from a parent are applied to the root.
        return ((ActivityLogisticsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_logistics, null, false, component));
    }
    @NonNull
    public static ActivityLogisticsBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogisticsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityLogisticsBinding)bind(component, view, R.layout.activity_logistics);
    }
}
