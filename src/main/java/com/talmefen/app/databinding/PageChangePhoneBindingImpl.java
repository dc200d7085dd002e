/*
 * Binds the change-phone page to a ChangePhoneVm and a ProxyClick. The three edit texts and the
 * countdown text view are two-way bound to the viewmodel's string fields, a boolean countdown
 * field decides which of the send-code button and the countdown row is visible, and the color of
 * mboundView4 follows the length of the new number. Changes reach the views through mDirtyFlags:
 * setters and field-change callbacks OR bits in under a lock, and requestRebind schedules
 * executeBindings, which takes and clears the bits and updates only the views whose bits are set.
 * User edits flow back through the inverse listeners into the viewmodel fields, and clicks on the
 * two buttons return through _internalCallbackOnClick to the ProxyClick.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Implements the click-listener callback so both button listeners can hand clicks back here,
 * tagged with a source id.
 */
public class PageChangePhoneBindingImpl extends PageChangePhoneBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no binding expression to their slots in the bindings
     * array. Slots 0 to 7 hold the root and the bound views, and slots 8 to 15 hold these id-only
     * views, so the array needs 16 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.tv_old_phone_label, 9);
        sViewsWithIds.put(R.id.divider_old_phone, 10);
        sViewsWithIds.put(R.id.tv_new_phone_label, 11);
        sViewsWithIds.put(R.id.divider_new_phone, 12);
        sViewsWithIds.put(R.id.tv_sms_code_label, 13);
        sViewsWithIds.put(R.id.sms_code_ll, 14);
        sViewsWithIds.put(R.id.divider_sms_code, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Both listeners are built in the constructor, with source ids 2 and 1; that id is what
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNewPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPhoneNum.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPhone);
            // Runs on every text change of etNewPhone once executeBindings has attached the
            // watcher, and writes the text into newPhoneNum. It does nothing while no viewmodel or
            // no field is set. The write notifies field slot 4, which schedules a rebind of the
            // same text.
            com.talmefen.app.phone.viewmodel.ChangePhoneVm viewmodel = mViewmodel;
            if (viewmodel != null) {
                com.milarix.basemvvm.callback.databind.StringObservableField viewmodelNewPhoneNum = viewmodel.getNewPhoneNum();
                if (viewmodelNewPhoneNum != null) {
                    viewmodelNewPhoneNum.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back, from etOldPhone into oldPhoneNum (field slot 2).
     */
    private androidx.databinding.InverseBindingListener etOldPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.oldPhoneNum.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPhone);
            com.talmefen.app.phone.viewmodel.ChangePhoneVm viewmodel = mViewmodel;
            if (viewmodel != null) {
                com.milarix.basemvvm.callback.databind.StringObservableField viewmodelOldPhoneNum = viewmodel.getOldPhoneNum();
                if (viewmodelOldPhoneNum != null) {
                    viewmodelOldPhoneNum.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back, from etSmsCode into smsCode (field slot 1).
     */
    private androidx.databinding.InverseBindingListener etSmsCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.smsCode.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsCode);
            com.talmefen.app.phone.viewmodel.ChangePhoneVm viewmodel = mViewmodel;
            if (viewmodel != null) {
                com.milarix.basemvvm.callback.databind.StringObservableField viewmodelSmsCode = viewmodel.getSmsCode();
                if (viewmodelSmsCode != null) {
                    viewmodelSmsCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Write-back from the countdown text view into countdownString (slot 3). The watcher fires on
     * any change of this view's text, including text set by executeBindings.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.countdownString.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.talmefen.app.phone.viewmodel.ChangePhoneVm viewmodel = mViewmodel;
            if (viewmodel != null) {
                com.milarix.basemvvm.callback.databind.StringObservableField viewmodelCountdownString = viewmodel.getCountdownString();
                if (viewmodelCountdownString != null) {
                    viewmodelCountdownString.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Finds the tagged views and the id-only views under root, collects them into a 16-slot array,
     * and hands the array to the private constructor.
     */
    public PageChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PageChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable field slots (0 to 4), which are registered in
        // executeBindings and dispatched in onFieldChange. The casts take the superclass's views
        // from their fixed slots.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnConfirm.setTag(null);
        this.etNewPhone.setTag(null);
        this.etOldPhone.setTag(null);
        this.etSmsCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.smsCountdownLl.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback50 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback49 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-rebind bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Bit 0x100 is part of every mask in executeBindings (0x181, 0x182, 0x184, 0x188, 0x190). On
     * its own it also gates attaching the click listeners and the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any change is flagged but not yet applied; executeBindings clears the flags when
     * it takes them.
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
     * Generic setter keyed by layout variable id; the ids are the ones passed to
     * notifyPropertyChanged in setClick (4) and setViewmodel (12). It returns false for any other
     * id, so callers can tell that the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (4 == variableId) {
            setClick((com.talmefen.app.phone.ui.ChangePhoneActivity.ProxyClick) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.phone.viewmodel.ChangePhoneVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view: no flag bit is set and no rebind is requested, because no expression
     * here reads it.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * No mask in executeBindings tests bit 0x40. Clicks read mClick at click time, so a new
     * ProxyClick takes effect without any view being rebound.
     */
    public void setClick(@Nullable com.talmefen.app.phone.ui.ChangePhoneActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every field mask, so a new viewmodel makes the next pass re-read and
     * re-register all five fields. A null viewmodel leaves every local value null, so the edit
     * texts get null text and the countdown reads as false.
     */
    public void setViewmodel(@Nullable com.talmefen.app.phone.viewmodel.ChangePhoneVm Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called when a registered field notifies; localFieldId is the slot that executeBindings gave
     * to updateRegistration. Returning true asks the base class to schedule a rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCountdown((com.milarix.basemvvm.callback.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelSmsCode((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelOldPhoneNum((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelCountdownString((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelNewPhoneNum((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the countdown bit 0x1 only for a whole-object change (BR._all). A notification naming
     * any other property id is ignored and triggers no rebind. The next four methods follow the
     * same rule for bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewmodelCountdown(com.milarix.basemvvm.callback.databind.BooleanObservableField ViewmodelCountdown, int fieldId) {
        if (fieldId == com.talmefen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSmsCode(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelSmsCode, int fieldId) {
        if (fieldId == com.talmefen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOldPhoneNum(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelOldPhoneNum, int fieldId) {
        if (fieldId == com.talmefen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCountdownString(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelCountdownString, int fieldId) {
        if (fieldId == com.talmefen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNewPhoneNum(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelNewPhoneNum, int fieldId) {
        if (fieldId == com.talmefen.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the views whose bits were taken get updated. For example, after the user edits the old
     * number only 0x4 is set, so only the 0x184 checks pass and only etOldPhone's text is set
     * again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelNewPhoneNumIsNotEmpty = false;
        int viewmodelNewPhoneNumTextViewColorJavaLangStringBtn_confirm_text_color = 0;
        java.lang.String viewmodelNewPhoneNumGet = null;
        com.talmefen.app.phone.ui.ChangePhoneActivity.ProxyClick click = mClick;
        java.lang.String viewmodelOldPhoneNumGet = null;
        java.lang.String viewmodelCountdownStringGet = null;
        com.milarix.basemvvm.callback.databind.BooleanObservableField viewmodelCountdown = null;
        java.lang.Boolean viewmodelCountdownGet = null;
        boolean viewmodelCountdownBooleanBoolean = false;
        int viewmodelCountdownBooleanBooleanView8View0 = 0;
        com.milarix.basemvvm.callback.databind.StringObservableField viewmodelSmsCode = null;
        java.lang.String viewmodelSmsCodeGet = null;
        com.milarix.basemvvm.callback.databind.StringObservableField viewmodelOldPhoneNum = null;
        com.milarix.basemvvm.callback.databind.StringObservableField viewmodelCountdownString = null;
        com.milarix.basemvvm.callback.databind.StringObservableField viewmodelNewPhoneNum = null;
        com.talmefen.app.phone.viewmodel.ChangePhoneVm viewmodel = mViewmodel;
        int viewmodelCountdownBooleanBooleanView8View01 = 0;

        // This outer mask covers every field bit but guards only the countdown block; each of the
        // other blocks tests its own mask.
        if ((dirtyFlags & 0x19fL) != 0) {


                // The countdown block runs on a full rebind (0x100), a new viewmodel (0x80) or a
                // countdown change (0x1).
                if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.countdown
                        viewmodelCountdown = viewmodel.getCountdown();
                    }
                    // Ties slot 0 to the current countdown field, replacing any earlier one, so
                    // later changes arrive as onFieldChange with slot 0.
                    updateRegistration(0, viewmodelCountdown);


                    if(viewmodelCountdown != null) {
                        // read viewmodel.countdown.get()
                        viewmodelCountdownGet = viewmodelCountdown.get();
                    }
                    // read viewmodel.countdown.get()
                    viewmodelCountdownBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCountdownGet);
                    // safeUnbox turns a null value into false, so with no viewmodel the send-code
                    // button shows and the countdown row is hidden; true gives the reverse.
                    if(viewmodelCountdownBooleanBoolean) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                    }


                    // read viewmodel.countdown.get() ? View.GONE : View.VISIBLE
                    viewmodelCountdownBooleanBooleanView8View0 = ((viewmodelCountdownBooleanBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.countdown.get() ? View.VISIBLE : View.GONE
                    viewmodelCountdownBooleanBooleanView8View01 = ((viewmodelCountdownBooleanBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The remaining blocks repeat the read, register and get steps for one field each: 0x182
        // for smsCode (slot 1), 0x184 for oldPhoneNum (slot 2), 0x188 for countdownString (slot 3)
        // and 0x190 for newPhoneNum (slot 4).
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.smsCode
                    viewmodelSmsCode = viewmodel.getSmsCode();
                }
                updateRegistration(1, viewmodelSmsCode);


                if (viewmodelSmsCode != null) {
                    // read viewmodel.smsCode.get()
                    viewmodelSmsCodeGet = viewmodelSmsCode.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.oldPhoneNum
                    viewmodelOldPhoneNum = viewmodel.getOldPhoneNum();
                }
                updateRegistration(2, viewmodelOldPhoneNum);


                if (viewmodelOldPhoneNum != null) {
                    // read viewmodel.oldPhoneNum.get()
                    viewmodelOldPhoneNumGet = viewmodelOldPhoneNum.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.countdownString
                    viewmodelCountdownString = viewmodel.getCountdownString();
                }
                updateRegistration(3, viewmodelCountdownString);


                if (viewmodelCountdownString != null) {
                    // read viewmodel.countdownString.get()
                    viewmodelCountdownStringGet = viewmodelCountdownString.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.newPhoneNum
                    viewmodelNewPhoneNum = viewmodel.getNewPhoneNum();
                }
                updateRegistration(4, viewmodelNewPhoneNum);


                if (viewmodelNewPhoneNum != null) {
                    // read viewmodel.newPhoneNum.get()
                    viewmodelNewPhoneNumGet = viewmodelNewPhoneNum.get();
                }


                // read viewmodel.newPhoneNum.get().length() > 10
                viewmodelNewPhoneNumIsNotEmpty = (viewmodelNewPhoneNumGet) != null ? viewmodelNewPhoneNumGet.length() > 10 : false;
            // A new number longer than 10 characters, such as 11 digits, selects R.color.f3d94f6.
            // A number of 10 characters or fewer, or a null one, selects hint_text_color. The
            // chosen color is applied to mboundView4 further down.
            if((dirtyFlags & 0x190L) != 0) {
                if(viewmodelNewPhoneNumIsNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read viewmodel.newPhoneNum.get().length() > 10 ? @color/f3d94f6 : @color/hint_text_color
                viewmodelNewPhoneNumTextViewColorJavaLangStringBtn_confirm_text_color = (viewmodelNewPhoneNumIsNotEmpty) ? (getColorFromResource(mboundView4, R.color.f3d94f6)) : (getColorFromResource(mboundView4, R.color.hint_text_color));
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on a full rebind, attaching both click listeners and the four text
            // watchers once; later passes leave them in place.
            this.btnConfirm.setOnClickListener(mCallback50);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmsCodeandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback49);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // The adapter's setText skips the view when its text already equals the value, so an edit
        // written back to the viewmodel does not replace the text being typed.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPhone, viewmodelNewPhoneNumGet);
            this.mboundView4.setTextColor(viewmodelNewPhoneNumTextViewColorJavaLangStringBtn_confirm_text_color);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPhone, viewmodelOldPhoneNumGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsCode, viewmodelSmsCodeGet);
        }
        // Both visibilities come from the same boolean, so exactly one of the send-code button and
        // the countdown row is visible.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView4.setVisibility(viewmodelCountdownBooleanBooleanView8View0);
            this.smsCountdownLl.setVisibility(viewmodelCountdownBooleanBooleanView8View01);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelCountdownStringGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (mboundView4) calls sendSmsCode and source 2 (btnConfirm) calls confirm. mClick
        // is copied to a local before the null check, so a concurrent setClick cannot null it
        // between the check and the call. With no ProxyClick set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.talmefen.app.phone.ui.ChangePhoneActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.sendSmsCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.talmefen.app.phone.ui.ChangePhoneActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
