/*
 * Binds the personal page layout to a PersonalViewModel and a PersonalFragment.ProxyClick.
 * Eighteen LiveData values from the view model drive what the page shows: sixteen DescBean holders
 * each set a container's visibility and a TextView's text, one String fills a header text and one
 * Integer drives an unread badge. Twenty-three click listeners pass taps on to ProxyClick methods.
 * Setters and LiveData observers only set bits in mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits were
 * set. The constructor must end with invalidateAll, because the 0x200000 bit it sets is what makes
 * the first pass attach every listener and read every value.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

/**
 * Implements the Listener callback of com.talmefen.app.generated.callback.OnClickListener. Each of
 * the twenty-three listener objects built in the constructor holds this binding and a source id,
 * and hands every tap back to _internalCallbackOnClick with that id, so one method serves all
 * clickable views.
 */
public class FragmentPersonalBindingImpl extends FragmentPersonalBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    /**
     * No nested bound layouts are described, so mapBindings receives null here and fills slots
     * only for this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views that are found by id.
     * The remaining slots, 0 to 41, are the ones the private constructor reads for tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The six ids get slots 42 to 47, the top of the 48-slot array the public constructor asks
        // mapBindings for. The private constructor reads these slots back into the superclass,
        // e.g. slot 43 is cast to SmartRefreshLayout and slot 47 to AppCompatImageView, so a slot
        // number here must match the cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_page_status_bar_view, 42);
        sViewsWithIds.put(R.id.personal_refresh_layout, 43);
        sViewsWithIds.put(R.id.personal_logo_top, 44);
        sViewsWithIds.put(R.id.personal_welcome_top, 45);
        sViewsWithIds.put(R.id.personal_slogan_top, 46);
        sViewsWithIds.put(R.id.personal_fragment_message_icon, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field in this group is the view found at slot N of the bindings array.
     * These views get no field in FragmentPersonalBinding, so they are kept here privately and
     * changed only by executeBindings, through visibility, text or click wiring.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.RelativeLayout mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView41;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each mCallbackN listener in this group is built with source id N minus 59, so mCallback60
     * reports id 1 and mCallback82 reports id 23. They are final and created once, so a new
     * ProxyClick or view model never needs new listener objects.
     */
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback73;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root once and returns 48 slots, indices 0
     * to 47, with 42 to 47 placed through sViewsWithIds. The private constructor then casts each
     * slot to its view type.
     */
    public FragmentPersonalBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * A separate overload lets the slot array be computed before super runs, since Java allows no
     * statements ahead of the super call.
     */
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local observable fields this binding tracks. It matches localFieldId
        // 0 to 17 in onFieldChange and the ids passed to updateLiveDataRegistration. The other
        // arguments fill the view fields declared in FragmentPersonalBinding from their slots.
        super(bindingComponent, root, 18
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[44]
            , (android.view.View) bindings[42]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[36]
            );
        // Clearing the tag removes the marker the layout used so mapBindings could find the view,
        // which leaves the tag free for other use. The same is done for every private view below.
        this.llDeviceChange.setTag(null);
        this.llDiagnosis.setTag(null);
        this.llMobileRecharge.setTag(null);
        this.llMyWallet.setTag(null);
        this.llNetworkOptimization.setTag(null);
        this.llRefund.setTag(null);
        this.llWirelessAuth.setTag(null);
        // The private view fields are filled from the same slot array. A cast whose type does not
        // match the layout element at that slot throws ClassCastException while the binding is
        // built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView37 = (android.widget.RelativeLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (android.widget.RelativeLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.oneClickDiagnosis.setTag(null);
        this.personalFragmentActImg.setTag(null);
        this.personalFragmentComplaintsFeedback.setTag(null);
        this.personalFragmentLogisticsSearch.setTag(null);
        this.personalFragmentMyInvitation.setTag(null);
        this.wechatWorkWrapper.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view later,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback67 = new com.talmefen.app.generated.callback.OnClickListener(this, 8);
        // The second argument is the source id that _internalCallbackOnClick switches on. Here
        // mCallback79 gets 20, which calls complaintsAndFeedback; executeBindings attaches it to
        // personalFragmentComplaintsFeedback.
        mCallback79 = new com.talmefen.app.generated.callback.OnClickListener(this, 20);
        mCallback70 = new com.talmefen.app.generated.callback.OnClickListener(this, 11);
        mCallback82 = new com.talmefen.app.generated.callback.OnClickListener(this, 23);
        mCallback68 = new com.talmefen.app.generated.callback.OnClickListener(this, 9);
        mCallback71 = new com.talmefen.app.generated.callback.OnClickListener(this, 12);
        mCallback65 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback77 = new com.talmefen.app.generated.callback.OnClickListener(this, 18);
        mCallback64 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback80 = new com.talmefen.app.generated.callback.OnClickListener(this, 21);
        mCallback78 = new com.talmefen.app.generated.callback.OnClickListener(this, 19);
        mCallback66 = new com.talmefen.app.generated.callback.OnClickListener(this, 7);
        mCallback81 = new com.talmefen.app.generated.callback.OnClickListener(this, 22);
        mCallback74 = new com.talmefen.app.generated.callback.OnClickListener(this, 15);
        mCallback62 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback76 = new com.talmefen.app.generated.callback.OnClickListener(this, 17);
        mCallback63 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback75 = new com.talmefen.app.generated.callback.OnClickListener(this, 16);
        mCallback69 = new com.talmefen.app.generated.callback.OnClickListener(this, 10);
        mCallback72 = new com.talmefen.app.generated.callback.OnClickListener(this, 13);
        mCallback60 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.talmefen.app.generated.callback.OnClickListener(this, 14);
        // Must follow all the assignments, because the next executeBindings reads every listener
        // and view field. The 0x200000 bit it sets is the only one that makes that pass call
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // requestRebind is called after the lock is released, so scheduling the pass never happens
        // while this binding's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This reports true from construction until the first
            // executeBindings has cleared mDirtyFlags, and again after any setter or LiveData
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by its numeric id: 11 goes to setView, 4 to setClick and 12 to
        // setViewmodel. The cast throws ClassCastException if the object has the wrong type for
        // that id.
        boolean variableSet = true;
        if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (4 == variableId) {
            setClick((com.talmefen.app.personal.PersonalFragment.ProxyClick) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.personal.viewmodel.PersonalViewModel) variable);
        }
        else {
            // Any other id leaves this binding untouched and returns false, so a caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view without setting a dirty bit or requesting a rebind. No expression in
     * executeBindings reads mView, so changing it alters nothing on screen.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Marks bit 0x80000 and notifies observers of property 4, the same id that setVariable maps to
     * click. No mask tested in executeBindings contains 0x80000, so a change of click alone
     * refreshes no view. Each listener reads mClick when it is tapped, so a new ProxyClick takes
     * effect from the next tap.
     */
    @Override
    public void setClick(@Nullable com.talmefen.app.personal.PersonalFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells callbacks registered on this binding that variable 4 changed. This runs after the
        // lock is released and after the bit is already set.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Marks bit 0x100000, which is part of every refresh mask, so a new view model makes the next
     * pass re-read all eighteen LiveData fields and move each observer registration to the new
     * objects. With null, every getter is skipped: each container turns GONE, each text is
     * cleared, and the badge gets the text "0" while it is hidden.
     */
    @Override
    public void setViewmodel(@Nullable com.talmefen.app.personal.viewmodel.PersonalViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Property 12 matches the id that setVariable maps to viewmodel, so observers of this
        // binding learn the model was replaced before the rebind runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * The base class calls this when a LiveData registered under localFieldId changes. Ids 0 to 17
     * each route to a handler that sets the matching bit, 0x1 up to 0x20000, and the boolean
     * result tells the base class whether to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCardManagerFive((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 1 :
                return onChangeViewmodelMyMessageFunc((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 2 :
                return onChangeViewmodelFunctionalText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelCardManagerFour((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 4 :
                return onChangeViewmodelUnreadMessageCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelCardManagerSeven((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 6 :
                return onChangeViewmodelCardManagerTen((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 7 :
                return onChangeViewmodelCardManagerTwo((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 8 :
                return onChangeViewmodelMobileRecharge((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 9 :
                return onChangeViewmodelCardManagerEight((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 10 :
                return onChangeViewmodelCardManagerOne((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 11 :
                return onChangeViewmodelCardManagerNetworkOptimization((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 12 :
                return onChangeViewmodelDeviceChangeFunc((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 13 :
                return onChangeViewmodelWirelessAuth((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 14 :
                return onChangeViewmodelChangePhone((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 15 :
                return onChangeViewmodelCardManagerNine((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 16 :
                return onChangeViewmodelOneClickDiagnosis((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
            case 17 :
                return onChangeViewmodelCardManagerSix((androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean>) object, fieldId);
        }
        // An id outside 0 to 17 was never registered by this binding, so it is ignored and no
        // rebind is requested.
        return false;
    }
    /**
     * fieldId 0 is what a LiveData observer reports when the held value is replaced.
     * cardManagerFive maps to bit 0x1, which mask 0x300001 turns into a refresh of mboundView8's
     * visibility and mboundView9's text.
     */
    private boolean onChangeViewmodelCardManagerFive(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelCardManagerFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR under the lock lets changes that arrive before the next pass merge
                    // into one refresh. For example, bits 0x1 and 0x8 pending together give 0x9,
                    // and both sections then run once in the same pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId leaves the flags alone and returns false, so no rebind is scheduled.
        return false;
    }
    /**
     * myMessageFunc sets bit 0x2, which refreshes the visibility of mboundView24 and the text of
     * mboundView26.
     */
    private boolean onChangeViewmodelMyMessageFunc(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelMyMessageFunc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * functionalText sets bit 0x4. Its only target is the text of mboundView1.
     */
    private boolean onChangeViewmodelFunctionalText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelFunctionalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * cardManagerFour sets bit 0x8, which refreshes mboundView6's visibility and mboundView7's
     * text.
     */
    private boolean onChangeViewmodelCardManagerFour(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelCardManagerFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * unreadMessageCount sets bit 0x10, which refreshes both the text and the visibility of
     * mboundView25.
     */
    private boolean onChangeViewmodelUnreadMessageCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelUnreadMessageCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * cardManagerSeven sets bit 0x20, which refreshes mboundView12's visibility and mboundView13's
     * text.
     */
    private boolean onChangeViewmodelCardManagerSeven(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelCardManagerSeven, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * cardManagerTen sets bit 0x40, which refreshes llRefund's visibility and mboundView19's text.
     */
    private boolean onChangeViewmodelCardManagerTen(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelCardManagerTen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * cardManagerTwo sets bit 0x80, which refreshes mboundView4's visibility and mboundView5's
     * text.
     */
    private boolean onChangeViewmodelCardManagerTwo(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelCardManagerTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * mobileRecharge sets bit 0x100, which refreshes llMobileRecharge's visibility and
     * mboundView28's text.
     */
    private boolean onChangeViewmodelMobileRecharge(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelMobileRecharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * cardManagerEight sets bit 0x200, which refreshes llMyWallet's visibility and mboundView15's
     * text.
     */
    private boolean onChangeViewmodelCardManagerEight(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelCardManagerEight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * cardManagerOne sets bit 0x400, which refreshes mboundView2's visibility and mboundView3's
     * text.
     */
    private boolean onChangeViewmodelCardManagerOne(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelCardManagerOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * cardManagerNetworkOptimization sets bit 0x800, which refreshes llNetworkOptimization's
     * visibility and mboundView21's text.
     */
    private boolean onChangeViewmodelCardManagerNetworkOptimization(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelCardManagerNetworkOptimization, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * deviceChangeFunc sets bit 0x1000, which refreshes llDeviceChange and mboundView23. The tap
     * handler for llDeviceChange also reads this same LiveData, but does so when the tap happens.
     */
    private boolean onChangeViewmodelDeviceChangeFunc(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelDeviceChangeFunc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * wirelessAuth sets bit 0x2000, which refreshes llWirelessAuth's visibility and mboundView30's
     * text.
     */
    private boolean onChangeViewmodelWirelessAuth(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelWirelessAuth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * changePhone sets bit 0x4000, which refreshes mboundView33's visibility and mboundView34's
     * text.
     */
    private boolean onChangeViewmodelChangePhone(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelChangePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * cardManagerNine sets bit 0x8000, which refreshes llDiagnosis's visibility and mboundView17's
     * text.
     */
    private boolean onChangeViewmodelCardManagerNine(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelCardManagerNine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * oneClickDiagnosis sets bit 0x10000, which refreshes the oneClickDiagnosis view's visibility
     * and mboundView32's text.
     */
    private boolean onChangeViewmodelOneClickDiagnosis(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelOneClickDiagnosis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * cardManagerSix sets bit 0x20000, the highest LiveData bit, which refreshes mboundView10 and
     * mboundView11. Bits 0x1 through 0x20000 together make up the 0x3ffff part of the outer mask
     * in executeBindings.
     */
    private boolean onChangeViewmodelCardManagerSix(androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> ViewmodelCardManagerSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes the pending bits, recomputes the values of each bit group
     * whose mask matches, then writes only those groups to their views. The base class calls it
     * when a scheduled rebind runs or when pending bindings are executed directly.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change that arrives while this pass runs sets
        // a fresh bit in mDirtyFlags and gets its own pass. It is not wiped by a clear at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick and mViewmodel are read once into locals, so a setter that runs mid-pass cannot
        // mix two view models within one pass.
        com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
        com.talmefen.app.personal.viewmodel.PersonalViewModel viewmodel = mViewmodel;
        // Every derived value starts as null, false or 0. When a getter is skipped because
        // something on the path is null, these defaults reach the views: show false becomes GONE
        // and a null desc clears the text.
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelCardManagerFive = null;
        com.talmefen.app.personal.bean.DescBean viewmodelCardManagerFiveGetValue = null;
        boolean viewmodelCardManagerFiveGetValueShow = false;
        java.lang.String viewmodelCardManagerFiveGetValueDesc = null;
        int viewmodelCardManagerFiveGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelMyMessageFunc = null;
        com.talmefen.app.personal.bean.DescBean viewmodelMyMessageFuncGetValue = null;
        boolean viewmodelMyMessageFuncGetValueShow = false;
        java.lang.String viewmodelMyMessageFuncGetValueDesc = null;
        int viewmodelMyMessageFuncGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelFunctionalText = null;
        java.lang.String viewmodelFunctionalTextGetValue = null;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelCardManagerFour = null;
        com.talmefen.app.personal.bean.DescBean viewmodelCardManagerFourGetValue = null;
        boolean viewmodelCardManagerFourGetValueShow = false;
        java.lang.String viewmodelCardManagerFourGetValueDesc = null;
        int viewmodelCardManagerFourGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelUnreadMessageCount = null;
        java.lang.Integer viewmodelUnreadMessageCountGetValue = null;
        int viewmodelUnreadMessageCountSafeUnbox = 0;
        boolean viewmodelUnreadMessageCountInt0 = false;
        java.lang.String viewmodelUnreadMessageCountToString = null;
        int viewmodelUnreadMessageCountInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelCardManagerSeven = null;
        com.talmefen.app.personal.bean.DescBean viewmodelCardManagerSevenGetValue = null;
        boolean viewmodelCardManagerSevenGetValueShow = false;
        java.lang.String viewmodelCardManagerSevenGetValueDesc = null;
        int viewmodelCardManagerSevenGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelCardManagerTen = null;
        com.talmefen.app.personal.bean.DescBean viewmodelCardManagerTenGetValue = null;
        boolean viewmodelCardManagerTenGetValueShow = false;
        java.lang.String viewmodelCardManagerTenGetValueDesc = null;
        int viewmodelCardManagerTenGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelCardManagerTwo = null;
        com.talmefen.app.personal.bean.DescBean viewmodelCardManagerTwoGetValue = null;
        boolean viewmodelCardManagerTwoGetValueShow = false;
        java.lang.String viewmodelCardManagerTwoGetValueDesc = null;
        int viewmodelCardManagerTwoGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelMobileRecharge = null;
        com.talmefen.app.personal.bean.DescBean viewmodelMobileRechargeGetValue = null;
        boolean viewmodelMobileRechargeGetValueShow = false;
        java.lang.String viewmodelMobileRechargeGetValueDesc = null;
        int viewmodelMobileRechargeGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelCardManagerEight = null;
        com.talmefen.app.personal.bean.DescBean viewmodelCardManagerEightGetValue = null;
        boolean viewmodelCardManagerEightGetValueShow = false;
        java.lang.String viewmodelCardManagerEightGetValueDesc = null;
        int viewmodelCardManagerEightGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelCardManagerOne = null;
        com.talmefen.app.personal.bean.DescBean viewmodelCardManagerOneGetValue = null;
        boolean viewmodelCardManagerOneGetValueShow = false;
        java.lang.String viewmodelCardManagerOneGetValueDesc = null;
        int viewmodelCardManagerOneGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelCardManagerNetworkOptimization = null;
        com.talmefen.app.personal.bean.DescBean viewmodelCardManagerNetworkOptimizationGetValue = null;
        boolean viewmodelCardManagerNetworkOptimizationGetValueShow = false;
        java.lang.String viewmodelCardManagerNetworkOptimizationGetValueDesc = null;
        int viewmodelCardManagerNetworkOptimizationGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelDeviceChangeFunc = null;
        com.talmefen.app.personal.bean.DescBean viewmodelDeviceChangeFuncGetValue = null;
        boolean viewmodelDeviceChangeFuncGetValueShow = false;
        java.lang.String viewmodelDeviceChangeFuncGetValueDesc = null;
        int viewmodelDeviceChangeFuncGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelWirelessAuth = null;
        com.talmefen.app.personal.bean.DescBean viewmodelWirelessAuthGetValue = null;
        boolean viewmodelWirelessAuthGetValueShow = false;
        java.lang.String viewmodelWirelessAuthGetValueDesc = null;
        int viewmodelWirelessAuthGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelChangePhone = null;
        com.talmefen.app.personal.bean.DescBean viewmodelChangePhoneGetValue = null;
        boolean viewmodelChangePhoneGetValueShow = false;
        java.lang.String viewmodelChangePhoneGetValueDesc = null;
        int viewmodelChangePhoneGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelCardManagerNine = null;
        com.talmefen.app.personal.bean.DescBean viewmodelCardManagerNineGetValue = null;
        boolean viewmodelCardManagerNineGetValueShow = false;
        java.lang.String viewmodelCardManagerNineGetValueDesc = null;
        int viewmodelCardManagerNineGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelOneClickDiagnosis = null;
        com.talmefen.app.personal.bean.DescBean viewmodelOneClickDiagnosisGetValue = null;
        boolean viewmodelOneClickDiagnosisGetValueShow = false;
        java.lang.String viewmodelOneClickDiagnosisGetValueDesc = null;
        int viewmodelOneClickDiagnosisGetValueShowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelCardManagerSix = null;
        com.talmefen.app.personal.bean.DescBean viewmodelCardManagerSixGetValue = null;
        boolean viewmodelCardManagerSixGetValueShow = false;
        java.lang.String viewmodelCardManagerSixGetValueDesc = null;
        int viewmodelCardManagerSixGetValueShowViewVISIBLEViewGONE = 0;

        // 0x33ffff combines the eighteen LiveData bits 0x1 to 0x20000 with 0x100000 for the view
        // model and 0x200000 for invalidateAll. 0x80000 from setClick lies outside it, so a pass
        // caused only by setClick skips all recomputation.
        if ((dirtyFlags & 0x33ffffL) != 0) {


            // Each section mask is its own LiveData bit plus 0x300000; for example 0x300001 =
            // 0x200000 | 0x100000 | 0x1. cardManagerFive is therefore re-read after invalidateAll,
            // after a view model change or after its own LiveData fires, and skipped otherwise.
            if ((dirtyFlags & 0x300001L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.cardManagerFive
                        viewmodelCardManagerFive = viewmodel.getCardManagerFive();
                    }
                    // Registers this binding as the observer of the LiveData under local id 0,
                    // replacing whatever was registered under that id before. Passing null drops
                    // the observation. A later new value arrives through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewmodelCardManagerFive);


                    // getValue is read only once the LiveData itself is non-null. It can still
                    // return null if the LiveData has not been given a value.
                    if (viewmodelCardManagerFive != null) {
                        // read viewmodel.cardManagerFive.getValue()
                        viewmodelCardManagerFiveGetValue = viewmodelCardManagerFive.getValue();
                    }

                    // With a null DescBean, show stays false and desc stays null, so mboundView8
                    // is hidden and mboundView9's text is cleared.
                    if ((viewmodelCardManagerFiveGetValue) != null) {
                        // read viewmodel.cardManagerFive.getValue().getDesc()
                        viewmodelCardManagerFiveGetValueDesc = viewmodelCardManagerFiveGetValue.getDesc();
                        // read viewmodel.cardManagerFive.getValue().getShow()
                        viewmodelCardManagerFiveGetValueShow = viewmodelCardManagerFiveGetValue.getShow();
                    }
                if((dirtyFlags & 0x300001L) != 0) {
                    if(viewmodelCardManagerFiveGetValueShow) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // read viewmodel.cardManagerFive.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelCardManagerFiveGetValueShowViewVISIBLEViewGONE = ((viewmodelCardManagerFiveGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // myMessageFunc section, mask 0x300002. Its values decide whether mboundView24 shows,
            // and that view's tap goes to gotoMessagePage, and they fill mboundView26.
            if ((dirtyFlags & 0x300002L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.myMessageFunc
                        viewmodelMyMessageFunc = viewmodel.getMyMessageFunc();
                    }
                    // Local id 1 matches case 1 in onFieldChange, so a new value here sets bit 0x2
                    // and comes back to this section.
                    updateLiveDataRegistration(1, viewmodelMyMessageFunc);


                    if (viewmodelMyMessageFunc != null) {
                        // read viewmodel.myMessageFunc.getValue()
                        viewmodelMyMessageFuncGetValue = viewmodelMyMessageFunc.getValue();
                    }

                    if ((viewmodelMyMessageFuncGetValue) != null) {
                        // read viewmodel.myMessageFunc.getValue().getShow()
                        viewmodelMyMessageFuncGetValueShow = viewmodelMyMessageFuncGetValue.getShow();
                        // read viewmodel.myMessageFunc.getValue().getDesc()
                        viewmodelMyMessageFuncGetValueDesc = viewmodelMyMessageFuncGetValue.getDesc();
                    }
                if((dirtyFlags & 0x300002L) != 0) {
                    if(viewmodelMyMessageFuncGetValueShow) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                // read viewmodel.myMessageFunc.getValue().getShow() ? View.VISIBLE : View.GONE
                viewmodelMyMessageFuncGetValueShowViewVISIBLEViewGONE = ((viewmodelMyMessageFuncGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // functionalText is a plain String LiveData with no DescBean, so this section only
            // fetches its value. A null view model or an unset LiveData leaves mboundView1 with
            // cleared text.
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.functionalText
                        viewmodelFunctionalText = viewmodel.getFunctionalText();
                    }
                    // Local id 2 ties this LiveData to onChangeViewmodelFunctionalText and bit
                    // 0x4.
                    updateLiveDataRegistration(2, viewmodelFunctionalText);


                    if (viewmodelFunctionalText != null) {
                        // read viewmodel.functionalText.getValue()
                        viewmodelFunctionalTextGetValue = viewmodelFunctionalText.getValue();
                    }
            }

            // cardManagerFour section, mask 0x300008, covering mboundView6, whose tap goes to
            // changeFlowCard, and mboundView7. It follows the same null-guarded path as the other
            // DescBean sections.
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cardManagerFour
                        viewmodelCardManagerFour = viewmodel.getCardManagerFour();
                    }
                    updateLiveDataRegistration(3, viewmodelCardManagerFour);


                    if (viewmodelCardManagerFour != null) {
                        // read viewmodel.cardManagerFour.getValue()
                        viewmodelCardManagerFourGetValue = viewmodelCardManagerFour.getValue();
                    }

                    if ((viewmodelCardManagerFourGetValue) != null) {
                        // read viewmodel.cardManagerFour.getValue().getShow()
                        viewmodelCardManagerFourGetValueShow = viewmodelCardManagerFourGetValue.getShow();
                        // read viewmodel.cardManagerFour.getValue().getDesc()
                        viewmodelCardManagerFourGetValueDesc = viewmodelCardManagerFourGetValue.getDesc();
                    }
                if((dirtyFlags & 0x300008L) != 0) {
                    if(viewmodelCardManagerFourGetValueShow) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                    // read viewmodel.cardManagerFour.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelCardManagerFourGetValueShowViewVISIBLEViewGONE = ((viewmodelCardManagerFourGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Unread badge section, mask 0x300010. It is the only section that derives both text
            // and visibility from one number.
            if ((dirtyFlags & 0x300010L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.unreadMessageCount
                        viewmodelUnreadMessageCount = viewmodel.getUnreadMessageCount();
                    }
                    updateLiveDataRegistration(4, viewmodelUnreadMessageCount);


                    // safeUnbox turns a null Integer into 0, so an empty LiveData or a null view
                    // model gives the text "0" with the badge GONE. A count of 5 gives "5" and
                    // VISIBLE. A count of 0 or a negative one such as -2 hides the badge, although
                    // its text is still set to "0" or "-2".
                    if (viewmodelUnreadMessageCount != null) {
                        // read viewmodel.unreadMessageCount.getValue()
                        viewmodelUnreadMessageCountGetValue = viewmodelUnreadMessageCount.getValue();
                    }


                    // read safeUnbox(viewmodel.unreadMessageCount.getValue())
                    viewmodelUnreadMessageCountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelUnreadMessageCountGetValue);
                    // read safeUnbox(viewmodel.unreadMessageCount.getValue()) > 0
                    viewmodelUnreadMessageCountInt0 = (viewmodelUnreadMessageCountSafeUnbox > 0);
                    // read String.valueOf(safeUnbox(viewmodel.unreadMessageCount.getValue()))
                    viewmodelUnreadMessageCountToString = java.lang.String.valueOf(viewmodelUnreadMessageCountSafeUnbox);
                if((dirtyFlags & 0x300010L) != 0) {
                    if(viewmodelUnreadMessageCountInt0) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                    // read viewmodel.unreadMessageCount.getValue() > 0 ? View.VISIBLE : View.GONE
                    viewmodelUnreadMessageCountInt0ViewVISIBLEViewGONE = ((viewmodelUnreadMessageCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // cardManagerSeven section, mask 0x300020, covering mboundView12, whose tap goes to
            // changePackage, and mboundView13.
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cardManagerSeven
                        viewmodelCardManagerSeven = viewmodel.getCardManagerSeven();
                    }
                    updateLiveDataRegistration(5, viewmodelCardManagerSeven);


                    if (viewmodelCardManagerSeven != null) {
                        // read viewmodel.cardManagerSeven.getValue()
                        viewmodelCardManagerSevenGetValue = viewmodelCardManagerSeven.getValue();
                    }

                    if ((viewmodelCardManagerSevenGetValue) != null) {
                        // read viewmodel.cardManagerSeven.getValue().getDesc()
                        viewmodelCardManagerSevenGetValueDesc = viewmodelCardManagerSevenGetValue.getDesc();
                        // read viewmodel.cardManagerSeven.getValue().getShow()
                        viewmodelCardManagerSevenGetValueShow = viewmodelCardManagerSevenGetValue.getShow();
                    }
                if((dirtyFlags & 0x300020L) != 0) {
                    if(viewmodelCardManagerSevenGetValueShow) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read viewmodel.cardManagerSeven.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelCardManagerSevenGetValueShowViewVISIBLEViewGONE = ((viewmodelCardManagerSevenGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // cardManagerTen section, mask 0x300040, covering llRefund, whose tap goes to
            // goToRefundPage, and mboundView19.
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cardManagerTen
                        viewmodelCardManagerTen = viewmodel.getCardManagerTen();
                    }
                    updateLiveDataRegistration(6, viewmodelCardManagerTen);


                    if (viewmodelCardManagerTen != null) {
                        // read viewmodel.cardManagerTen.getValue()
                        viewmodelCardManagerTenGetValue = viewmodelCardManagerTen.getValue();
                    }

                    if ((viewmodelCardManagerTenGetValue) != null) {
                        // read viewmodel.cardManagerTen.getValue().getShow()
                        viewmodelCardManagerTenGetValueShow = viewmodelCardManagerTenGetValue.getShow();
                        // read viewmodel.cardManagerTen.getValue().getDesc()
                        viewmodelCardManagerTenGetValueDesc = viewmodelCardManagerTenGetValue.getDesc();
                    }
                if((dirtyFlags & 0x300040L) != 0) {
                    if(viewmodelCardManagerTenGetValueShow) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    // read viewmodel.cardManagerTen.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelCardManagerTenGetValueShowViewVISIBLEViewGONE = ((viewmodelCardManagerTenGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // cardManagerTwo section, mask 0x300080, covering mboundView4, whose tap goes to
            // realNameAuth, and mboundView5.
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cardManagerTwo
                        viewmodelCardManagerTwo = viewmodel.getCardManagerTwo();
                    }
                    updateLiveDataRegistration(7, viewmodelCardManagerTwo);


                    if (viewmodelCardManagerTwo != null) {
                        // read viewmodel.cardManagerTwo.getValue()
                        viewmodelCardManagerTwoGetValue = viewmodelCardManagerTwo.getValue();
                    }

                    if ((viewmodelCardManagerTwoGetValue) != null) {
                        // read viewmodel.cardManagerTwo.getValue().getDesc()
                        viewmodelCardManagerTwoGetValueDesc = viewmodelCardManagerTwoGetValue.getDesc();
                        // read viewmodel.cardManagerTwo.getValue().getShow()
                        viewmodelCardManagerTwoGetValueShow = viewmodelCardManagerTwoGetValue.getShow();
                    }
                if((dirtyFlags & 0x300080L) != 0) {
                    if(viewmodelCardManagerTwoGetValueShow) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read viewmodel.cardManagerTwo.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelCardManagerTwoGetValueShowViewVISIBLEViewGONE = ((viewmodelCardManagerTwoGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // mobileRecharge section, mask 0x300100, covering llMobileRecharge, whose tap goes to
            // gotoMobileRechargePage, and mboundView28.
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mobileRecharge
                        viewmodelMobileRecharge = viewmodel.getMobileRecharge();
                    }
                    updateLiveDataRegistration(8, viewmodelMobileRecharge);


                    if (viewmodelMobileRecharge != null) {
                        // read viewmodel.mobileRecharge.getValue()
                        viewmodelMobileRechargeGetValue = viewmodelMobileRecharge.getValue();
                    }

                    if ((viewmodelMobileRechargeGetValue) != null) {
                        // read viewmodel.mobileRecharge.getValue().getShow()
                        viewmodelMobileRechargeGetValueShow = viewmodelMobileRechargeGetValue.getShow();
                        // read viewmodel.mobileRecharge.getValue().getDesc()
                        viewmodelMobileRechargeGetValueDesc = viewmodelMobileRechargeGetValue.getDesc();
                    }
                if((dirtyFlags & 0x300100L) != 0) {
                    if(viewmodelMobileRechargeGetValueShow) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                    // read viewmodel.mobileRecharge.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelMobileRechargeGetValueShowViewVISIBLEViewGONE = ((viewmodelMobileRechargeGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // cardManagerEight section, mask 0x300200, covering llMyWallet, whose tap goes to
            // goToMyWallet, and mboundView15.
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cardManagerEight
                        viewmodelCardManagerEight = viewmodel.getCardManagerEight();
                    }
                    updateLiveDataRegistration(9, viewmodelCardManagerEight);


                    if (viewmodelCardManagerEight != null) {
                        // read viewmodel.cardManagerEight.getValue()
                        viewmodelCardManagerEightGetValue = viewmodelCardManagerEight.getValue();
                    }

                    if ((viewmodelCardManagerEightGetValue) != null) {
                        // read viewmodel.cardManagerEight.getValue().getShow()
                        viewmodelCardManagerEightGetValueShow = viewmodelCardManagerEightGetValue.getShow();
                        // read viewmodel.cardManagerEight.getValue().getDesc()
                        viewmodelCardManagerEightGetValueDesc = viewmodelCardManagerEightGetValue.getDesc();
                    }
                if((dirtyFlags & 0x300200L) != 0) {
                    if(viewmodelCardManagerEightGetValueShow) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    // read viewmodel.cardManagerEight.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelCardManagerEightGetValueShowViewVISIBLEViewGONE = ((viewmodelCardManagerEightGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // cardManagerOne section, mask 0x300400, covering mboundView2, whose tap goes to
            // addCard, and mboundView3.
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cardManagerOne
                        viewmodelCardManagerOne = viewmodel.getCardManagerOne();
                    }
                    updateLiveDataRegistration(10, viewmodelCardManagerOne);


                    if (viewmodelCardManagerOne != null) {
                        // read viewmodel.cardManagerOne.getValue()
                        viewmodelCardManagerOneGetValue = viewmodelCardManagerOne.getValue();
                    }

                    if ((viewmodelCardManagerOneGetValue) != null) {
                        // read viewmodel.cardManagerOne.getValue().getShow()
                        viewmodelCardManagerOneGetValueShow = viewmodelCardManagerOneGetValue.getShow();
                        // read viewmodel.cardManagerOne.getValue().getDesc()
                        viewmodelCardManagerOneGetValueDesc = viewmodelCardManagerOneGetValue.getDesc();
                    }
                if((dirtyFlags & 0x300400L) != 0) {
                    if(viewmodelCardManagerOneGetValueShow) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    // read viewmodel.cardManagerOne.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelCardManagerOneGetValueShowViewVISIBLEViewGONE = ((viewmodelCardManagerOneGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // cardManagerNetworkOptimization section, mask 0x300800, covering
            // llNetworkOptimization, whose tap goes to goToNetworkOptimizationPage, and
            // mboundView21.
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cardManagerNetworkOptimization
                        viewmodelCardManagerNetworkOptimization = viewmodel.getCardManagerNetworkOptimization();
                    }
                    updateLiveDataRegistration(11, viewmodelCardManagerNetworkOptimization);


                    if (viewmodelCardManagerNetworkOptimization != null) {
                        // read viewmodel.cardManagerNetworkOptimization.getValue()
                        viewmodelCardManagerNetworkOptimizationGetValue = viewmodelCardManagerNetworkOptimization.getValue();
                    }

                    if ((viewmodelCardManagerNetworkOptimizationGetValue) != null) {
                        // read viewmodel.cardManagerNetworkOptimization.getValue().getShow()
                        viewmodelCardManagerNetworkOptimizationGetValueShow = viewmodelCardManagerNetworkOptimizationGetValue.getShow();
                        // read viewmodel.cardManagerNetworkOptimization.getValue().getDesc()
                        viewmodelCardManagerNetworkOptimizationGetValueDesc = viewmodelCardManagerNetworkOptimizationGetValue.getDesc();
                    }
                if((dirtyFlags & 0x300800L) != 0) {
                    if(viewmodelCardManagerNetworkOptimizationGetValueShow) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read viewmodel.cardManagerNetworkOptimization.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelCardManagerNetworkOptimizationGetValueShowViewVISIBLEViewGONE = ((viewmodelCardManagerNetworkOptimizationGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // deviceChangeFunc section, mask 0x301000. It only controls llDeviceChange's
            // visibility and mboundView23's text. The tap handler reads the LiveData again on its
            // own when the tap happens.
            if ((dirtyFlags & 0x301000L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.deviceChangeFunc
                        viewmodelDeviceChangeFunc = viewmodel.getDeviceChangeFunc();
                    }
                    updateLiveDataRegistration(12, viewmodelDeviceChangeFunc);


                    if (viewmodelDeviceChangeFunc != null) {
                        // read viewmodel.deviceChangeFunc.getValue()
                        viewmodelDeviceChangeFuncGetValue = viewmodelDeviceChangeFunc.getValue();
                    }

                    if ((viewmodelDeviceChangeFuncGetValue) != null) {
                        // read viewmodel.deviceChangeFunc.getValue().getDesc()
                        viewmodelDeviceChangeFuncGetValueDesc = viewmodelDeviceChangeFuncGetValue.getDesc();
                        // read viewmodel.deviceChangeFunc.getValue().getShow()
                        viewmodelDeviceChangeFuncGetValueShow = viewmodelDeviceChangeFuncGetValue.getShow();
                    }
                if((dirtyFlags & 0x301000L) != 0) {
                    if(viewmodelDeviceChangeFuncGetValueShow) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read viewmodel.deviceChangeFunc.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelDeviceChangeFuncGetValueShowViewVISIBLEViewGONE = ((viewmodelDeviceChangeFuncGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // wirelessAuth section, mask 0x302000, covering llWirelessAuth, whose tap goes to
            // gotoDeviceSecondAuthPage, and mboundView30.
            if ((dirtyFlags & 0x302000L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.wirelessAuth
                        viewmodelWirelessAuth = viewmodel.getWirelessAuth();
                    }
                    updateLiveDataRegistration(13, viewmodelWirelessAuth);


                    if (viewmodelWirelessAuth != null) {
                        // read viewmodel.wirelessAuth.getValue()
                        viewmodelWirelessAuthGetValue = viewmodelWirelessAuth.getValue();
                    }

                    if ((viewmodelWirelessAuthGetValue) != null) {
                        // read viewmodel.wirelessAuth.getValue().getShow()
                        viewmodelWirelessAuthGetValueShow = viewmodelWirelessAuthGetValue.getShow();
                        // read viewmodel.wirelessAuth.getValue().getDesc()
                        viewmodelWirelessAuthGetValueDesc = viewmodelWirelessAuthGetValue.getDesc();
                    }
                if((dirtyFlags & 0x302000L) != 0) {
                    if(viewmodelWirelessAuthGetValueShow) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                    // read viewmodel.wirelessAuth.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelWirelessAuthGetValueShowViewVISIBLEViewGONE = ((viewmodelWirelessAuthGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // changePhone section, mask 0x304000, covering mboundView33, whose tap goes to
            // gotoChangePhonePage, and mboundView34.
            if ((dirtyFlags & 0x304000L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.changePhone
                        viewmodelChangePhone = viewmodel.getChangePhone();
                    }
                    updateLiveDataRegistration(14, viewmodelChangePhone);


                    if (viewmodelChangePhone != null) {
                        // read viewmodel.changePhone.getValue()
                        viewmodelChangePhoneGetValue = viewmodelChangePhone.getValue();
                    }

                    if ((viewmodelChangePhoneGetValue) != null) {
                        // read viewmodel.changePhone.getValue().getDesc()
                        viewmodelChangePhoneGetValueDesc = viewmodelChangePhoneGetValue.getDesc();
                        // read viewmodel.changePhone.getValue().getShow()
                        viewmodelChangePhoneGetValueShow = viewmodelChangePhoneGetValue.getShow();
                    }
                if((dirtyFlags & 0x304000L) != 0) {
                    if(viewmodelChangePhoneGetValueShow) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                    // read viewmodel.changePhone.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelChangePhoneGetValueShowViewVISIBLEViewGONE = ((viewmodelChangePhoneGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // cardManagerNine section, mask 0x308000, covering llDiagnosis, whose tap goes to
            // gotoDiagnosisPage, and mboundView17.
            if ((dirtyFlags & 0x308000L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.cardManagerNine
                        viewmodelCardManagerNine = viewmodel.getCardManagerNine();
                    }
                    updateLiveDataRegistration(15, viewmodelCardManagerNine);


                    if (viewmodelCardManagerNine != null) {
                        // read viewmodel.cardManagerNine.getValue()
                        viewmodelCardManagerNineGetValue = viewmodelCardManagerNine.getValue();
                    }

                    if ((viewmodelCardManagerNineGetValue) != null) {
                        // read viewmodel.cardManagerNine.getValue().getShow()
                        viewmodelCardManagerNineGetValueShow = viewmodelCardManagerNineGetValue.getShow();
                        // read viewmodel.cardManagerNine.getValue().getDesc()
                        viewmodelCardManagerNineGetValueDesc = viewmodelCardManagerNineGetValue.getDesc();
                    }
                if((dirtyFlags & 0x308000L) != 0) {
                    if(viewmodelCardManagerNineGetValueShow) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                    // read viewmodel.cardManagerNine.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelCardManagerNineGetValueShowViewVISIBLEViewGONE = ((viewmodelCardManagerNineGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // oneClickDiagnosis section, mask 0x310000, covering the oneClickDiagnosis view, whose
            // tap goes to gotoOneClickDiagnosisPage, and mboundView32.
            if ((dirtyFlags & 0x310000L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.oneClickDiagnosis
                        viewmodelOneClickDiagnosis = viewmodel.getOneClickDiagnosis();
                    }
                    updateLiveDataRegistration(16, viewmodelOneClickDiagnosis);


                    if (viewmodelOneClickDiagnosis != null) {
                        // read viewmodel.oneClickDiagnosis.getValue()
                        viewmodelOneClickDiagnosisGetValue = viewmodelOneClickDiagnosis.getValue();
                    }

                    if ((viewmodelOneClickDiagnosisGetValue) != null) {
                        // read viewmodel.oneClickDiagnosis.getValue().getDesc()
                        viewmodelOneClickDiagnosisGetValueDesc = viewmodelOneClickDiagnosisGetValue.getDesc();
                        // read viewmodel.oneClickDiagnosis.getValue().getShow()
                        viewmodelOneClickDiagnosisGetValueShow = viewmodelOneClickDiagnosisGetValue.getShow();
                    }
                if((dirtyFlags & 0x310000L) != 0) {
                    if(viewmodelOneClickDiagnosisGetValueShow) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    // read viewmodel.oneClickDiagnosis.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelOneClickDiagnosisGetValueShowViewVISIBLEViewGONE = ((viewmodelOneClickDiagnosisGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // cardManagerSix section, mask 0x320000 and the last of the eighteen, covering
            // mboundView10, whose tap goes to trafficBuyRecord, and mboundView11.
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cardManagerSix
                        viewmodelCardManagerSix = viewmodel.getCardManagerSix();
                    }
                    updateLiveDataRegistration(17, viewmodelCardManagerSix);


                    if (viewmodelCardManagerSix != null) {
                        // read viewmodel.cardManagerSix.getValue()
                        viewmodelCardManagerSixGetValue = viewmodelCardManagerSix.getValue();
                    }

                    if ((viewmodelCardManagerSixGetValue) != null) {
                        // read viewmodel.cardManagerSix.getValue().getShow()
                        viewmodelCardManagerSixGetValueShow = viewmodelCardManagerSixGetValue.getShow();
                        // read viewmodel.cardManagerSix.getValue().getDesc()
                        viewmodelCardManagerSixGetValueDesc = viewmodelCardManagerSixGetValue.getDesc();
                    }
                if((dirtyFlags & 0x320000L) != 0) {
                    if(viewmodelCardManagerSixGetValueShow) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewmodel.cardManagerSix.getValue().getShow() ? View.VISIBLE : View.GONE
                    viewmodelCardManagerSixGetValueShowViewVISIBLEViewGONE = ((viewmodelCardManagerSixGetValueShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Listeners are attached only when 0x200000 is set, which invalidateAll does. Each
        // listener reads mClick when it is tapped, so one attachment serves every later
        // ProxyClick, and a pass caused by a LiveData change never re-attaches them.
        if ((dirtyFlags & 0x200000L) != 0) {

            // For example, llDeviceChange gets mCallback70, whose source id 11 reaches
            // goToDeviceChangePage with the device-change bean read when the tap happens.
            this.llDeviceChange.setOnClickListener(mCallback70);
            this.llDiagnosis.setOnClickListener(mCallback67);
            this.llMobileRecharge.setOnClickListener(mCallback72);
            this.llMyWallet.setOnClickListener(mCallback66);
            this.llNetworkOptimization.setOnClickListener(mCallback69);
            this.llRefund.setOnClickListener(mCallback68);
            this.llWirelessAuth.setOnClickListener(mCallback73);
            this.mboundView10.setOnClickListener(mCallback64);
            this.mboundView12.setOnClickListener(mCallback65);
            this.mboundView2.setOnClickListener(mCallback60);
            this.mboundView24.setOnClickListener(mCallback71);
            this.mboundView33.setOnClickListener(mCallback75);
            this.mboundView37.setOnClickListener(mCallback78);
            this.mboundView4.setOnClickListener(mCallback61);
            this.mboundView41.setOnClickListener(mCallback82);
            this.mboundView6.setOnClickListener(mCallback62);
            this.mboundView8.setOnClickListener(mCallback63);
            this.oneClickDiagnosis.setOnClickListener(mCallback74);
            this.personalFragmentActImg.setOnClickListener(mCallback76);
            this.personalFragmentComplaintsFeedback.setOnClickListener(mCallback79);
            this.personalFragmentLogisticsSearch.setOnClickListener(mCallback81);
            this.personalFragmentMyInvitation.setOnClickListener(mCallback80);
            this.wechatWorkWrapper.setOnClickListener(mCallback77);
        }
        // Write phase. Each block uses the same mask as its compute section, so the values written
        // here were computed in this same pass. If only deviceChangeFunc fired, the pending bits
        // are 0x1000, and only this block and its compute section run.
        if ((dirtyFlags & 0x301000L) != 0) {

            this.llDeviceChange.setVisibility(viewmodelDeviceChangeFuncGetValueShowViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText compares with the text already shown and only sets it
            // when the content differs. A null desc leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewmodelDeviceChangeFuncGetValueDesc);
        }
        if ((dirtyFlags & 0x308000L) != 0) {

            // llDiagnosis takes its visibility from cardManagerNine and its text goes to
            // mboundView17. Its tap goes through source id 8 to gotoDiagnosisPage.
            this.llDiagnosis.setVisibility(viewmodelCardManagerNineGetValueShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewmodelCardManagerNineGetValueDesc);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            this.llMobileRecharge.setVisibility(viewmodelMobileRechargeGetValueShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewmodelMobileRechargeGetValueDesc);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            this.llMyWallet.setVisibility(viewmodelCardManagerEightGetValueShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewmodelCardManagerEightGetValueDesc);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            this.llNetworkOptimization.setVisibility(viewmodelCardManagerNetworkOptimizationGetValueShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewmodelCardManagerNetworkOptimizationGetValueDesc);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            this.llRefund.setVisibility(viewmodelCardManagerTenGetValueShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewmodelCardManagerTenGetValueDesc);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            this.llWirelessAuth.setVisibility(viewmodelWirelessAuthGetValueShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewmodelWirelessAuthGetValueDesc);
        }
        // mboundView1 only receives text. No visibility is set on it here, whatever functionalText
        // holds.
        if ((dirtyFlags & 0x300004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelFunctionalTextGetValue);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            this.mboundView10.setVisibility(viewmodelCardManagerSixGetValueShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelCardManagerSixGetValueDesc);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            this.mboundView12.setVisibility(viewmodelCardManagerSevenGetValueShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodelCardManagerSevenGetValueDesc);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            this.mboundView2.setVisibility(viewmodelCardManagerOneGetValueShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelCardManagerOneGetValueDesc);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            this.mboundView24.setVisibility(viewmodelMyMessageFuncGetValueShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewmodelMyMessageFuncGetValueDesc);
        }
        // The badge's text is written before its visibility. Both come from the same unboxed
        // count, so they always agree within one pass.
        if ((dirtyFlags & 0x300010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewmodelUnreadMessageCountToString);
            this.mboundView25.setVisibility(viewmodelUnreadMessageCountInt0ViewVISIBLEViewGONE);
        }
        // oneClickDiagnosis is a view field from the superclass. Its label is mboundView32, which
        // is updated in the same block.
        if ((dirtyFlags & 0x310000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewmodelOneClickDiagnosisGetValueDesc);
            this.oneClickDiagnosis.setVisibility(viewmodelOneClickDiagnosisGetValueShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            this.mboundView33.setVisibility(viewmodelChangePhoneGetValueShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewmodelChangePhoneGetValueDesc);
        }
        if ((dirtyFlags & 0x300080L) != 0) {

            this.mboundView4.setVisibility(viewmodelCardManagerTwoGetValueShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelCardManagerTwoGetValueDesc);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            this.mboundView6.setVisibility(viewmodelCardManagerFourGetValueShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelCardManagerFourGetValueDesc);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            this.mboundView8.setVisibility(viewmodelCardManagerFiveGetValueShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelCardManagerFiveGetValueDesc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Switches on the source id given to each listener in the constructor, 1 to 23. Every case
        // reads mClick when the tap happens, so a tap always goes to the current ProxyClick. An id
        // outside 1 to 23 does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback60 on mboundView2, the cardManagerOne container, and calls
            // addCard.
            case 1: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // A tap before setClick, or after setClick(null), fails this check and is dropped
                // without any effect. The same guard appears in every case.
                if (clickJavaLangObjectNull) {



                    click.addCard();
                }
                break;
            }
            // Id 2 comes from mCallback61 on mboundView4, the cardManagerTwo container, and calls
            // realNameAuth.
            case 2: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.realNameAuth();
                }
                break;
            }
            // Id 3 comes from mCallback62 on mboundView6, the cardManagerFour container, and calls
            // unbindCard.
            case 3: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.unbindCard();
                }
                break;
            }
            // Id 4 comes from mCallback63 on mboundView8, the cardManagerFive container, and calls
            // changeFlowCard.
            case 4: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.changeFlowCard();
                }
                break;
            }
            // Id 5 comes from mCallback64 on mboundView10, the cardManagerSix container, and calls
            // trafficBuyRecord.
            case 5: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.trafficBuyRecord();
                }
                break;
            }
            // Id 6 comes from mCallback65 on mboundView12, the cardManagerSeven container, and
            // calls changePackage.
            case 6: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.changePackage();
                }
                break;
            }
            // Id 7 comes from mCallback66 on llMyWallet and calls goToMyWallet.
            case 7: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.goToMyWallet();
                }
                break;
            }
            // Id 8 comes from mCallback67 on llDiagnosis and calls gotoDiagnosisPage.
            case 8: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.gotoDiagnosisPage();
                }
                break;
            }
            // Id 9 comes from mCallback68 on llRefund and calls goToRefundPage.
            case 9: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.goToRefundPage();
                }
                break;
            }
            // Id 10 comes from mCallback69 on llNetworkOptimization and calls
            // goToNetworkOptimizationPage.
            case 10: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.goToNetworkOptimizationPage();
                }
                break;
            }
            // Id 11 comes from mCallback70 on llDeviceChange. Unlike the other cases it also needs
            // the view model, so it reads mViewmodel and the deviceChangeFunc value when the tap
            // happens, not the values from the last binding pass.
            case 11: {
                // localize variables for thread safety
                com.talmefen.app.personal.bean.DescBean viewmodelDeviceChangeFuncGetValue = null;
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                com.talmefen.app.personal.viewmodel.PersonalViewModel viewmodel = mViewmodel;
                androidx.lifecycle.MutableLiveData<com.talmefen.app.personal.bean.DescBean> viewmodelDeviceChangeFunc = null;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                        // Four guards are nested: click, view model, LiveData and its value. If
                        // any of them is null, the tap is dropped and goToDeviceChangePage is not
                        // called.
                        if (viewmodel != null) {
                            // read viewmodel.deviceChangeFunc
                            viewmodelDeviceChangeFunc = viewmodel.getDeviceChangeFunc();



                            if (viewmodelDeviceChangeFunc != null) {
                                // read viewmodel.deviceChangeFunc.getValue()
                                viewmodelDeviceChangeFuncGetValue = viewmodelDeviceChangeFunc.getValue();
                            }

                            // Passes the bean returned by getDeviceChangeFunBean of the DescBean
                            // held when the tap happens. This is the same DescBean whose show and
                            // desc drive llDeviceChange and mboundView23.
                            if ((viewmodelDeviceChangeFuncGetValue) != null) {
                                // read viewmodel.deviceChangeFunc.getValue().getDeviceChangeFunBean()
                                click.goToDeviceChangePage(viewmodelDeviceChangeFuncGetValue.getDeviceChangeFunBean());
                            }
                        }
                }
                break;
            }
            // Id 12 comes from mCallback71 on mboundView24, the myMessageFunc container, and calls
            // gotoMessagePage.
            case 12: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.gotoMessagePage();
                }
                break;
            }
            // Id 13 comes from mCallback72 on llMobileRecharge and calls gotoMobileRechargePage.
            case 13: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.gotoMobileRechargePage();
                }
                break;
            }
            // Id 14 comes from mCallback73 on llWirelessAuth and calls gotoDeviceSecondAuthPage.
            case 14: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.gotoDeviceSecondAuthPage();
                }
                break;
            }
            // Id 15 comes from mCallback74 on the oneClickDiagnosis view and calls
            // gotoOneClickDiagnosisPage.
            case 15: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.gotoOneClickDiagnosisPage();
                }
                break;
            }
            // Id 16 comes from mCallback75 on mboundView33, the changePhone container, and calls
            // gotoChangePhonePage.
            case 16: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.gotoChangePhonePage();
                }
                break;
            }
            // Id 17 comes from mCallback76 on personalFragmentActImg and calls goToActPage.
            case 17: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.goToActPage();
                }
                break;
            }
            // Id 18 comes from mCallback77 on the wrapper view that executeBindings gives that
            // listener. It calls the dialog method on ProxyClick.
            case 18: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.showWechatWorkDialog();
                }
                break;
            }
            // Id 19 comes from mCallback78 on mboundView37 and calls onlineService.
            case 19: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onlineService();
                }
                break;
            }
            // Id 20 comes from mCallback79 on personalFragmentComplaintsFeedback and calls
            // complaintsAndFeedback.
            case 20: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.complaintsAndFeedback();
                }
                break;
            }
            // Id 21 comes from mCallback80 on personalFragmentMyInvitation and calls
            // goToInvitationPage.
            case 21: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.goToInvitationPage();
                }
                break;
            }
            // Id 22 comes from mCallback81 on personalFragmentLogisticsSearch and calls
            // gotoLogisticsPage.
            case 22: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.gotoLogisticsPage();
                }
                break;
            }
            // Id 23 comes from mCallback82 on mboundView41 and calls setting.
            case 23: {
                // localize variables for thread safety
                com.talmefen.app.personal.PersonalFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.setting();
                }
                break;
            }
        }
    }
}
