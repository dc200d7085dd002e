/*
 * Declares the seven views of the personal layout and two bindable variables, a click handler and
 * a view model, for a subclass to wire up. The constructor stores the views it is given, and the
 * subclass must implement both setters.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.personal.PersonalFragment;
import cn.selnono.menglian.personal.viewmodel.PersonalViewModel;

public abstract class FragmentPersonalBinding extends ViewDataBinding {

    @NonNull
    public final TextView balanceView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final RelativeLayout vipLayout;
    @NonNull
    public final TextView pointsView;
    /**
     * Both variables stay null until they are set, so any code reading them must allow for null.
     */
    @Bindable
    public PersonalFragment.ClickHandler mPresenter;
    @Bindable
    public PersonalViewModel mViewModel;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView levelView;

    /**
     * Views are assigned by name, not in field declaration order, so callers must pass them in
     * this parameter order; swapping two TextView arguments compiles but stores each view in the
     * other's field.
     */
    public FragmentPersonalBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView phoneView, LinearLayout infoLayout,
                                   TextView balanceView, RelativeLayout vipLayout, TextView levelView, TextView pointsView) {
        super(bindingComponent,
                root,
                localFieldCount);
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.infoLayout = infoLayout;
        this.balanceView = balanceView;
        this.vipLayout = vipLayout;
        this.levelView = levelView;
        this.pointsView = pointsView;
    }

    public abstract void setPresenter(@Nullable PersonalFragment.ClickHandler presenter);

    public abstract void setViewModel(@Nullable PersonalViewModel viewModel);
}
