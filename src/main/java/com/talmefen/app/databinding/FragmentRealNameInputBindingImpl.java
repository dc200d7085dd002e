/*
 * Connects the real-name input screen's views to a RealNameInputViewModel and a click proxy. Two
 * text views stay in two-way sync with the view model's observable string fields, and the
 * countdown flag switches which of two views is visible. Setters and field-change callbacks OR
 * bits into mDirtyFlags under a lock and then request a rebind. executeBindings takes and clears
 * those bits, reads only the values whose bits are set, re-registers on the current observable
 * fields and pushes the results to the views. User edits flow back through the two inverse
 * listeners, and taps reach the click proxy through _internalCallbackOnClick, which picks the
 * action by source id.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

/**
 * Implements the click listener callback so each OnClickListener built in the constructor can
 * route its taps back here, tagged with its own source id.
 */
public class FragmentRealNameInputBindingImpl extends FragmentRealNameInputBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids of views that are held as fields but used in no expression in
        // executeBindings; each maps to its slot in the bindings array, after slots 0 to 5, which
        // the tagged views take.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iccid, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.idnumber, 8);
        sViewsWithIds.put(R.id.phone_num, 9);
        sViewsWithIds.put(R.id.sms_code_ll, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Tap handler for getEmsTv, with source id 1, which ends in click.getCode().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginSmsEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when loginSmsEt's text changes and copies the typed text into
        // viewmodel.verificationCode. If the view model or that field is null, the edit is dropped
        // and nothing is stored. If the field then reports a change,
        // onChangeViewmodelVerificationCode marks bit 0x4 for the next pass.
        @Override
        public void onChange() {
            // Inverse of viewmodel.verificationCode.get()
            //         is viewmodel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginSmsEt);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.verificationCode
            com.milarix.basemvvm.callback.databind.StringObservableField viewmodelVerificationCode = null;
            // viewmodel
            com.talmefen.app.home.viewmodel.RealNameInputViewModel viewmodel = mViewmodel;
            // viewmodel.verificationCode.set((java.lang.String) callbackArg_0)
            boolean viewmodelVerificationCodeSetCallbackArg0JavaLangStringNull = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelVerificationCode = viewmodel.getVerificationCode();

                viewmodelVerificationCodeSetCallbackArg0JavaLangStringNull = (viewmodelVerificationCode) != (null);
                if (viewmodelVerificationCodeSetCallbackArg0JavaLangStringNull) {


                    viewmodelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for loginSmsEt, but from mboundView4 into viewmodel.countdownString; a
     * reported change marks bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.countdownString.get()
            //         is viewmodel.countdownString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewmodel.countdownString
            com.milarix.basemvvm.callback.databind.StringObservableField viewmodelCountdownString = null;
            // viewmodel.countdownString.set((java.lang.String) callbackArg_0)
            boolean viewmodelCountdownStringSetCallbackArg0JavaLangStringNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.talmefen.app.home.viewmodel.RealNameInputViewModel viewmodel = mViewmodel;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCountdownString = viewmodel.getCountdownString();

                viewmodelCountdownStringSetCallbackArg0JavaLangStringNull = (viewmodelCountdownString) != (null);
                if (viewmodelCountdownStringSetCallbackArg0JavaLangStringNull) {


                    viewmodelCountdownString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Represents the hasPendingBindings flag for the data bindings that have updates after binding.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 11-slot array, putting tagged views at their tag index
     * and the sViewsWithIds views at their mapped slot; the private constructor then takes that
     * array apart.
     */
    public FragmentRealNameInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRealNameInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching local ids 0 to
        // 2 in updateRegistration and onFieldChange. Each cast relies on that slot holding exactly
        // that view type in the layout.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the layout tag each bound view carried, which mapBindings used to find it;
        // setRootTag then ties this binding to root.
        this.getEmsTv.setTag(null);
        this.loginSmsEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.smsCountdownLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id handed back to _internalCallbackOnClick, where 1
        // leads to getCode and 2 to next.
        mCallback38 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, so listeners, visibility and texts are set once before any
        // data changes.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, the full-rebind bit. Every mask tested in executeBindings includes 0x40,
     * so the next pass reads all values and updates all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including a bit left by a change callback that has not been
     * bound yet.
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
     * Routes a variable id to its setter: 11 to setView, 4 to setClick and 12 to setViewmodel. Any
     * other id returns false, telling the caller the variable is not part of this layout. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (4 == variableId) {
            setClick((com.talmefen.app.home.ui.RealNameInputFragment.ProxyClick) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.home.viewmodel.RealNameInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view without setting a dirty bit or requesting a rebind, so nothing in
     * executeBindings reacts to it.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Sets bit 0x10, which no mask in executeBindings tests, so no view is rebound. Taps read
     * mClick when they happen, so a new proxy takes effect on the next tap.
     * notifyPropertyChanged(4) uses the same id as setVariable.
     */
    @Override
    public void setClick(@Nullable com.talmefen.app.home.ui.RealNameInputFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which is in every data mask. The next pass then reads all three observable
     * fields from the new view model and moves the listener registrations onto them. A null view
     * model makes every read fall back to null or false.
     */
    @Override
    public void setViewmodel(@Nullable com.talmefen.app.home.viewmodel.RealNameInputViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Maps the local field id given to updateRegistration to the handler that marks its dirty bit:
     * 0 is countdownString (0x1), 1 is countdown (0x2) and 2 is verificationCode (0x4). An unknown
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCountdownString((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelCountdown((com.milarix.basemvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelVerificationCode((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCountdownString(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelCountdownString, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other property id is ignored and
        // marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the visibility branch in executeBindings.
     */
    private boolean onChangeViewmodelCountdown(com.milarix.basemvvm.callback.databind.BooleanObservableField ViewmodelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass copy this field's value into loginSmsEt.
     */
    private boolean onChangeViewmodelVerificationCode(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCountdownStringGet = null;
        int ViewmodelCountdownBooleanViewGONEViewVISIBLE = 0;
        int ViewmodelCountdownBooleanViewVISIBLEViewGONE = 0;
        boolean viewmodelCountdownGet = false;
        java.lang.String viewmodelVerificationCodeGet = null;
        com.talmefen.app.home.ui.RealNameInputFragment.ProxyClick click = mClick;
        com.talmefen.app.home.viewmodel.RealNameInputViewModel viewmodel = mViewmodel;

        // 0x67 joins the three field bits with the view-model and full-rebind bits. With only bit
        // 0x10 set, as after setClick, every read here is skipped.
        if ((dirtyFlags & 0x67L) != 0) {


            // 0x61 means countdownString changed, the view model was replaced, or a full rebind is
            // due.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    // read viewmodel.countdownString
                    com.milarix.basemvvm.callback.databind.StringObservableField viewmodelCountdownString = null;
                    if (viewmodelJavaLangObjectNull) {




                        viewmodelCountdownString = viewmodel.getCountdownString();
                    }
                    // Moves the watch in slot 0 onto the current field object and drops the old
                    // one. With a null field it only drops the old watch, and the text becomes
                    // null.
                    updateRegistration(0, viewmodelCountdownString);


                    if ((viewmodelCountdownString) != (null)) {
                        // read viewmodel.countdownString.get()
                        viewmodelCountdownStringGet = viewmodelCountdownString.get();
                    }
            }
            // Example: countdown true gives getEmsTv GONE and smsCountdownLl VISIBLE. False, a
            // null field or a null view model gives the reverse, so exactly one of the two shows.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    // read viewmodel.countdown
                    com.milarix.basemvvm.callback.databind.BooleanObservableField viewmodelCountdown = null;
                    if (viewmodelJavaLangObjectNull) {




                        viewmodelCountdown = viewmodel.getCountdown();
                    }
                    // Slot 1 follows viewmodel.countdown; safeUnbox below turns a null Boolean
                    // into false.
                    updateRegistration(1, viewmodelCountdown);


                    if ((viewmodelCountdown) != (null)) {
                        // read viewmodel.countdown.get()
                        viewmodelCountdownGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCountdown.get());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelCountdownGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewmodel.countdown.get() ? View.GONE : View.VISIBLE
                ViewmodelCountdownBooleanViewGONEViewVISIBLE = ((viewmodelCountdownGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.countdown.get() ? View.VISIBLE : View.GONE
                ViewmodelCountdownBooleanViewVISIBLEViewGONE = ((viewmodelCountdownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 means verificationCode changed, the view model was replaced, or a full rebind
            // is due; slot 2 follows that field.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    // read viewmodel.verificationCode
                    com.milarix.basemvvm.callback.databind.StringObservableField viewmodelVerificationCode = null;
                    if (viewmodelJavaLangObjectNull) {




                        viewmodelVerificationCode = viewmodel.getVerificationCode();
                    }
                    updateRegistration(2, viewmodelVerificationCode);


                    if ((viewmodelVerificationCode) != (null)) {
                        // read viewmodel.verificationCode.get()
                        viewmodelVerificationCodeGet = viewmodelVerificationCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners and text watchers depend on no data, so they are attached only on a full
            // rebind. getEmsTv taps go to source id 1 and mboundView5 taps to source id 2.
            this.getEmsTv.setOnClickListener(mCallback38);
            // The watcher carries only the inverse listener, so user edits reach the view model
            // and no other text hook runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginSmsEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginSmsEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.getEmsTv.setVisibility(ViewmodelCountdownBooleanViewGONEViewVISIBLE);
            this.smsCountdownLl.setVisibility(ViewmodelCountdownBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs after the watcher is attached in the same pass. TextViewBindingAdapter.setText
            // leaves the view alone when its text already matches, so a typed value does not echo
            // back into itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginSmsEt, viewmodelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelCountdownStringGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.talmefen.app.home.ui.RealNameInputFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;


        // mClick is read at tap time, so a null proxy makes the tap do nothing. A source id other
        // than 1 or 2 matches no case.
        switch(sourceId) {
            // Source id 2 comes from mboundView5.
            case 2: {
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {

                    click.next();
                }
                break;
            }
            // Source id 1 comes from getEmsTv.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.getCode();
                }
                break;
            }
        }
    }
}
