/*
 * Connects the login screen's views to a LoginViewModel, a CommonUtil and a
 * LoginActivity.ProxyClick handler. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes only the views whose inputs changed. Phone number, SMS code and countdown text flow
 * both ways: the observables fill the text views, and text watchers installed on the first pass
 * write edits back. Clicks on eight views go by source id into _internalCallbackOnClick, which
 * reads the current ProxyClick only when the click happens.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

/**
 * Implements the click listener interface, so each of the eight click helpers built in the
 * constructor calls back into this one instance with its own source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 13 to 18 of the bindings
        // array, above the slots 0 to 12 that the constructor casts for bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_page_top_1_text, 13);
        sViewsWithIds.put(R.id.login_page_top_2_text, 14);
        sViewsWithIds.put(R.id.sms_code_ll, 15);
        sViewsWithIds.put(R.id.cb_agree_agreement, 16);
        sViewsWithIds.put(R.id.other_login_wrapper, 17);
        sViewsWithIds.put(R.id.setting_debug_env_wrapper, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 sizes the array that mapBindings fills from the inflated root, so it must
        // exceed the highest slot used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the registration ids 0 to 3 that
        // executeBindings uses and onFieldChange switches on; the casts pass the public views to
        // the base class slot by slot.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.talmefen.app.widget.DebugEnvWrapper) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        // Tags on the bound views are set to null once the views have been collected into the
        // bindings array.
        this.agreementWrapper.setTag(null);
        this.kfViewImp.setTag(null);
        this.loginSmsEt.setTag(null);
        this.loginUser.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.numberOnestepLogin.setTag(null);
        this.privacyAgreement.setTag(null);
        this.smsCountdownLl.setTag(null);
        this.tvLogin.setTag(null);
        this.userAgreement.setTag(null);
        this.wechatLogin.setTag(null);
        // Records this binding on the root view, so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback225 = new com.talmefen.app.generated.callback.OnClickListener(this, 8);
        mCallback221 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback222 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback218 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback223 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback219 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback224 = new com.talmefen.app.generated.callback.OnClickListener(this, 7);
        mCallback220 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        // Sets only flag 0x100, so the first pass reads every input and attaches listeners and
        // watchers; this replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: every mask tested in executeBindings (0x1a1,
                // 0x182, 0x184, 0x188, 0x181, 0x100) contains 0x100, so this one bit reruns all
                // sections.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a field bit set by onFieldChange that no pass
        // has consumed yet; the read takes the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (5 == variableId) {
            setCommonUtil((com.talmefen.app.utils.CommonUtil) variable);
        }
        else if (4 == variableId) {
            setClick((com.talmefen.app.login.ui.LoginActivity.ProxyClick) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view: no flag is set and no rebind is requested, because no expression
        // in executeBindings reads mView.
        this.mView = View;
    }
    @Override
    public void setCommonUtil(@Nullable com.talmefen.app.utils.CommonUtil CommonUtil) {
        this.mCommonUtil = CommonUtil;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x1a1, so a new CommonUtil reruns the phone check and
            // recolours mboundView3 without rewriting any text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.talmefen.app.login.ui.LoginActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is in no mask, so no view is refreshed for it; the click cases read mClick
            // at click time, so a new handler takes effect at once.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.talmefen.app.login.viewmodel.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask, so a new view model causes all four
            // observables to be read again and moves the slot registrations over to its fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is phoneNum, 1 countdown, 2
        // verificationCode and 3 countdownString. An unknown slot returns false and requests
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhoneNum((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelCountdown((com.milarix.basemvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelVerificationCode((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelCountdownString((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNum(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelPhoneNum, int fieldId) {
        // Only fieldId 0 marks the field dirty, and returning true tells the base class to
        // schedule a rebind; any other fieldId returns false and nothing is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCountdown(com.milarix.basemvvm.callback.databind.BooleanObservableField ViewmodelCountdown, int fieldId) {
        // Bit 0x2 reruns the countdown section, which swaps the visibility of mboundView3 and
        // smsCountdownLl.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVerificationCode(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelVerificationCode, int fieldId) {
        // Bit 0x4 reruns the section that puts the SMS code into loginSmsEt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCountdownString(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelCountdownString, int fieldId) {
        // Bit 0x8 reruns the section that puts the countdown text into mboundView5.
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets a new bit in mDirtyFlags and is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPhoneNumGet = null;
        // The three variables are read once into locals, so the whole pass uses one set of inputs
        // even if a setter runs during it.
        com.talmefen.app.utils.CommonUtil commonUtil = mCommonUtil;
        int colorViewConstViewResColor = 0;
        com.milarix.basemvvm.callback.databind.BooleanObservableField viewmodelCountdown = null;
        java.lang.String viewmodelCountdownStringGet = null;
        com.talmefen.app.login.ui.LoginActivity.ProxyClick click = mClick;
        com.talmefen.app.login.viewmodel.LoginViewModel viewmodel = mViewmodel;
        boolean isPhoneNumberCommonUtil = false;
        java.lang.String viewmodelVerificationCodeGet = null;

        // Runs on a full invalidate or when viewmodel, commonUtil or phoneNum changed. Its results
        // feed both the text of loginUser (mask 0x181) and the colour of mboundView3 (mask 0x1a1).
        if ((dirtyFlags & 0x1a1L) != 0) {



                // read viewmodel.phoneNum
                com.milarix.basemvvm.callback.databind.StringObservableField viewmodelPhoneNum = null;
                if (viewmodel != null) {
                    // read viewmodel.phoneNum
                    viewmodelPhoneNum = viewmodel.getPhoneNum();
                }
                // Registers the field just read in slot 0, so its later changes reach
                // onFieldChange; with a null viewmodel, null is registered and slot 0 observes
                // nothing.
                updateRegistration(0, viewmodelPhoneNum);


                if (viewmodelPhoneNum != null) {
                    // read viewmodel.phoneNum.get()
                    viewmodelPhoneNumGet = viewmodelPhoneNum.get();
                }


                // Example: if isPhoneNumber returns true, mboundView3 is coloured app_color. If it
                // returns false, or commonUtil is null so the check is skipped, it gets
                // hint_text_color. With no phone field, the check still runs and receives null.
                if (commonUtil != null) {
                    // read commonUtil.isPhoneNumber(viewmodel.phoneNum.get())
                    isPhoneNumberCommonUtil = commonUtil.isPhoneNumber(viewmodelPhoneNumGet);
                }
            if((dirtyFlags & 0x1a1L) != 0) {
                if(isPhoneNumberCommonUtil) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read isPhoneNumberCommonUtil ? @color/app_color : @color/hint_text_color
                colorViewConstViewResColor = isPhoneNumberCommonUtil ? getColorFromResource(mboundView3, R.color.app_color) : getColorFromResource(mboundView3, R.color.hint_text_color);
        }
        // Defaults for when the countdown section is skipped; they are only applied under the same
        // mask 0x182, so these zeros never reach a view.
        boolean viewmodelCountdownGet = false;
        int viewLoginActivityViewmodelCountdownViewVISIBLEViewGONE = 0;
        int viewLoginActivityViewmodelCountdownViewGONEViewVISIBLE = 0;

        // Runs on a full invalidate, on a new viewmodel, or when the countdown field changed.
        if ((dirtyFlags & 0x182L) != 0) {



                // read viewmodel.countdown
                viewmodelCountdown = null;
                if (viewmodel != null) {
                    // read viewmodel.countdown
                    viewmodelCountdown = viewmodel.getCountdown();
                }
                // Registers the countdown field in slot 1. safeUnbox then turns a missing field or
                // a null value into false, which shows mboundView3 and hides smsCountdownLl.
                // Example: countdown true gives mboundView3 GONE and smsCountdownLl VISIBLE.
                updateRegistration(1, viewmodelCountdown);


                // read viewmodel.countdown.get()
                viewmodelCountdownGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCountdown != null ? viewmodelCountdown.get() : null);
            if((dirtyFlags & 0x182L) != 0) {
                if(viewmodelCountdownGet) {
                        dirtyFlags |= 0x4400L;
                }
                else {
                        dirtyFlags |= 0x2200L;
                }
            }


                // read viewmodel.countdown.get() ? View.VISIBLE : View.GONE
                viewLoginActivityViewmodelCountdownViewVISIBLEViewGONE = ((viewmodelCountdownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.countdown.get() ? View.GONE : View.VISIBLE
                viewLoginActivityViewmodelCountdownViewGONEViewVISIBLE = ((viewmodelCountdownGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Registers verificationCode in slot 2 and reads its text; a null viewmodel or field
        // leaves the text null, and that null is then passed to setText.
        if ((dirtyFlags & 0x184L) != 0) {



                // read viewmodel.verificationCode
                com.milarix.basemvvm.callback.databind.StringObservableField viewmodelVerificationCode = null;
                if (viewmodel != null) {
                    // read viewmodel.verificationCode
                    viewmodelVerificationCode = viewmodel.getVerificationCode();
                }
                updateRegistration(2, viewmodelVerificationCode);


                // read viewmodel.verificationCode.get()
                viewmodelVerificationCodeGet = viewmodelVerificationCode != null ? viewmodelVerificationCode.get() : null;
        }
        // Registers countdownString in slot 3 and reads its text; the value is null when the
        // viewmodel or the field is missing.
        if ((dirtyFlags & 0x188L) != 0) {



                // read viewmodel.countdownString
                com.milarix.basemvvm.callback.databind.StringObservableField viewmodelCountdownString = null;
                if (viewmodel != null) {
                    // read viewmodel.countdownString
                    viewmodelCountdownString = viewmodel.getCountdownString();
                }
                updateRegistration(3, viewmodelCountdownString);


                // read viewmodel.countdownString.get()
                viewmodelCountdownStringGet = viewmodelCountdownString != null ? viewmodelCountdownString.get() : null;
        }

        // Listeners and watchers are attached only on a full invalidate, never on later changes.
        // The click cases read mClick, and the inverse listeners read mViewmodel, when they fire,
        // so neither needs to be attached again when those variables change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.agreementWrapper.setOnClickListener(mCallback219);
            this.kfViewImp.setOnClickListener(mCallback225);
            // After each edit, the watcher calls loginSmsEtandroidTextAttrChanged, which writes
            // the typed code into viewmodel.verificationCode; the before-change and on-change
            // hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginSmsEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginSmsEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginUserandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback218);
            // mboundView5 also gets a write-back watcher, so any change to its text is copied into
            // countdownString.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.numberOnestepLogin.setOnClickListener(mCallback223);
            this.privacyAgreement.setOnClickListener(mCallback221);
            this.tvLogin.setOnClickListener(mCallback222);
            this.userAgreement.setOnClickListener(mCallback220);
            this.wechatLogin.setOnClickListener(mCallback224);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The adapter's setText returns early when the new text matches what the view already
            // shows. A code the user just typed and wrote back therefore does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginSmsEt, viewmodelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Mask 0x181 leaves out commonUtil, which only affects the colour, so setting a new
            // CommonUtil does not rewrite the typed phone number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginUser, viewmodelPhoneNumGet);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {

            this.mboundView3.setTextColor(colorViewConstViewResColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The two views always get opposite visibilities, so exactly one of mboundView3 and
            // smsCountdownLl is shown.
            this.mboundView3.setVisibility(viewLoginActivityViewmodelCountdownViewGONEViewVISIBLE);
            this.smsCountdownLl.setVisibility(viewLoginActivityViewmodelCountdownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Shows the countdown text, which is also what the mboundView5 watcher copies back
            // into countdownString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelCountdownStringGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each helper in the constructor, and an id outside 1 to 8
        // does nothing. Every case reads mClick again and ignores the click if no handler is set.
        switch(sourceId) {
            // Id 8 comes from kfViewImp.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.login.ui.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goToKfPage();
                }
                break;
            }
            // Id 4 comes from privacyAgreement.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.login.ui.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.privacyAgreement();
                }
                break;
            }
            // Id 5 comes from tvLogin.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.login.ui.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login();
                }
                break;
            }
            // Id 1 comes from mboundView3, the view hidden while countdown is true.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.login.ui.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.getVerificationCode();
                }
                break;
            }
            // Id 6 comes from numberOnestepLogin.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.login.ui.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.oneKeyLogin();
                }
                break;
            }
            // Id 2 comes from agreementWrapper.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.login.ui.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickAgreementWrapper();
                }
                break;
            }
            // Id 7 comes from wechatLogin.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.login.ui.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.wechatLogin();
                }
                break;
            }
            // Id 3 comes from userAgreement.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.login.ui.LoginActivity.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.userAgreement();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginSmsEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.verificationCode.get()
            //         is viewmodel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginSmsEt);
            // localize variables for thread safety
            // viewmodel.verificationCode
            com.milarix.basemvvm.callback.databind.StringObservableField viewmodelVerificationCode = null;
            // viewmodel.verificationCode != null
            boolean viewmodelVerificationCodeJavaLangObjectNull = false;
            // viewmodel
            com.talmefen.app.login.viewmodel.LoginViewModel viewmodel = mViewmodel;



            // Both the viewmodel and its verificationCode field must be present; otherwise the
            // edit stays only in the view and no observable changes.
            viewmodelVerificationCodeJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelVerificationCodeJavaLangObjectNull) {


                viewmodelVerificationCode = viewmodel.getVerificationCode();

                viewmodelVerificationCodeJavaLangObjectNull = (viewmodelVerificationCode) != (null);
                if (viewmodelVerificationCodeJavaLangObjectNull) {




                    viewmodelVerificationCode.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies the text of loginUser into viewmodel.phoneNum. That fires slot 0, so the next pass
     * runs the phone check again and may recolour mboundView3.
     */
    private androidx.databinding.InverseBindingListener loginUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneNum.get()
            //         is viewmodel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginUser);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.phoneNum
            com.milarix.basemvvm.callback.databind.StringObservableField viewmodelPhoneNum = null;
            // viewmodel
            com.talmefen.app.login.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.phoneNum != null
            boolean viewmodelPhoneNumJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelPhoneNum = viewmodel.getPhoneNum();

                viewmodelPhoneNumJavaLangObjectNull = (viewmodelPhoneNum) != (null);
                if (viewmodelPhoneNumJavaLangObjectNull) {




                    viewmodelPhoneNum.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView5 into countdownString, under the same two null checks as the
     * other inverse listeners.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.countdownString.get()
            //         is viewmodel.countdownString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.countdownString
            com.milarix.basemvvm.callback.databind.StringObservableField viewmodelCountdownString = null;
            // viewmodel
            com.talmefen.app.login.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.countdownString != null
            boolean viewmodelCountdownStringJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelCountdownString = viewmodel.getCountdownString();

                viewmodelCountdownStringJavaLangObjectNull = (viewmodelCountdownString) != (null);
                if (viewmodelCountdownStringJavaLangObjectNull) {




                    viewmodelCountdownString.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // Listeners
    private final android.view.View.OnClickListener mCallback225;
    /**
     * Click helpers are created once in the constructor and stay attached to their views; none of
     * them holds the handler, which is read from mClick on each click.
     */
    private final android.view.View.OnClickListener mCallback221;
    private final android.view.View.OnClickListener mCallback222;
    private final android.view.View.OnClickListener mCallback218;
    private final android.view.View.OnClickListener mCallback223;
    private final android.view.View.OnClickListener mCallback219;
    private final android.view.View.OnClickListener mCallback224;
    private final android.view.View.OnClickListener mCallback220;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.phoneNum
        flag 1 (0x2L): viewmodel.countdown
        flag 2 (0x4L): viewmodel.verificationCode
        flag 3 (0x8L): viewmodel.countdownString
        flag 4 (0x10L): view
        flag 5 (0x20L): commonUtil
        flag 6 (0x40L): click
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewmodel.countdown.get() ? View.GONE : View.VISIBLE
        flag 10 (0x400L): viewmodel.countdown.get() ? View.GONE : View.VISIBLE
        flag 11 (0x800L): isPhoneNumberCommonUtil ? @color/app_color : @color/hint_text_color
        flag 12 (0x1000L): isPhoneNumberCommonUtil ? @color/app_color : @color/hint_text_color
        flag 13 (0x2000L): viewmodel.countdown.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewmodel.countdown.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
