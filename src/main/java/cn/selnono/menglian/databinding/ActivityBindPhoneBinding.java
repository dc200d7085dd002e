/*
 * Abstract binding for the phone-binding screen that holds two text views, two edit texts, a
 * relative layout and a linear layout, all non-null. It also has three bindable variables: a
 * LoginViewModel, a plain View and a NavigateHandler. Subclasses pass the views in through the
 * constructor and implement setHandler.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.login.ui.BindPhoneActivity;
import cn.selnono.menglian.login.viewmodel.LoginViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView hintView;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RelativeLayout codeLayout;
    @NonNull
    public final LinearLayout submitLayout;
    /**
     * Source of the phone, code and show observable fields that the subclass reads while binding;
     * it may be null.
     */
    @Bindable
    public LoginViewModel mViewModel;
    @Bindable
    public View mBoundView;
    @Bindable
    public BindPhoneActivity.NavigateHandler mHandler;

    /**
     * Parameter order differs from field order, with titleView last, so arguments must follow this
     * signature rather than the field list.
     */
    public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView hintView, EditText phoneEdit, EditText codeEdit, RelativeLayout codeLayout,
            LinearLayout submitLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintView = hintView;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.titleView = titleView;
        this.codeLayout = codeLayout;
        this.submitLayout = submitLayout;
    }

    public abstract void setHandler(@Nullable BindPhoneActivity.NavigateHandler handler);
}
