/*
 * Declares the base binding for a layout holding a package list, four text views and a
 * ChangePackageConfirmHandler variable. The views are final fields assigned once in the
 * constructor, and subclasses supply setListener to store the handler.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.selnono.menglian.personal.ui.ChangePackageActivity;

public abstract class ActivityChangePackageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listPackages;
    @Bindable
    public ChangePackageActivity.ChangePackageConfirmHandler mListener;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textSubmit;
    @NonNull
    public final TextView textPeriod;
    /**
     * Parameter order is listPackages, textTitle, textPrice, textSubmit, textPeriod; a subclass
     * passing views in another order would assign them to the wrong fields.
     */
    public ActivityChangePackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listPackages, TextView textTitle, TextView textPrice, TextView textSubmit
        , TextView textPeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listPackages = listPackages;
        this.textTitle = textTitle;
        this.textPrice = textPrice;
        this.textSubmit = textSubmit;
        this.textPeriod = textPeriod;
    }
    public abstract void setListener(@Nullable ChangePackageActivity.ChangePackageConfirmHandler changePackageConfirmHandler);
}
