/*
 * Connects a device-authentication page to a DeviceSecondAuthVm, a CommonUtil and a ProxyClick
 * handler. Setters and observable-field callbacks do no view work themselves: they set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the affected views: the phone text, the countdown text, the verification button's
 * color, and which of that button and the countdown layout is visible. Two inverse listeners copy
 * user edits in the phone and countdown views back into the view model. Four click listeners send
 * taps through _internalCallbackOnClick to whichever ProxyClick is held at tap time.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Implements Listener so the four shared OnClickListener objects can call back into
 * _internalCallbackOnClick with their source ids 1 to 4.
 */
public class PageDeviceSecondAuthBindingImpl extends PageDeviceSecondAuthBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 8 to 27 of the bindings
        // array. Slots 0 to 7 hold the views that take bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.top_content, 9);
        sViewsWithIds.put(R.id.must_write_one, 10);
        sViewsWithIds.put(R.id.mac_address, 11);
        sViewsWithIds.put(R.id.mac_address_et, 12);
        sViewsWithIds.put(R.id.mac_address_line, 13);
        sViewsWithIds.put(R.id.example_one, 14);
        sViewsWithIds.put(R.id.must_write_two, 15);
        sViewsWithIds.put(R.id.terminal_mac_address, 16);
        sViewsWithIds.put(R.id.terminal_mac_address_et, 17);
        sViewsWithIds.put(R.id.terminal_mac_address_line, 18);
        sViewsWithIds.put(R.id.example_two, 19);
        sViewsWithIds.put(R.id.must_write_phone, 20);
        sViewsWithIds.put(R.id.phone_desc, 21);
        sViewsWithIds.put(R.id.verification_code_wrapper, 22);
        sViewsWithIds.put(R.id.phone_line, 23);
        sViewsWithIds.put(R.id.verification_write_phone, 24);
        sViewsWithIds.put(R.id.verification_desc, 25);
        sViewsWithIds.put(R.id.verification_tip, 26);
        sViewsWithIds.put(R.id.verification_et, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 4 of the bindings array. executeBindings drives both its text color and its visibility.
     */
    @NonNull
    private final android.widget.Button getVerificationCodeButton;
    /**
     * Slot 6 of the bindings array. It shows countdownString and, through
     * countdownStringAttrChanged, also feeds text changes back into the view model.
     */
    @NonNull
    private final android.widget.TextView countdownText;
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener generateMacClick;
    /**
     * Like generateMacClick above, these listener objects are built once in the constructor with
     * fixed ids and attached only on a full rebind. Replacing the ProxyClick therefore never needs
     * a new listener.
     */
    @NonNull
    private final android.view.View.OnClickListener generateTerminalMacClick;
    @NonNull
    private final android.view.View.OnClickListener verificationCodeClick;
    @NonNull
    private final android.view.View.OnClickListener commitClick;
    // listeners
    private InverseBindingListener countdownStringAttrChanged = new InverseBindingListener() {
        // Copies the countdown view's current text into viewmodel.countdownString. The edit is
        // dropped without error when the view model or its field is null, because both checks
        // below must pass before the set happens.
        @Override
        public void onChange() {
            // Inverse of viewmodel.countdownString.get()
            //         is viewmodel.countdownString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countdownText);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.countdownString != null
            boolean viewmodelCountdownStringJavaLangObjectNull = false;
            // viewmodel.countdownString
            com.milarix.basemvvm.callback.databind.StringObservableField viewmodelCountdownString = null;
            // viewmodel
            com.talmefen.app.authentication.vm.DeviceSecondAuthVm viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCountdownString = viewmodel.getCountdownString();

                viewmodelCountdownStringJavaLangObjectNull = (viewmodelCountdownString) != (null);
                if (viewmodelCountdownStringJavaLangObjectNull) {


                    // If the field notifies its observers, this set comes back through
                    // onFieldChange as local id 2, which sets bit 0x4 and schedules a pass that
                    // writes the value back to countdownText.
                    viewmodelCountdownString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path for the phone input: its text goes into viewmodel.phoneNum. If that
     * field notifies, bit 0x1 is set, which recomputes both the phone text and the verification
     * button color.
     */
    private InverseBindingListener phoneEtAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneNum.get()
            //         is viewmodel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.phoneNum != null
            boolean viewmodelPhoneNumJavaLangObjectNull = false;
            // viewmodel.phoneNum
            com.milarix.basemvvm.callback.databind.StringObservableField viewmodelPhoneNum = null;
            // viewmodel
            com.talmefen.app.authentication.vm.DeviceSecondAuthVm viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPhoneNum = viewmodel.getPhoneNum();

                viewmodelPhoneNumJavaLangObjectNull = (viewmodelPhoneNum) != (null);
                if (viewmodelPhoneNumJavaLangObjectNull) {


                    viewmodelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. It collects the layout's views into a 28-entry array, slots 0 to 27,
     * then delegates to the private constructor.
     */
    public PageDeviceSecondAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the non-bound views, plus slots 1, 2, 3, 5 and 7, to the superclass with a local
     * field count of 3. That count matches the three observable slots registered later: phoneNum
     * at 0, countdown at 1 and countdownString at 2.
     */
    private PageDeviceSecondAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (com.talmefen.app.widget.NonRepeatableButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (android.view.View) bindings[18]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        this.generateMacAddress.setTag(null);
        this.generateTerminalMacAddress.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.getVerificationCodeButton = (android.widget.Button) bindings[4];
        this.getVerificationCodeButton.setTag(null);
        this.countdownText = (android.widget.TextView) bindings[6];
        this.countdownText.setTag(null);
        this.phoneEt.setTag(null);
        this.smsCountdownLl.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        generateMacClick = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        generateTerminalMacClick = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        verificationCodeClick = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        commitClick = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        // Replaces the initial -1 in mDirtyFlags with only the full-rebind bit. The first pass
        // therefore both attaches every listener and fills every bound view.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it in. Since 0x80 is part of every mask in executeBindings
     * (0xd7, 0xd1, 0xc4, 0xc2 and 0xc1), this single bit forces every read, every view write and
     * the listener hookup on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, such as after construction or after any setter,
     * until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on variable id: 11 is view, 5 is commonUtil, 4 is click and 12 is viewmodel. Any
     * other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (5 == variableId) {
            setCommonUtil((com.talmefen.app.utils.CommonUtil) variable);
        }
        else if (4 == variableId) {
            setClick((com.talmefen.app.authentication.ui.DeviceSecondAuthPage.ProxyClick) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.authentication.vm.DeviceSecondAuthVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view. It sets no dirty bit and requests no rebind, and executeBindings does
     * not read mView.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Each of these setters stores the value, sets its own bit under the lock, notifies with the
     * same id that setVariable uses, and then requests a rebind. Bit 0x10 appears only in mask
     * 0xd1, so a new CommonUtil recomputes only the button color.
     */
    public void setCommonUtil(@Nullable com.talmefen.app.utils.CommonUtil CommonUtil) {
        this.mCommonUtil = CommonUtil;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in none of the masks, so a new handler changes no view. Taps still use it,
     * because _internalCallbackOnClick reads mClick only when a tap fires.
     */
    public void setClick(@Nullable com.talmefen.app.authentication.ui.DeviceSecondAuthPage.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every value mask. A new view model therefore causes all three observable
     * fields to be read again and registered again, and every bound view to be refreshed.
     */
    public void setViewmodel(@Nullable com.talmefen.app.authentication.vm.DeviceSecondAuthVm Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Runs when a registered observable changes. localFieldId is the slot passed to
     * updateRegistration, and the return value tells whether a rebind is needed. Any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPhoneNum((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelCountdown((com.milarix.basemvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelCountdownString((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNum(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelPhoneNum, int fieldId) {
        // Only fieldId 0 sets the bit. A change reported under any other id is ignored and returns
        // false, so no pass is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCountdown(com.milarix.basemvvm.callback.databind.BooleanObservableField ViewmodelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCountdownString(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelCountdownString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. First it reads values only for the groups whose mask overlaps the
     * snapshot, then it writes views under the same masks. Each view write therefore uses a value
     * computed in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock. Changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCountdownStringGet = null;
        int viewmodelCountdownGetBooleanViewVISIBLEViewGONE = 0;
        com.talmefen.app.utils.CommonUtil commonUtil = mCommonUtil;
        java.lang.String viewmodelPhoneNumGet = null;
        com.talmefen.app.authentication.ui.DeviceSecondAuthPage.ProxyClick click = mClick;
        boolean commonUtilIsPhoneNumberViewmodelPhoneNumGet = false;
        com.talmefen.app.authentication.vm.DeviceSecondAuthVm viewmodel = mViewmodel;
        int commonUtilIsPhoneNumberViewmodelPhoneNumGetAppColorHintTextColor = 0;
        int viewmodelCountdownGetBooleanViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewmodelCountdownGet = null;
        com.milarix.basemvvm.callback.databind.StringObservableField viewmodelCountdownString = null;
        boolean viewmodelCountdownGetBoolean = false;
        com.milarix.basemvvm.callback.databind.BooleanObservableField viewmodelCountdown = null;
        com.milarix.basemvvm.callback.databind.StringObservableField viewmodelPhoneNum = null;

        if ((dirtyFlags & 0xd7L) != 0) {



                // Example: after setCommonUtil alone the snapshot is 0x10, and 0x10 & 0xd1 is
                // nonzero, so the phone value is read and the color recomputed. Slot 0 is
                // registered again on whatever phoneNum field the current view model holds.
                if ((dirtyFlags & 0xd1L) != 0) {
                        // read viewmodel != null ? viewmodel.phoneNum : null
                        viewmodelPhoneNum = ((viewmodel != null) ? (viewmodel.getPhoneNum()) : (null));

                        updateRegistration(0, viewmodelPhoneNum);


                        if (viewmodelPhoneNum != null) {
                            // read viewmodel.phoneNum.get()
                            viewmodelPhoneNumGet = viewmodelPhoneNum.get();
                        }


                        // With no CommonUtil the check stays false, so the button gets the hint
                        // color instead of the app color.
                        if (commonUtil != null) {
                            // read commonUtil.isPhoneNumber(viewmodelPhoneNumGet)
                            commonUtilIsPhoneNumberViewmodelPhoneNumGet = commonUtil.isPhoneNumber(viewmodelPhoneNumGet);
                        }
                    if((dirtyFlags & 0xd1L) != 0) {
                        if(commonUtilIsPhoneNumberViewmodelPhoneNumGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read commonUtil.isPhoneNumber(viewmodelPhoneNumGet) ? R.color.app_color : R.color.hint_text_color
                        commonUtilIsPhoneNumberViewmodelPhoneNumGetAppColorHintTextColor = ((commonUtilIsPhoneNumberViewmodelPhoneNumGet) ? (getColorFromResource(getVerificationCodeButton, R.color.app_color)) : (getColorFromResource(getVerificationCodeButton, R.color.hint_text_color)));
                }

                // Countdown text group, triggered by 0x4, the view model bit or a full rebind. A
                // null view model or a null field leaves the text null.
                if ((dirtyFlags & 0xc4L) != 0) {
                        // read viewmodel != null ? viewmodel.countdownString : null
                        viewmodelCountdownString = ((viewmodel != null) ? (viewmodel.getCountdownString()) : (null));

                        updateRegistration(2, viewmodelCountdownString);


                        if (viewmodelCountdownString != null) {
                            // read viewmodel.countdownString.get()
                            viewmodelCountdownStringGet = viewmodelCountdownString.get();
                        }
                }
                // safeUnbox turns a null Boolean into false. With no view model or no countdown
                // field, the button shows and the countdown layout is hidden.
                if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewmodel != null ? viewmodel.countdown : null
                        viewmodelCountdown = ((viewmodel != null) ? (viewmodel.getCountdown()) : (null));

                        updateRegistration(1, viewmodelCountdown);


                        if (viewmodelCountdown != null) {
                            // read viewmodel.countdown.get()
                            viewmodelCountdownGet = viewmodelCountdown.get();
                        }


                        // read safeUnbox(viewmodel.countdown.get())
                        viewmodelCountdownGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCountdownGet);
                        if ((dirtyFlags & 0xc2L) != 0) {
                            if (viewmodelCountdownGetBoolean) {
                                dirtyFlags |= 0xa00L;
                            } else {
                                dirtyFlags |= 0x500L;
                            }
                        }
                        // read viewmodel.countdown.get() ? View.GONE : View.VISIBLE
                        viewmodelCountdownGetBooleanViewGONEViewVISIBLE = ((viewmodelCountdownGetBoolean) ? (View.GONE) : (View.VISIBLE));
                        // read viewmodel.countdown.get() ? View.VISIBLE : View.GONE
                        viewmodelCountdownGetBooleanViewVISIBLEViewGONE = ((viewmodelCountdownGetBoolean) ? (View.VISIBLE) : (View.GONE));
                }
        }

        // 0x80 is set by invalidateAll: attach listeners once
        if ((dirtyFlags & 0x80L) != 0) {

            this.generateMacAddress.setOnClickListener(generateMacClick);
            this.generateTerminalMacAddress.setOnClickListener(generateTerminalMacClick);
            this.getVerificationCodeButton.setOnClickListener(verificationCodeClick);
            // These watchers are what make the inverse listeners fire on user edits. Their before,
            // on and after callbacks are passed as null, leaving only the inverse-binding change
            // hook.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countdownText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countdownStringAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtAttrChanged);
            this.submit.setOnClickListener(commitClick);
        }
        // Uses the same 0xd1 mask as the read stage, so the color set here is always the one just
        // computed, never the initial 0.
        if ((dirtyFlags & 0xd1L) != 0) {

            this.getVerificationCodeButton.setTextColor(commonUtilIsPhoneNumberViewmodelPhoneNumGetAppColorHintTextColor);
        }
        // Example: countdown true gives the button GONE and the countdown layout VISIBLE, while
        // false or null gives the reverse. Exactly one of the two is ever shown.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.getVerificationCodeButton.setVisibility(viewmodelCountdownGetBooleanViewGONEViewVISIBLE);
            this.smsCountdownLl.setVisibility(viewmodelCountdownGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, viewmodelCountdownStringGet);
        }
        // Mask 0xc1 leaves out the CommonUtil bit. A new CommonUtil recolors the button but does
        // not rewrite the text the user is typing.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewmodelPhoneNumGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor: 1
        // generateMac, 2 generateTerminalMac, 3 getVerificationCode, 4 commit. Each case reads
        // mClick when the tap arrives and does nothing when it is null. Any other id matches no
        // case and has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.talmefen.app.authentication.ui.DeviceSecondAuthPage.ProxyClick clickGenerateMac = mClick;
                // click != null
                boolean clickGenerateMacJavaLangObjectNull = false;



                clickGenerateMacJavaLangObjectNull = (clickGenerateMac) != (null);
                if (clickGenerateMacJavaLangObjectNull) {


                    clickGenerateMac.generateMac();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.talmefen.app.authentication.ui.DeviceSecondAuthPage.ProxyClick clickGenerateTerminalMac = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickGenerateTerminalMac) != (null);
                if (clickJavaLangObjectNull) {


                    clickGenerateTerminalMac.generateTerminalMac();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.talmefen.app.authentication.ui.DeviceSecondAuthPage.ProxyClick clickGetVerificationCode = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickGetVerificationCode) != (null);
                if (clickJavaLangObjectNull) {


                    clickGetVerificationCode.getVerificationCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.talmefen.app.authentication.ui.DeviceSecondAuthPage.ProxyClick clickCommit = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (clickCommit) != (null);
                if (clickJavaLangObjectNull) {


                    clickCommit.commit();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 phoneNum, 0x2 countdown, 0x4 countdownString, 0x10 commonUtil, 0x20 click, 0x40 viewmodel, 0x80 full rebind
    private  long mDirtyFlags = -1L;
}
