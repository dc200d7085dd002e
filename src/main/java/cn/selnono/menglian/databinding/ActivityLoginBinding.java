/*
 * Base type for the login screen binding. It holds final references to the agreement check box,
 * the login button, the phone and password inputs, the register, forget-password, send-code and
 * mode views, and the password and code rows. It also exposes three bindable slots (a View, a
 * click handler and a view model) that a subclass fills through its setters and reads when it
 * rebinds. The constructor only stores the views in parameter order, so callers must supply each
 * view in its matching position.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.login.ui.LoginActivity;
import cn.selnono.menglian.login.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox agreementCheckBox;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final TextView registerView;

    @NonNull
    public final TextView forgetPasswordView;

    @NonNull
    public final RelativeLayout passwordLayout;

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final TextView sendCodeView;

    @NonNull
    public final TextView loginModeView;

    /**
     * Declared with no abstract setter here, so whether assigning it triggers a rebind is up to
     * the subclass.
     */
    @Bindable
    public View view;

    @Bindable
    public LoginActivity.ClickHandler handler;

    @Bindable
    public LoginViewModel viewModel;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox agreementCheckBox, TextView loginButton, EditText phoneEdit, EditText passwordEdit
        , TextView registerView, TextView forgetPasswordView, RelativeLayout passwordLayout
        , LinearLayout codeLayout, TextView sendCodeView, TextView loginModeView
    ) {
        // The local field count passed up fixes how many observable fields the subclass may
        // register for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.loginButton = loginButton;
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.registerView = registerView;
        this.forgetPasswordView = forgetPasswordView;
        this.passwordLayout = passwordLayout;
        this.codeLayout = codeLayout;
        this.sendCodeView = sendCodeView;
        this.loginModeView = loginModeView;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    public abstract void setHandler(@Nullable LoginActivity.ClickHandler handler);

}
