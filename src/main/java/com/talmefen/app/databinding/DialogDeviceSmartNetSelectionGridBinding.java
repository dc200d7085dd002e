/*
 * Declares the views of the smart-net selection grid dialog and its click handler property, and
 * provides the ways to obtain an instance. The inflate and bind overloads that take no component
 * fetch DataBindingUtil's default component and forward to the variants that take one. Those
 * variants create the binding for layout dialog_device_smart_net_selection_grid. A concrete
 * subclass supplies the eight views to the constructor and implements setClick, which stores the
 * handler that getClick returns.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.device.dialog.SmartNetSelectionGridDialog;

public abstract class DialogDeviceSmartNetSelectionGridBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView deviceSmartNetSelectionCancel;
    @NonNull
    public final android.widget.TextView deviceSmartNetSelectionConfirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deviceSmartNetSelectionIcon;
    @NonNull
    public final android.view.View deviceSmartNetSelectionLine;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView deviceSmartNetSelectionRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deviceSmartNetSelectionSwitch;
    @NonNull
    public final android.widget.LinearLayout deviceSmartNetSelectionTopWrapper;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleLine;
    /**
     * Holds the handler passed to setClick; getClick returns it and may return null before any
     * handler is set.
     */
    @Bindable
    protected SmartNetSelectionGridDialog.ProxyClick mClick;
    /**
     * All eight views arrive already cast by the subclass and are kept as they are in final
     * fields; _localFieldCount goes to ViewDataBinding as the number of observable fields to
     * track.
     */
    protected DialogDeviceSmartNetSelectionGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView deviceSmartNetSelectionCancel
        , android.widget.TextView deviceSmartNetSelectionConfirm
        , androidx.appcompat.widget.AppCompatImageView deviceSmartNetSelectionIcon
        , android.view.View deviceSmartNetSelectionLine
        , androidx.recyclerview.widget.RecyclerView deviceSmartNetSelectionRv
        , androidx.appcompat.widget.AppCompatImageView deviceSmartNetSelectionSwitch
        , android.widget.LinearLayout deviceSmartNetSelectionTopWrapper
        , androidx.constraintlayout.widget.Guideline middleLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceSmartNetSelectionCancel = deviceSmartNetSelectionCancel;
        this.deviceSmartNetSelectionConfirm = deviceSmartNetSelectionConfirm;
        this.deviceSmartNetSelectionIcon = deviceSmartNetSelectionIcon;
        this.deviceSmartNetSelectionLine = deviceSmartNetSelectionLine;
        this.deviceSmartNetSelectionRv = deviceSmartNetSelectionRv;
        this.deviceSmartNetSelectionSwitch = deviceSmartNetSelectionSwitch;
        this.deviceSmartNetSelectionTopWrapper = deviceSmartNetSelectionTopWrapper;
        this.middleLine = middleLine;
    }
    /**
     * Implementations store the handler in mClick so that getClick and the click callbacks see it.
     */
    public abstract void setClick(@Nullable SmartNetSelectionGridDialog.ProxyClick Click);
    @Nullable
    public SmartNetSelectionGridDialog.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static DialogDeviceSmartNetSelectionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDeviceSmartNetSelectionGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogDeviceSmartNetSelectionGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogDeviceSmartNetSelectionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDeviceSmartNetSelectionGridBinding>inflateInternal(inflater, R.layout.dialog_device_smart_net_selection_grid, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogDeviceSmartNetSelectionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attach, so the returned root has no parent until the
        // caller adds it somewhere.
        return ViewDataBinding.<DialogDeviceSmartNetSelectionGridBinding>inflateInternal(inflater, R.layout.dialog_device_smart_net_selection_grid, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DialogDeviceSmartNetSelectionGridBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id to this binding type.
        return (DialogDeviceSmartNetSelectionGridBinding)bind(component, view, R.layout.dialog_device_smart_net_selection_grid);
    }
}
