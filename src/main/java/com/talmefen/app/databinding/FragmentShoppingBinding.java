/*
 * Declares the typed view fields and the click-proxy variable for the shopping screen layout, and
 * leaves setClick and the binding pass to a concrete subclass. The static inflate and bind methods
 * create or attach an instance for R.layout.fragment_shopping. The forms without a component fetch
 * DataBindingUtil's default and forward to the forms that take one.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.shopping.ui.ShoppingFragment;
import com.talmefen.app.widget.DraggableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views are public final fields set once in the constructor, so callers read them directly after
 * inflate or bind.
 */
public abstract class FragmentShoppingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView shoppingListRv;
    @NonNull
    public final DraggableImageView shoppingListShare;
    @NonNull
    public final AppCompatTextView shoppingPageComprehensive;
    @NonNull
    public final AppCompatTextView shoppingPageComprehensiveExperience;
    @NonNull
    public final AppCompatTextView shoppingPageKfDesc;
    @NonNull
    public final AppCompatTextView shoppingPageNewProduct;
    @NonNull
    public final AppCompatTextView shoppingPageSales;
    @NonNull
    public final AppCompatTextView shoppingPageSalesNum;
    @NonNull
    public final AppCompatImageView shoppingPageStar;
    @NonNull
    public final View shoppingPageStatusBarView;
    @NonNull
    public final AppCompatImageView shoppingPageTopStartIv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Stored by the subclass's setClick and returned by getClick; it stays null until a proxy is
     * set.
     */
    @Bindable
    protected ShoppingFragment.ProxyClick mClick;

    /**
     * The subclass passes views in exactly this order from its mapped bindings array.
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected FragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView shoppingListRv, DraggableImageView shoppingListShare,
        AppCompatTextView shoppingPageComprehensive, AppCompatTextView shoppingPageComprehensiveExperience,
        AppCompatTextView shoppingPageKfDesc, AppCompatTextView shoppingPageNewProduct,
        AppCompatTextView shoppingPageSales, AppCompatTextView shoppingPageSalesNum,
        AppCompatImageView shoppingPageStar, View shoppingPageStatusBarView,
        AppCompatImageView shoppingPageTopStartIv, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shoppingListRv = shoppingListRv;
        this.shoppingListShare = shoppingListShare;
        this.shoppingPageComprehensive = shoppingPageComprehensive;
        this.shoppingPageComprehensiveExperience = shoppingPageComprehensiveExperience;
        this.shoppingPageKfDesc = shoppingPageKfDesc;
        this.shoppingPageNewProduct = shoppingPageNewProduct;
        this.shoppingPageSales = shoppingPageSales;
        this.shoppingPageSalesNum = shoppingPageSalesNum;
        this.shoppingPageStar = shoppingPageStar;
        this.shoppingPageStatusBarView = shoppingPageStatusBarView;
        this.shoppingPageTopStartIv = shoppingPageTopStartIv;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    /**
     * The subclass stores the proxy here and marks itself for rebinding.
     */
    public abstract void setClick(@Nullable ShoppingFragment.ProxyClick Click);

    @Nullable
    public ShoppingFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Inflates the layout with root as the parent for layout params, attaching it only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, null, false, component);
    }

    /**
     * Wraps an already inflated view, using the fragment_shopping layout id to pick the binding,
     * with the default component.
     */
    public static FragmentShoppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShoppingBinding)bind(component, view, R.layout.fragment_shopping);
    }
}
