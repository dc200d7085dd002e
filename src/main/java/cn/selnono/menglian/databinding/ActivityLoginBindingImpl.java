/*
 * Wires the login layout to a LoginViewModel and a click handler. The view model's observable
 * fields (mobile, password, agreement, code) are registered under local ids 0 to 3. When one
 * changes, a dirty bit is set, requestRebind schedules executeBindings, and that method re-reads
 * only the fields whose bits are set before pushing text, colour and visibility into the views. In
 * the other direction, text watchers installed on the first full bind fire the three inverse
 * listeners, which copy edited text back into the view model's fields. Five BindingClickListener
 * stubs send every click into _internalCallbackOnClick by numeric id, and the handler is looked up
 * at click time.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.selnono.menglian.R;

import com.milarix.basemvvm.callback.databind.BooleanObservableField;
import com.milarix.basemvvm.callback.databind.StringObservableField;

import callback.BindingClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression still get fixed slots: the password row lands in slot
        // 10 and the check box in slot 11 of the twelve-slot array.
        sViewsWithIds.put(R.id.password_layout, 10);
        sViewsWithIds.put(R.id.check, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootView;
    @NonNull
    public final android.widget.TextView sendCodeTextView;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the TextWatcher that executeBindings attaches to phoneEdit, once after each
        // edit. If the view model or its code field is null, the typed text is dropped with no
        // error.
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.selnono.menglian.login.viewmodel.LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Setting the field notifies its registered observer (local id 3), which sets
                    // bit 0x8 and schedules a rebind. That rebind calls setText with the same
                    // string, which TextViewBindingAdapter skips when the text is unchanged, so
                    // typing does not loop.
                    viewModelCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for passwordEdit feeding the password field. The resulting bit 0x2 also
        // recomputes the login button's text colour from the new length.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.selnono.menglian.login.viewmodel.LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            // viewModel.password != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getPassword();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener codeListener = new androidx.databinding.InverseBindingListener() {
        // Reads sendCodeTextView through the static accessor and stores the text in the mobile
        // field. The bit 0x1 rebind that follows writes the same text back, and setText skips it
        // when it is equal.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(getSendCodeTextView(ActivityLoginBindingImpl.this));
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.selnono.menglian.login.viewmodel.LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;
            // viewModel.mobile != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // viewModel.mobile
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMobile = viewModel.getMobile();

                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {




                    viewModelMobile.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Listener Stub Implementations
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Each stub is a BindingClickListener carrying a fixed id, and that id, not the field name,
     * picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for twelve slots. Slots 0 to 9 are filled from the layout's binding
        // tags, and 10 and 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local field ids 0 to 3 for the observable fields that executeBindings
        // registers.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tag each view carried for mapBindings, which leaves the views' tags
        // free.
        this.loginButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.sendCodeTextView = (android.widget.TextView) bindings[5];
        this.sendCodeTextView.setTag(null);
        this.registerView.setTag(null);
        this.forgetPasswordView.setTag(null);
        this.codeLayout.setTag(null);
        this.sendCodeView.setTag(null);
        this.loginModeView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 5);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        // Must run after the five stubs exist, because the first full rebind attaches them to the
        // views.
        invalidateAll();
    }

    /**
     * Static accessor that codeListener uses to reach sendCodeTextView from inside its anonymous
     * class.
     */
    public static TextView getSendCodeTextView(ActivityLoginBindingImpl binding) {
        return binding.sendCodeTextView;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 mobile, 0x2 password, 0x4 agreement, 0x8 code, 0x20 handler, 0x40
                // viewModel, 0x80 invalidate-all. Bit 0x80 is in every mask executeBindings tests,
                // so a full invalidate re-reads all fields and attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the BR constants for view, handler and viewModel. An unknown id returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setHandler((cn.selnono.menglian.login.ui.LoginActivity.ClickHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((cn.selnono.menglian.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
            // Only stores the value; unlike the other two setters it sets no dirty bit and
            // requests no rebind.
            this.view = View;
    }
    @Override
    public void setHandler(@Nullable cn.selnono.menglian.login.ui.LoginActivity.ClickHandler Handler) {
            this.handler = Handler;
        synchronized(this) {
            // Bit 0x20 is in no executeBindings mask. Clicks read this.handler when they arrive,
            // so a new handler takes effect without re-attaching listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.selnono.menglian.login.viewmodel.LoginViewModel ViewModel) {
            this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask. A new view model therefore makes the next rebind
            // re-read all four fields and move each registration from the old model's fields to
            // the new ones.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case only marks its bit, and
        // a true result lets the base class schedule the rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneField((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangePasswordField((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeAgreementField((com.milarix.basemvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeCodeField((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePhoneField(com.milarix.basemvvm.callback.databind.StringObservableField PhoneField, int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableField sends from set. Any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePasswordField(com.milarix.basemvvm.callback.databind.StringObservableField PasswordField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAgreementField(com.milarix.basemvvm.callback.databind.BooleanObservableField AgreementField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCodeField(com.milarix.basemvvm.callback.databind.StringObservableField CodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        java.lang.String viewModelPasswordFieldGet = null;
        boolean viewModelAgreementFieldGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementFieldGetViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementFieldGetViewVISIBLEViewGONE = 0;
        int viewModelPasswordFieldGetJavaLangStringLengthInt60IntViewLoginButtonAndroidColorWhiteViewLoginButtonAndroidColorGrey333333 = 0;
        boolean viewModelPasswordFieldGetJavaLangStringLengthInt60 = false;
        cn.selnono.menglian.login.viewmodel.LoginViewModel viewModel = this.viewModel;
        java.lang.String viewModelCodeGet = null;

        // 0xcf combines the four field bits with the viewModel and invalidate-all bits. If none of
        // them is set, no field is read at all.
        if ((dirtyFlags & 0xcfL) != 0) {


            // Example: a change to the mobile field sets only 0x1. Mask 0xc1 passes here, while
            // 0xc2, 0xc4 and 0xc8 fail, so the other fields are not read and their views keep
            // their current values.
            if ((dirtyFlags & 0xc1L) != 0) {
                StringObservableField viewModelMobile = null;
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.getMobile();
                }
                // Moves the observer on slot 0 to the current field, or removes it when the field
                // is null. Later changes then arrive as local field 0.
                updateRegistration(0, viewModelMobile);
                if (viewModelMobile != null) {
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                StringObservableField viewModelPasswordField = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPasswordField = viewModel.getPassword();
                }
                // Slot 1 must match case 1 in onFieldChange, which sets bit 0x2 for this field.
                updateRegistration(1, viewModelPasswordField);
                if (viewModelPasswordField != null) {
                    viewModelPasswordFieldGet = viewModelPasswordField.get();
                }


                    // read viewModel.password.get().length() > 10
                    viewModelPasswordFieldGetJavaLangStringLengthInt60 = (viewModelPasswordFieldGet != null ? viewModelPasswordFieldGet.length() : 0) > 10;
                // The length test above counts a null password as length 0. So null or "secret" (6
                // characters) give false and color_333333, while a twelve-character password gives
                // true and white.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelPasswordFieldGetJavaLangStringLengthInt60) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (viewModel.password.get().length() > 10) ? @color/white : @color/color_333333
                    viewModelPasswordFieldGetJavaLangStringLengthInt60IntViewLoginButtonAndroidColorWhiteViewLoginButtonAndroidColorGrey333333 = getColorFromResource(loginButton, viewModelPasswordFieldGetJavaLangStringLengthInt60 ? R.color.white : R.color.color_333333);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                BooleanObservableField viewModelAgreementField = null;
                if (viewModel != null) {
                    // read viewModel.agreement
                    viewModelAgreementField = viewModel.getAgreement();
                }
                updateRegistration(2, viewModelAgreementField);
                // safeUnbox turns a missing field or a null Boolean into false. In that case the
                // login button is shown and codeLayout hidden; true swaps the two.
                viewModelAgreementFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreementField != null ? viewModelAgreementField.get() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelAgreementFieldGet) {
                            dirtyFlags |= 0x200L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x1000L;
                    }
                }


                    // read viewModel.agreement.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementFieldGetViewGONEViewVISIBLE = ((viewModelAgreementFieldGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.agreement.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementFieldGetViewVISIBLEViewGONE = ((viewModelAgreementFieldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                StringObservableField viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Slot 3 pairs with onChangeCodeField, which sets bit 0x8.
                updateRegistration(3, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
        }
        // Listeners and text watchers are attached only on a full invalidate, as the constructor
        // requests. Later field changes never re-attach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.loginButton.setOnClickListener(mCallback1);
            // The three null callbacks mean the watcher only calls phoneListener after each
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendCodeTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeListener);
            this.registerView.setOnClickListener(mCallback3);
            this.forgetPasswordView.setOnClickListener(mCallback5);
            this.sendCodeView.setOnClickListener(mCallback2);
            this.loginModeView.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The text colour and the password text both come from the password field, so they
            // share mask 0xc2.
            this.loginButton.setTextColor(viewModelPasswordFieldGetJavaLangStringLengthInt60IntViewLoginButtonAndroidColorWhiteViewLoginButtonAndroidColorGrey333333);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The values are View constants picked above, so the login button and codeLayout are
            // always in opposite states.
            this.loginButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementFieldGetViewGONEViewVISIBLE);
            this.codeLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementFieldGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // setText skips the update when phoneEdit already shows equal text, which keeps the
            // cursor in place while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelCodeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeTextView, viewModelMobileGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        cn.selnono.menglian.login.ui.LoginActivity.ClickHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // sourceId is the id each BindingClickListener received in the constructor. The handler is
        // read now, so a click before setHandler, or after it is set to null, does nothing, and an
        // unknown id matches no case.
        switch(sourceId) {
            case 5: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openPrivacyPolicy();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.startOneKeyLogin();
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.sendSmsCode();
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.openUserAgreement();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.submitLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
