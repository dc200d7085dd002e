/*
 * Binds the order confirmation layout to a SureOrderViewModel and a SureOrderActivity.ProxyClick
 * handler. The constructor casts a 36-slot bindings array into the base class fields and three
 * extra views held here, builds nine click listeners keyed by source id, and marks everything
 * dirty. executeBindings reads the dirty bits under the lock. The vm bit, the full-invalidate bit
 * and changes to vm.showPreCardTvFlag re-read that LiveData and set tvTips visibility, while the
 * listeners are attached only on a full invalidate. Clicks go through _internalCallbackOnClick,
 * which calls the matching handler method on whatever mClick holds at that moment.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class ActivitySureOrderBindingImpl extends ActivitySureOrderBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 35 are views reached only by id; slots 0 to 9 are the ten views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.top_bar, 10);
        sViewsWithIds.put(R.id.order_scroll_view, 11);
        sViewsWithIds.put(R.id.package_name, 12);
        sViewsWithIds.put(R.id.package_type_tip, 13);
        sViewsWithIds.put(R.id.package_time, 14);
        sViewsWithIds.put(R.id.package_money, 15);
        sViewsWithIds.put(R.id.coupon_wrapper, 16);
        sViewsWithIds.put(R.id.tv_coupon_select, 17);
        sViewsWithIds.put(R.id.tv_notice, 18);
        sViewsWithIds.put(R.id.sure_order_data_coupon_iv, 19);
        sViewsWithIds.put(R.id.sure_order_data_coupon_right_arrow, 20);
        sViewsWithIds.put(R.id.sure_order_data_coupon_value, 21);
        sViewsWithIds.put(R.id.auto_order_text, 22);
        sViewsWithIds.put(R.id.auto_order, 23);
        sViewsWithIds.put(R.id.auto_order_tip_text, 24);
        sViewsWithIds.put(R.id.sure_order_pay_way_rv, 25);
        sViewsWithIds.put(R.id.sure_order_act_rv, 26);
        sViewsWithIds.put(R.id.acceleration_package_money, 27);
        sViewsWithIds.put(R.id.acceleration_package_title, 28);
        sViewsWithIds.put(R.id.acceleration_package_tag, 29);
        sViewsWithIds.put(R.id.acceleration_package_checked_iv, 30);
        sViewsWithIds.put(R.id.force_order_tip, 31);
        sViewsWithIds.put(R.id.ll_service_agree, 32);
        sViewsWithIds.put(R.id.cb_agree_agreement, 33);
        sViewsWithIds.put(R.id.pay_money, 34);
        sViewsWithIds.put(R.id.pay_money_ori, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public ActivitySureOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 36 slots because the highest index used is 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivitySureOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the vm.showPreCardTvFlag LiveData, the only
        // observable this binding watches.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.google.android.flexbox.FlexboxLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.talmefen.app.widget.LoadingButton) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (com.talmefen.app.widget.DrawLineTextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.accelerationPackageWrapper.setTag(null);
        // The views at slots 0, 2 and 6 have no field in the base class, so this class keeps them;
        // slots 2 and 6 also get click listeners.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.payButton.setTag(null);
        this.preTips.setTag(null);
        this.rlAutoOrder.setTag(null);
        this.sureOrderDataCouponWrapper.setTag(null);
        this.tvTips.setTag(null);
        this.userAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback136 = new com.talmefen.app.generated.callback.OnClickListener(this, 9);
        mCallback132 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback129 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback133 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback134 = new com.talmefen.app.generated.callback.OnClickListener(this, 7);
        mCallback130 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback135 = new com.talmefen.app.generated.callback.OnClickListener(this, 8);
        mCallback131 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        // Sets only bit 0x10, which makes the first pass attach the listeners and also read
        // showPreCardTvFlag, since the 0x13 mask includes 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears every other pending bit; 0x10 alone still covers everything
                // executeBindings does.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because mDirtyFlags begins with all bits set, before invalidateAll
            // narrows it to 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13, 11 and 4 select vm, view and click; other ids return false and change nothing.
        if (13 == variableId) {
            setVm((com.talmefen.app.promotion.viewmodel.SureOrderViewModel) variable);
        }
        else if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (4 == variableId) {
            setClick((com.talmefen.app.promotion.ui.SureOrderActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talmefen.app.promotion.viewmodel.SureOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the LiveData from the new vm and move the observer
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view: no dirty bit, no notification and no rebind, because no binding
        // expression here reads it.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.talmefen.app.promotion.ui.SureOrderActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is outside both masks in executeBindings, so a new handler triggers no view
            // updates; clicks pick it up by reading mClick directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the showPreCardTvFlag LiveData registered in executeBindings; its
            // changes land here.
            case 0 :
                return onChangeVmShowPreCardTvFlag((com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowPreCardTvFlag(com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean> VmShowPreCardTvFlag, int fieldId) {
        // Only fieldId 0, the general change signal, counts; returning true after marking bit 0x1
        // lets the base class schedule a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing mDirtyFlags before the LiveData is read means a change posted during this
            // pass sets 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the 0x13 block is skipped, but the visibility is
        // then not applied either.
        java.lang.Boolean vmShowPreCardTvFlagGet = null;
        int vmShowPreCardTvFlagViewVISIBLEViewGONE = 0;
        com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean> vmShowPreCardTvFlag = null;
        com.talmefen.app.promotion.viewmodel.SureOrderViewModel vm = mVm;
        com.talmefen.app.promotion.ui.SureOrderActivity.ProxyClick click = mClick;

        // 0x13 joins the LiveData change bit 0x1, the vm bit 0x2 and the full-invalidate bit 0x10;
        // the click bit 0x8 never enters this block.
        if ((dirtyFlags & 0x13L) != 0) {



                // With a null vm the LiveData stays null, the value stays null and the flag
                // unboxes to false, which leaves tvTips GONE.
                if (vm != null) {
                    // read vm.showPreCardTvFlag
                    vmShowPreCardTvFlag = vm.getShowPreCardTvFlag();
                }
                // Registering even a null value keeps slot 0 in step with the current vm, so a
                // replaced vm stops driving tvTips and the new one starts.
                updateLiveDataRegistration(0, vmShowPreCardTvFlag);


                if (vmShowPreCardTvFlag != null) {
                    // read vm.showPreCardTvFlag.getValue()
                    vmShowPreCardTvFlagGet = vmShowPreCardTvFlag.getValue();
                }

                // safeUnbox turns a null Boolean into false instead of throwing.
                boolean vmShowPreCardTvFlagGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowPreCardTvFlagGet);
            if((dirtyFlags & 0x13L) != 0) {
                // The 0x40 and 0x20 bits are set only on the local copy and record which branch
                // was taken: true gives 0x40 and VISIBLE, while false or null gives 0x20 and GONE.
                if(vmShowPreCardTvFlagGetBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showPreCardTvFlag.getValue())
                vmShowPreCardTvFlagGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowPreCardTvFlagGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showPreCardTvFlag.getValue()) ? View.VISIBLE : View.GONE
                vmShowPreCardTvFlagViewVISIBLEViewGONE = ((vmShowPreCardTvFlagGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidate, normally once after construction; the
        // handler they call is read at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            // Source ids: accelerationPackageWrapper 7 clickSpeedPackage, slot 2 layout 2
            // selectCoupon, slot 6 image 6 showAutoTips, payButton 9 pay, preTips 3 showTip,
            // rlAutoOrder 5 autoOrder, sureOrderDataCouponWrapper 4 selectDataCoupon, tvTips 1
            // showTips, userAgreement 8 autoAgree.
            this.accelerationPackageWrapper.setOnClickListener(mCallback134);
            this.mboundView2.setOnClickListener(mCallback129);
            this.mboundView6.setOnClickListener(mCallback133);
            this.payButton.setOnClickListener(mCallback136);
            this.preTips.setOnClickListener(mCallback130);
            this.rlAutoOrder.setOnClickListener(mCallback132);
            this.sureOrderDataCouponWrapper.setOnClickListener(mCallback131);
            this.tvTips.setOnClickListener(mCallback128);
            this.userAgreement.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Example: the LiveData posts true, onChangeVmShowPreCardTvFlag sets 0x1, and the next
            // pass enters this block and makes tvTips VISIBLE.
            this.tvTips.setVisibility(vmShowPreCardTvFlagViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talmefen.app.promotion.ui.SureOrderActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // Each case repeats the null check, so a click before setClick, or after setClick(null),
        // does nothing.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Case 1 calls showTips, while case 3 calls the separately named showTip.
                    click.showTips();
                }
                break;
            }
            case 9: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.pay();
                }
                break;
            }
            case 5: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.autoOrder();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.selectCoupon();
                }
                break;
            }
            case 6: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.showAutoTips();
                }
                break;
            }
            case 7: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickSpeedPackage();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.showTip();
                }
                break;
            }
            case 8: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.autoAgree();
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.selectDataCoupon();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showPreCardTvFlag
        flag 1 (0x2L): vm
        flag 2 (0x4L): view
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showPreCardTvFlag.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.showPreCardTvFlag.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
