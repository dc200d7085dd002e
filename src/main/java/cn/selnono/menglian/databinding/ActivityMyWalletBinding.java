/*
 * Base type for the wallet screen binding. It keeps final references to the root and bottom
 * layouts, the title, two check boxes, the amount input, the balance text and the withdraw and
 * record views. It also exposes a bindable PayClickHandler that a subclass assigns through
 * setHandler. The constructor only stores the views in parameter order, so callers must supply
 * them in that order.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.personal.ui.MyWalletActivity;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CheckBox agreementCheckBox;

    @NonNull
    public final CheckBox protocolCheckBox;

    @NonNull
    public final EditText amountEdit;

    @NonNull
    public final TextView balanceView;

    @NonNull
    public final TextView withdrawView;

    @NonNull
    public final TextView recordView;

    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Stays null until setHandler runs, and the subclass decides when it is read.
     */
    @Bindable
    public MyWalletActivity.PayClickHandler handler;

    public ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, TextView titleView, CheckBox agreementCheckBox
        , CheckBox protocolCheckBox, EditText amountEdit, TextView balanceView
        , TextView withdrawView, TextView recordView, RelativeLayout bottomLayout
    ) {
        // The local field count fixes how many observable fields the subclass can register for
        // change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.agreementCheckBox = agreementCheckBox;
        this.protocolCheckBox = protocolCheckBox;
        this.amountEdit = amountEdit;
        this.balanceView = balanceView;
        this.withdrawView = withdrawView;
        this.recordView = recordView;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setHandler(@Nullable MyWalletActivity.PayClickHandler handler);

}
