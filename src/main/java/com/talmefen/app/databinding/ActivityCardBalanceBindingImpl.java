/*
 * Implements the card balance binding on a mapped 21-slot view array, with three click callbacks
 * and five observed LiveData values. The mDirtyFlags bitmask is shared by the setters, the
 * LiveData change handlers and executeBindings. Bits 0x1 to 0x10 each mark one LiveData, 0x40 the
 * click handler, 0x80 the view model and 0x100 a full invalidation. executeBindings takes and
 * clears the mask, re-reads only the view-model values whose bits are set, re-registers their
 * observers and pushes text or visibility to the views. Taps are routed by source id to the
 * ProxyClick that is current at tap time.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.generated.callback.OnClickListener;

public class ActivityCardBalanceBindingImpl extends ActivityCardBalanceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 8 to 20; slots 0 to 7 hold the root, the two Groups and the
        // bound views, which are located without an id entry.
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.balance_scroll_view, 9);
        sViewsWithIds.put(R.id.card_balance_money_wrapper, 10);
        sViewsWithIds.put(R.id.card_balance_top_wrapper, 11);
        sViewsWithIds.put(R.id.card_balance_card_num, 12);
        sViewsWithIds.put(R.id.card_balance_money_value, 13);
        sViewsWithIds.put(R.id.card_balance_empty_view, 14);
        sViewsWithIds.put(R.id.card_balance_line, 15);
        sViewsWithIds.put(R.id.card_balance_coupon_des, 16);
        sViewsWithIds.put(R.id.card_balance_coupon_value, 17);
        sViewsWithIds.put(R.id.card_balance_coupon_data_des, 18);
        sViewsWithIds.put(R.id.card_balance_coupon_data_value, 19);
        sViewsWithIds.put(R.id.card_balance_bottom_view, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback36;

    public ActivityCardBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size for slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCardBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are the observation slots 0 to 4, the same ids passed to
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[8]
            );
        // Clears the tags on each view that bindings touch once mapping is done.
        this.cardBalanceDataDetailBtn.setTag(null);
        this.cardBalanceDetailBtn.setTag(null);
        this.cardBalanceMoneyDes.setTag(null);
        this.cardBalancePreCardIv.setTag(null);
        this.cardBalanceRecharge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 3);
        mCallback35 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 2);
        // Sets bit 0x100 so the first pass attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this one bit makes
                // every branch run.
                mDirtyFlags = 0x100L;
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
        // Ids 11, 4 and 12 select the view, click and view-model setters; any other id returns
        // false.
        if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (4 == variableId) {
            setClick((com.talmefen.app.personal.ui.CardBalanceActivity.ProxyClick) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.personal.viewmodel.CardBalanceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    public void setClick(@Nullable com.talmefen.app.personal.ui.CardBalanceActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Taps read mClick directly, so a new handler applies on the next tap.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable com.talmefen.app.personal.viewmodel.CardBalanceVm Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is in all five value masks (0x181 to 0x190), so a new view model re-reads all
            // five LiveData and moves every observer onto it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the LiveData was registered; each case casts to that
        // slot's LiveData type and sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMoneyDesc((com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowCouponData((com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelRechargeText((com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPreCardFlag((com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelCouponShowFlag((com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMoneyDesc(com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.String> ViewmodelMoneyDesc, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind;
        // any other id sets nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowCouponData(com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean> ViewmodelShowCouponData, int fieldId) {
        // Bit 0x2 appears only in mask 0x182, so this change recomputes only mboundView7's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRechargeText(com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.String> ViewmodelRechargeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPreCardFlag(com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean> ViewmodelPreCardFlag, int fieldId) {
        // Bit 0x8 appears only in mask 0x188, which drives the pre-card image's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCouponShowFlag(com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean> ViewmodelCouponShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change that arrives mid-pass sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.personal.ui.CardBalanceActivity.ProxyClick click = mClick;
        com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean> viewmodelShowCouponData = null;
        java.lang.String viewmodelMoneyDescValue = null;
        com.talmefen.app.personal.viewmodel.CardBalanceVm viewmodel = mViewmodel;
        java.lang.Boolean viewmodelShowCouponDataGetValue = null;
        com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean> viewmodelCouponShowFlag = null;
        java.lang.Boolean viewmodelCouponShowFlagGetValue = null;
        com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.String> viewmodelRechargeText = null;
        int viewmodelShowCouponDataViewVISIBLE = 0;
        boolean viewmodelShowCouponDataGetValueUnboxed = false;
        java.lang.Boolean viewmodelPreCardFlagGetValue = null;
        com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean> viewmodelPreCardFlag = null;
        java.lang.String viewmodelRechargeTextValue = null;
        int viewmodelCouponShowFlagViewVISIBLE = 0;
        int viewmodelPreCardFlagViewVISIBLE = 0;
        com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.String> viewmodelMoneyDesc = null;
        boolean viewmodelCouponShowFlagGetValue2 = false;
        boolean viewmodelPreCardFlagGetValue2 = false;

        // 0x181 is moneyDesc (0x1), the view model (0x80) and a full invalidation (0x100). If only
        // rechargeText changed, the flags are 0x4, 0x4 & 0x181 is 0, and this block is skipped.
        if ((dirtyFlags & 0x181L) != 0) {



                // With no view model, the LiveData stays null and so does the text it would
                // supply.
                if (viewmodel != null) {
                    // read viewmodel.getMoneyDesc()
                    viewmodelMoneyDesc = viewmodel.getMoneyDesc();
                }
                // Moves slot 0's observer to the current LiveData, so a replaced view model stops
                // updating this text; with null, slot 0 observes nothing.
                updateLiveDataRegistration(0, viewmodelMoneyDesc);


                if (viewmodelMoneyDesc != null) {
                    // read viewmodel.getMoneyDesc().getValue()
                    viewmodelMoneyDescValue = viewmodelMoneyDesc.getValue();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getShowCouponData()
                    viewmodelShowCouponData = viewmodel.getShowCouponData();
                }
                updateLiveDataRegistration(1, viewmodelShowCouponData);


                if (viewmodelShowCouponData != null) {
                    // read viewmodel.getShowCouponData().getValue()
                    viewmodelShowCouponDataGetValue = viewmodelShowCouponData.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewmodel.getShowCouponData().getValue())
                viewmodelShowCouponDataGetValueUnboxed = ViewDataBinding.safeUnbox(viewmodelShowCouponDataGetValue);
            if((dirtyFlags & 0x182L) != 0) {
                if(viewmodelShowCouponDataGetValueUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewmodel.getShowCouponData().getValue()) ? View.VISIBLE : View.GONE
                viewmodelShowCouponDataViewVISIBLE = ((viewmodelShowCouponDataGetValueUnboxed) ? (0) : (8));
        }
        if ((dirtyFlags & 0x184L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getRechargeText()
                    viewmodelRechargeText = viewmodel.getRechargeText();
                }
                // Slot 2 now follows the current rechargeText LiveData, whose changes set bit 0x4.
                updateLiveDataRegistration(2, viewmodelRechargeText);


                if (viewmodelRechargeText != null) {
                    // read viewmodel.getRechargeText().getValue()
                    viewmodelRechargeTextValue = viewmodelRechargeText.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getPreCardFlag()
                    viewmodelPreCardFlag = viewmodel.getPreCardFlag();
                }
                updateLiveDataRegistration(3, viewmodelPreCardFlag);


                if (viewmodelPreCardFlag != null) {
                    // read viewmodel.getPreCardFlag().getValue()
                    viewmodelPreCardFlagGetValue = viewmodelPreCardFlag.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewmodel.getPreCardFlag().getValue())
                viewmodelPreCardFlagGetValue2 = ViewDataBinding.safeUnbox(viewmodelPreCardFlagGetValue);
            if((dirtyFlags & 0x188L) != 0) {
                if(viewmodelPreCardFlagGetValue2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewmodel.getPreCardFlag().getValue()) ? View.VISIBLE : View.GONE
                viewmodelPreCardFlagViewVISIBLE = ((viewmodelPreCardFlagGetValue2) ? (0) : (8));
        }
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getCouponShowFlag()
                    viewmodelCouponShowFlag = viewmodel.getCouponShowFlag();
                }
                // Slot 4 now follows couponShowFlag, whose changes set bit 0x10 and reach only
                // mboundView6.
                updateLiveDataRegistration(4, viewmodelCouponShowFlag);


                if (viewmodelCouponShowFlag != null) {
                    // read viewmodel.getCouponShowFlag().getValue()
                    viewmodelCouponShowFlagGetValue = viewmodelCouponShowFlag.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewmodel.getCouponShowFlag().getValue())
                viewmodelCouponShowFlagGetValue2 = ViewDataBinding.safeUnbox(viewmodelCouponShowFlagGetValue);
            if((dirtyFlags & 0x190L) != 0) {
                if(viewmodelCouponShowFlagGetValue2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewmodel.getCouponShowFlag().getValue()) ? View.VISIBLE : View.GONE
                viewmodelCouponShowFlagViewVISIBLE = ((viewmodelCouponShowFlagGetValue2) ? (0) : (8));
        }
        // Listeners are attached only on a full invalidation, and the constructor's invalidateAll
        // makes sure this runs at least once.
        if ((dirtyFlags & 0x100L) != 0) {

            // Id 3 goes to the data-coupon detail button, id 2 to the detail button and id 1 to
            // the recharge button.
            this.cardBalanceDataDetailBtn.setOnClickListener(mCallback37);
            this.cardBalanceDetailBtn.setOnClickListener(mCallback36);
            this.cardBalanceRecharge.setOnClickListener(mCallback35);
        }
        // Each update below runs under the same mask that computed its value, so a view is written
        // only when its source may have changed.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBalanceMoneyDes, viewmodelMoneyDescValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.cardBalancePreCardIv.setVisibility(viewmodelPreCardFlagViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardBalanceRecharge, viewmodelRechargeTextValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Setting a ConstraintLayout Group's visibility applies it to every view the Group
            // references: couponShowFlag drives mboundView6 and showCouponData drives mboundView7.
            this.mboundView6.setVisibility(viewmodelCouponShowFlagViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView7.setVisibility(viewmodelShowCouponDataViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // An id other than 1, 2 or 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.personal.ui.CardBalanceActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // With a null handler the tap is ignored instead of throwing.
                    click.goToRechargePage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.personal.ui.CardBalanceActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goToCouponPage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.personal.ui.CardBalanceActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goToDataCouponPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.moneyDesc
        flag 1 (0x2L): viewmodel.showCouponData
        flag 2 (0x4L): viewmodel.rechargeText
        flag 3 (0x8L): viewmodel.preCardFlag
        flag 4 (0x10L): viewmodel.couponShowFlag
        flag 6 (0x40L): click
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewmodel.couponShowFlag.getValue() is false
        flag 10 (0x400L): viewmodel.couponShowFlag.getValue() is true
        flag 11 (0x800L): viewmodel.showCouponData.getValue() is false
        flag 12 (0x1000L): viewmodel.showCouponData.getValue() is true
        flag 13 (0x2000L): viewmodel.preCardFlag.getValue() is false
        flag 14 (0x4000L): viewmodel.preCardFlag.getValue() is true
    flag mapping end*/
}
