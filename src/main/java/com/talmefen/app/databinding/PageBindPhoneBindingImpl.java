/*
 * Connects the bind-phone page's views to a BindPhoneVm view model and a ProxyClick handler.
 * Setters and observable-field callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Three inverse listeners carry typed text back into the view model's
 * verification code, phone number and countdown text fields. Two click callbacks forward to the
 * handler's getVerificationCode and bind methods. The view model and each field it returns may be
 * null; every path checks them first and skips the work.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Acts as the click-callback listener itself, so both button callbacks come back to
 * _internalCallbackOnClick tagged with their source id.
 */
@SuppressWarnings("unchecked")
public class PageBindPhoneBindingImpl extends PageBindPhoneBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {


    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed by id into array slots 7, 8
        // and 9, which the constructor then passes to the base class as topBar, the top text and
        // smsCodeLl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.bind_phone_page_top_text, 8);
        sViewsWithIds.put(R.id.sms_code_ll, 9);
    }
    /**
     * Root, get-code button and countdown text are held only here, taken from slots 0, 3 and 5,
     * because the expressions in this class need them.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.Button getCodeButton;
    @NonNull
    private final android.widget.TextView countdownTextView;
    /**
     * Two-way path for the SMS code box: when its text changes, the current text is read and
     * written into viewmodel.verificationCode. The write only happens when both the view model and
     * that field are non-null; otherwise the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener loginSmsEtTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.verificationCode.get()
            //         is viewmodel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginSmsEt);
            // localize variables for thread safety
            // viewmodel.verificationCode
            com.milarix.basemvvm.callback.databind.StringObservableField viewmodelVerificationCode = null;
            // viewmodel
            com.talmefen.app.login.viewmodel.BindPhoneVm viewmodel = mViewmodel;
            // viewmodel.verificationCode != null
            boolean viewmodelVerificationCodeJavaLangObjectNull = false;



            viewmodelVerificationCodeJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelVerificationCodeJavaLangObjectNull) {


                viewmodelVerificationCode = viewmodel.getVerificationCode();

                viewmodelVerificationCodeJavaLangObjectNull = (viewmodelVerificationCode) != (null);
                if (viewmodelVerificationCodeJavaLangObjectNull) {




                    // Setting the field fires onChangeViewmodelVerificationCode, which marks bit
                    // 0x8. The next rebind then writes the same text back through
                    // TextViewBindingAdapter.setText, which leaves the view alone when the content
                    // is unchanged.
                    viewmodelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for the phone number box into viewmodel.phoneNum. That also sets
     * dirty bit 0x2, so the button colour is re-evaluated as the user types.
     */
    private androidx.databinding.InverseBindingListener loginUserTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneNum.get()
            //         is viewmodel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginUser);
            // localize variables for thread safety
            // viewmodel
            com.talmefen.app.login.viewmodel.BindPhoneVm viewmodel = mViewmodel;
            // viewmodel.phoneNum
            com.milarix.basemvvm.callback.databind.StringObservableField viewmodelPhoneNum = null;
            // viewmodel.phoneNum != null
            boolean viewmodelPhoneNumJavaLangObjectNull = false;



            viewmodelPhoneNumJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelPhoneNumJavaLangObjectNull) {


                viewmodelPhoneNum = viewmodel.getPhoneNum();

                viewmodelPhoneNumJavaLangObjectNull = (viewmodelPhoneNum) != (null);
                if (viewmodelPhoneNumJavaLangObjectNull) {




                    viewmodelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back from the countdown TextView into viewmodel.countdownString, with the same null
     * checks on the view model and the field.
     */
    private androidx.databinding.InverseBindingListener countdownTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.countdownString.get()
            //         is viewmodel.countdownString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countdownTextView);
            // localize variables for thread safety
            // viewmodel.countdownString
            com.milarix.basemvvm.callback.databind.StringObservableField viewmodelCountdownString = null;
            // viewmodel
            com.talmefen.app.login.viewmodel.BindPhoneVm viewmodel = mViewmodel;
            // viewmodel.countdownString != null
            boolean viewmodelCountdownStringJavaLangObjectNull = false;



            viewmodelCountdownStringJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelCountdownStringJavaLangObjectNull) {


                viewmodelCountdownString = viewmodel.getCountdownString();

                viewmodelCountdownStringJavaLangObjectNull = (viewmodelCountdownString) != (null);
                if (viewmodelCountdownStringJavaLangObjectNull) {




                    viewmodelCountdownString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Source ids 1 and 2 are what _internalCallbackOnClick switches on; id 1 goes to the get-code
     * button and id 2 to tvLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public PageBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 through 9 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PageBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register, matching
        // updateRegistration slots 0 to 3 and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talmefen.app.widget.topbar.FloatingBackControlTopBar) bindings[7]
            , (android.widget.Button) bindings[6]
            );
        // Tags on bound views are cleared once the array is built so they do not keep binding
        // bookkeeping values.
        this.loginSmsEt.setTag(null);
        this.loginUser.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.getCodeButton = (android.widget.Button) bindings[3];
        this.getCodeButton.setTag(null);
        this.countdownTextView = (android.widget.TextView) bindings[5];
        this.countdownTextView.setTag(null);
        this.smsCountdownLl.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass; every view update and listener hookup happens in
        // executeBindings, not here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 instead of ORing it, which is enough because every block mask in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, since mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged: 4 for click and 12 for the view
        // model, with 11 for the view. Any other id returns false so the caller knows the variable
        // is not part of this layout.
        if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (4 == variableId) {
            setClick((com.talmefen.app.login.ui.BindPhonePage.ProxyClick) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.login.viewmodel.BindPhoneVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view; it sets no dirty bit and requests no rebind.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.talmefen.app.login.ui.BindPhonePage.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 belongs to no block mask in executeBindings, so a new handler changes no
            // view. The click callbacks read mClick when a click happens instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.talmefen.app.login.viewmodel.BindPhoneVm Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x40 is in every block mask, so replacing the view model reloads all four fields
            // and re-registers their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is countdownString, 1 phoneNum,
        // 2 countdown and 3 verificationCode. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCountdownString((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelPhoneNum((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelCountdown((com.milarix.basemvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelVerificationCode((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCountdownString(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelCountdownString, int fieldId) {
        // Reacts only when fieldId is 0 and returns false for any other id, so no rebind follows
        // those.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNum(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCountdown(com.milarix.basemvvm.callback.databind.BooleanObservableField ViewmodelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVerificationCode(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset atomically. A change arriving during this pass sets bits
        // again in mDirtyFlags and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        com.talmefen.app.login.ui.BindPhonePage.ProxyClick click = mClick;
        // viewmodel
        com.talmefen.app.login.viewmodel.BindPhoneVm viewmodel = mViewmodel;
        // viewmodel.countdownString.get()
        java.lang.String viewmodelCountdownStringGet = null;
        // viewmodel.countdownString
        com.milarix.basemvvm.callback.databind.StringObservableField viewmodelCountdownString = null;
        // viewmodel.phoneNum.get()
        java.lang.String viewmodelPhoneNumGet = null;
        // viewmodel.phoneNum
        com.milarix.basemvvm.callback.databind.StringObservableField viewmodelPhoneNum = null;
        // viewmodel.countdown.get()
        boolean viewmodelCountdownGet = false;
        // viewmodel.verificationCode.get()
        java.lang.String viewmodelVerificationCodeGet = null;
        // viewmodel.countdown
        com.milarix.basemvvm.callback.databind.BooleanObservableField viewmodelCountdown = null;
        // viewmodel.verificationCode
        com.milarix.basemvvm.callback.databind.StringObservableField viewmodelVerificationCode = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.phoneNum.get().length()
        int viewmodelPhoneNumGetLength = 0;
        // (viewmodel.phoneNum.get().length()) >= (11)
        boolean viewmodelPhoneNumGetLengthGreaterThanEq11 = false;
        // viewmodel.verificationCode != null
        boolean viewmodelVerificationCodeJavaLangObjectNull = false;
        // viewmodel.countdown != null
        boolean viewmodelCountdownJavaLangObjectNull = false;
        // (viewmodelCountdown.get()) ? (8) : (0)
        int viewmodelCountdownGetCodeButtonVisibilityCodeButtonVisibilityCodeButtonVisibility = 0;
        // (viewmodelCountdown.get()) ? (0) : (8)
        int viewmodelCountdownGetSmsCountdownLlVisibility = 0;
        // viewmodel.phoneNum != null
        boolean viewmodelPhoneNumJavaLangObjectNull = false;
        // viewmodelPhoneNumGetLengthGreaterThanEq11? @color/f3d94f6 : @color/hint_text_color
        int viewmodelPhoneNumGetLengthGreaterThanEq11GetCodeButtonColorGetCodeButtonColorGetCodeButtonColor = 0;
        // viewmodel.countdownString != null
        boolean viewmodelCountdownStringJavaLangObjectNull = false;

        // 0xcf is the union of 0x80, 0x40 and field bits 0x1 to 0x8. For example, a lone countdown
        // change (0x4) enters here and then only the 0xc4 block.
        if ((dirtyFlags & 0xcfL) != 0) {
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.countdownString
                    viewmodelCountdownString = viewmodel.getCountdownString();
                }
                // Called even when the field is null, so the observer moves to the view model's
                // current field object or is dropped when there is none.
                updateRegistration(0, viewmodelCountdownString);

                // viewmodel.countdownString != null
                viewmodelCountdownStringJavaLangObjectNull = (viewmodelCountdownString) != (null);
                if (viewmodelCountdownStringJavaLangObjectNull) {
                    // viewmodel.countdownString.get()
                    viewmodelCountdownStringGet = viewmodelCountdownString.get();
                }
            }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.phoneNum
                    viewmodelPhoneNum = viewmodel.getPhoneNum();
                }
                updateRegistration(1, viewmodelPhoneNum);

                // viewmodel.phoneNum != null
                viewmodelPhoneNumJavaLangObjectNull = (viewmodelPhoneNum) != (null);
                if (viewmodelPhoneNumJavaLangObjectNull) {
                    // viewmodel.phoneNum.get()
                    viewmodelPhoneNumGet = viewmodelPhoneNum.get();
                }
                // Example: "12345678901" has length 11, so the flag is true and the button text
                // gets the f3d94f6 colour. A 10-character or null number leaves the flag false and
                // picks hint_text_color.
                if (viewmodelPhoneNumGet != null) {


                    // viewmodel.phoneNum.get().length()
                    viewmodelPhoneNumGetLength = viewmodelPhoneNumGet.length();


                    // (viewmodel.phoneNum.get().length()) >= (11)
                    viewmodelPhoneNumGetLengthGreaterThanEq11 = (viewmodelPhoneNumGetLength) >= (11);
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewmodelPhoneNumGetLengthGreaterThanEq11) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // viewmodelPhoneNumGetLengthGreaterThanEq11? @color/f3d94f6 : @color/hint_text_color
                viewmodelPhoneNumGetLengthGreaterThanEq11GetCodeButtonColorGetCodeButtonColorGetCodeButtonColor = ((viewmodelPhoneNumGetLengthGreaterThanEq11) ? (getColorFromResource(getCodeButton, R.color.f3d94f6)) : (getColorFromResource(getCodeButton, R.color.hint_text_color)));
        }
        // safeUnbox turns a missing countdown field into false. With false, the get-code button is
        // VISIBLE and smsCountdownLl is GONE; with true the two swap.
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.countdown
                    viewmodelCountdown = viewmodel.getCountdown();
                }
                updateRegistration(2, viewmodelCountdown);

                // viewmodel.countdown != null
                viewmodelCountdownJavaLangObjectNull = (viewmodelCountdown) != (null);

                // viewmodel.countdown.get()
                viewmodelCountdownGet = ViewDataBinding.safeUnbox(viewmodelCountdownJavaLangObjectNull ? viewmodelCountdown.get() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewmodelCountdownGet) {
                            dirtyFlags |= 0xa00L;
                    }
                    else {
                            dirtyFlags |= 0x500L;
                    }
                }


                // (viewmodelCountdown.get()) ? (8) : (0)
                viewmodelCountdownGetCodeButtonVisibilityCodeButtonVisibilityCodeButtonVisibility = ((viewmodelCountdownGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // (viewmodelCountdown.get()) ? (0) : (8)
                viewmodelCountdownGetSmsCountdownLlVisibility = ((viewmodelCountdownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reads the current verification code for loginSmsEt; a null view model or field yields
        // null text.
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.verificationCode
                    viewmodelVerificationCode = viewmodel.getVerificationCode();
                }
                updateRegistration(3, viewmodelVerificationCode);

                // viewmodel.verificationCode != null
                viewmodelVerificationCodeJavaLangObjectNull = (viewmodelVerificationCode) != (null);
                if (viewmodelVerificationCodeJavaLangObjectNull) {
                    // viewmodel.verificationCode.get()
                    viewmodelVerificationCodeGet = viewmodelVerificationCode.get();
                }
            }
        }
        // Runs for 0x8, 0x40 or 0x80, i.e. a code change, a new view model or a full rebind.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginSmsEt, viewmodelVerificationCodeGet);
        }
        // Watchers and click listeners are attached only on a full rebind, since they read state
        // when they fire rather than capturing it here.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginSmsEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginSmsEtTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginUserTextListener);
            // mCallback1 and mCallback2 route through _internalCallbackOnClick, which reads mClick
            // at click time.
            this.getCodeButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countdownTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countdownTextListener);
            this.tvLogin.setOnClickListener(mCallback2);
        }
        // Phone text and button colour are applied together because both come from the same
        // phoneNum read.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginUser, viewmodelPhoneNumGet);
            this.getCodeButton.setTextColor(viewmodelPhoneNumGetLengthGreaterThanEq11GetCodeButtonColorGetCodeButtonColorGetCodeButtonColor);
        }
        // The two visibilities are always opposite, so exactly one of the get-code button and the
        // countdown layout shows.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.getCodeButton.setVisibility(viewmodelCountdownGetCodeButtonVisibilityCodeButtonVisibilityCodeButtonVisibility);
            this.smsCountdownLl.setVisibility(viewmodelCountdownGetSmsCountdownLlVisibility);
        }
        // Shows countdownString, or null text when the view model or field is missing.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownTextView, viewmodelCountdownStringGet);
        }
    }
    /**
     * Reads mClick once into a local. sourceId 1 (get-code button) calls getVerificationCode, 2
     * (tvLogin) calls bind, and a null handler makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.talmefen.app.login.ui.BindPhonePage.ProxyClick click = mClick;



        // Any sourceId other than 1 or 2 falls through the switch with no action.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.getVerificationCode();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.bind();
                }
                break;
            }
        }
    }
    // bits 0x1-0x8: observable fields, 0x10-0x40: variables, 0x80: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
