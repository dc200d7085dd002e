/*
 * Holds typed references to the views of the order confirmation layout. It also holds three
 * bindable variables on top of the data binding library's ViewDataBinding: a View, the
 * OrderConfirmationVm view model and the activity's ProxyClick handler. Callers get an instance in
 * one of two ways: one of the static inflate methods, which inflate
 * R.layout.activity_order_confirmation, or bind, which wraps a view already inflated from that
 * layout. ActivityOrderConfirmationBindingImpl passes every view reference up through the
 * constructor and implements the three abstract setters. The getters read back whatever those
 * setters stored in mView, mViewmodel and mClick.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.shopping.ui.OrderConfirmationActivity;
import com.talmefen.app.shopping.viewmodel.OrderConfirmationVm;
import com.talmefen.app.widget.NonRepeatableButton;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityOrderConfirmationBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked NonNull, so it points at the same view instance for the
     * life of this binding object and needs no null check before use.
     */
    @NonNull
    public final AppCompatImageView orderConfirmationAddressIv;

    @NonNull
    public final View orderConfirmationBottomView;

    @NonNull
    public final AppCompatImageView orderConfirmationCommodityIv;

    @NonNull
    public final AppCompatTextView orderConfirmationCommodityName;

    @NonNull
    public final AppCompatTextView orderConfirmationCommoditySpotGoods;

    @NonNull
    public final AppCompatImageView orderConfirmationDividerLine;

    @NonNull
    public final View orderConfirmationEmptyView;

    @NonNull
    public final AppCompatTextView orderConfirmationNameAndPhone;

    @NonNull
    public final AppCompatImageView orderConfirmationNameAndPhoneIv;

    @NonNull
    public final AppCompatTextView orderConfirmationOrderBottomAddress;

    @NonNull
    public final RecyclerView orderConfirmationOrderPayTypeRv;

    @NonNull
    public final LinearLayout orderConfirmationOrderPayTypeWrapper;

    @NonNull
    public final AppCompatTextView orderConfirmationOrderShippingCost;

    @NonNull
    public final AppCompatTextView orderConfirmationOrderShippingCostDesc;

    @NonNull
    public final NonRepeatableButton orderConfirmationOrderSubmit;

    @NonNull
    public final AppCompatTextView orderConfirmationPrice;

    @NonNull
    public final AppCompatTextView orderConfirmationPriceDesc;

    @NonNull
    public final AppCompatTextView orderConfirmationProcessorBtn;

    @NonNull
    public final AppCompatImageView orderConfirmationProcessorIv;

    @NonNull
    public final AppCompatTextView orderConfirmationProcessorValue;

    @NonNull
    public final AppCompatTextView orderConfirmationValue;

    @NonNull
    public final TopBar topBar;

    /**
     * Written only by the subclass's setView and read by getView; the Bindable mark lets the
     * library treat it as a layout variable.
     */
    @Bindable
    protected View mView;

    /**
     * Written by setViewmodel; the subclass reads it when computing the visibility that depends on
     * the view model's needIdCard value.
     */
    @Bindable
    protected OrderConfirmationVm mViewmodel;

    /**
     * Written by setClick; the subclass's click callbacks read it at click time, so a handler set
     * after listeners are attached still receives clicks.
     */
    @Bindable
    protected OrderConfirmationActivity.ProxyClick mClick;

    /**
     * _localFieldCount is the number of observable slots the subclass watches (the order
     * confirmation subclass passes 1). The view arguments arrive in the same order as the fields,
     * and the subclass supplies them by casting fixed entries of its bindings array, so that order
     * and those indices must stay in step.
     */
    protected ActivityOrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               AppCompatImageView orderConfirmationAddressIv,
                                               View orderConfirmationBottomView,
                                               AppCompatImageView orderConfirmationCommodityIv,
                                               AppCompatTextView orderConfirmationCommodityName,
                                               AppCompatTextView orderConfirmationCommoditySpotGoods,
                                               AppCompatImageView orderConfirmationDividerLine,
                                               View orderConfirmationEmptyView,
                                               AppCompatTextView orderConfirmationNameAndPhone,
                                               AppCompatImageView orderConfirmationNameAndPhoneIv,
                                               AppCompatTextView orderConfirmationOrderBottomAddress,
                                               RecyclerView orderConfirmationOrderPayTypeRv,
                                               LinearLayout orderConfirmationOrderPayTypeWrapper,
                                               AppCompatTextView orderConfirmationOrderShippingCost,
                                               AppCompatTextView orderConfirmationOrderShippingCostDesc,
                                               NonRepeatableButton orderConfirmationOrderSubmit,
                                               AppCompatTextView orderConfirmationPrice,
                                               AppCompatTextView orderConfirmationPriceDesc,
                                               AppCompatTextView orderConfirmationProcessorBtn,
                                               AppCompatImageView orderConfirmationProcessorIv,
                                               AppCompatTextView orderConfirmationProcessorValue,
                                               AppCompatTextView orderConfirmationValue, TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderConfirmationAddressIv = orderConfirmationAddressIv;
        this.orderConfirmationBottomView = orderConfirmationBottomView;
        this.orderConfirmationCommodityIv = orderConfirmationCommodityIv;
        this.orderConfirmationCommodityName = orderConfirmationCommodityName;
        this.orderConfirmationCommoditySpotGoods = orderConfirmationCommoditySpotGoods;
        this.orderConfirmationDividerLine = orderConfirmationDividerLine;
        this.orderConfirmationEmptyView = orderConfirmationEmptyView;
        this.orderConfirmationNameAndPhone = orderConfirmationNameAndPhone;
        this.orderConfirmationNameAndPhoneIv = orderConfirmationNameAndPhoneIv;
        this.orderConfirmationOrderBottomAddress = orderConfirmationOrderBottomAddress;
        this.orderConfirmationOrderPayTypeRv = orderConfirmationOrderPayTypeRv;
        this.orderConfirmationOrderPayTypeWrapper = orderConfirmationOrderPayTypeWrapper;
        this.orderConfirmationOrderShippingCost = orderConfirmationOrderShippingCost;
        this.orderConfirmationOrderShippingCostDesc = orderConfirmationOrderShippingCostDesc;
        this.orderConfirmationOrderSubmit = orderConfirmationOrderSubmit;
        this.orderConfirmationPrice = orderConfirmationPrice;
        this.orderConfirmationPriceDesc = orderConfirmationPriceDesc;
        this.orderConfirmationProcessorBtn = orderConfirmationProcessorBtn;
        this.orderConfirmationProcessorIv = orderConfirmationProcessorIv;
        this.orderConfirmationProcessorValue = orderConfirmationProcessorValue;
        this.orderConfirmationValue = orderConfirmationValue;
        this.topBar = topBar;
    }

    /**
     * Implemented by the subclass, which stores the value; unlike the other two setters it does
     * not mark anything dirty there.
     */
    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * Implemented by the subclass, which stores the view model, marks it dirty and requests a
     * rebind so dependent views are refreshed.
     */
    public abstract void setViewmodel(@Nullable OrderConfirmationVm viewmodel);

    @Nullable
    public OrderConfirmationVm getViewmodel() {
        return mViewmodel;
    }

    /**
     * Implemented by the subclass, which stores the handler, marks it dirty and requests a rebind.
     */
    public abstract void setClick(@Nullable OrderConfirmationActivity.ProxyClick click);

    @Nullable
    public OrderConfirmationActivity.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component from DataBindingUtil, so callers need no component of
     * their own.
     */
    @NonNull
    public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component explicitly; inflateInternal inflates activity_order_confirmation into
     * the given parent (attaching only when attachToRoot is true) and returns the binding created
     * for the inflated view.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderConfirmationBinding>inflateInternal(inflater, R.layout.activity_order_confirmation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and the caller must add it to the
     * view tree itself, for example as the activity content.
     */
    @NonNull
    public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null parent with attachToRoot false means layout parameters from a parent are not
        // applied at inflation time.
        return ViewDataBinding.<ActivityOrderConfirmationBinding>inflateInternal(inflater, R.layout.activity_order_confirmation, null, false, component);
    }

    /**
     * For a view already inflated from activity_order_confirmation; wraps it with the default
     * component.
     */
    public static ActivityOrderConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed here matching the layout the view came from.
        return (ActivityOrderConfirmationBinding)bind(component, view, R.layout.activity_order_confirmation);
    }
}
