/*
 * Declares the list view, the title view and the bindable presenter for an order package layout.
 * The constructor stores the two views it is given, and the subclass must implement setPresenter.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.selnono.menglian.home.ui.OrderPackageFragment;

public abstract class FragmentOrderPackageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    /**
     * Stays null until a presenter is set, so any code reading it must allow for null.
     */
    @Bindable
    public OrderPackageFragment.PayHandler mPresenter;

    public FragmentOrderPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setPresenter(@Nullable OrderPackageFragment.PayHandler presenter);
}
