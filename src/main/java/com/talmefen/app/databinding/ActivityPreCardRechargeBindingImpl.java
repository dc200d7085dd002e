/*
 * Binds the pre-card recharge screen. It wires six views to click callbacks on a
 * PreCardRechargeActivity.ProxyClcik and shows or hides preCardFlagIv from the view model's
 * preCardFlag live data. The setters and the live-data observer each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings takes a snapshot of those bits, attaches listeners on the
 * first pass, and recomputes the image's visibility when the view model or the flag has changed.
 * Clicks return through _internalCallbackOnClick, which reads mClick when clicked, so the handler
 * can be swapped without touching any view.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class ActivityPreCardRechargeBindingImpl extends ActivityPreCardRechargeBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 8);
        sViewsWithIds.put(R.id.tv_iccid, 9);
        sViewsWithIds.put(R.id.tv_available_balance, 10);
        sViewsWithIds.put(R.id.overdue_for_payment, 11);
        sViewsWithIds.put(R.id.vertical_guideline, 12);
        sViewsWithIds.put(R.id.horizontal_guideline, 13);
        sViewsWithIds.put(R.id.money_list, 14);
        sViewsWithIds.put(R.id.recharge_pay_way_rv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 6 has no public field; it receives the id-5 listener, which calls tips.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public ActivityPreCardRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 16 slots, and the private constructor then casts each slot to the type
        // the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPreCardRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings fills with the preCardFlag
        // live data through updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.talmefen.app.widget.LoadingButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        this.couponDesc.setTag(null);
        this.couponValue.setTag(null);
        this.dataCouponDesc.setTag(null);
        this.dataCouponValue.setTag(null);
        this.goPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.preCardFlagIv.setTag(null);
        // Tags are cleared after lookup; setRootTag then records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback124 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback122 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback120 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback123 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback121 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x10 set, which executeBindings treats as the first full pass.
        invalidateAll();
    }

    /**
     * Assigning 0x10 discards other pending bits, which is harmless because 0x10 on its own
     * triggers both the listener work and the visibility work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Ids 11, 4 and 12 select view, click and view model; any other id returns false. A value of
     * the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: view, 4: click, 12: viewmodel
        if (11 == variableId) {
            setView((View) variable);
        }
        else if (4 == variableId) {
            setClick((com.talmefen.app.promotion.ui.PreCardRechargeActivity.ProxyClcik) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.promotion.viewmodel.PreCardRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit, notification or rebind. executeBindings never
     * reads mView, so calling this changes nothing on screen.
     */
    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    /**
     * Bit 0x4 lies outside the 0x19 mask in executeBindings, so the rebind changes no view; the
     * callbacks use the new handler on the next click.
     */
    @Override
    public void setClick(@Nullable com.talmefen.app.promotion.ui.PreCardRechargeActivity.ProxyClcik Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies inside the 0x19 mask, so the next pass reads preCardFlag again from the new
     * view model and moves the live-data observation to it.
     */
    @Override
    public void setViewmodel(@Nullable com.talmefen.app.promotion.viewmodel.PreCardRechargeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Local field 0 is the preCardFlag live data registered in executeBindings; any other slot
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPreCardFlag((com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Returning true after setting bit 0x1 lets the superclass
     * schedule a rebind that recomputes the visibility.
     */
    private boolean onChangeViewmodelPreCardFlag(com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean> ViewmodelPreCardFlag, int fieldId) {
        // 0: all properties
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
        // Snapshot and reset under the lock, so bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.promotion.ui.PreCardRechargeActivity.ProxyClcik click = mClick;
        com.talmefen.app.promotion.viewmodel.PreCardRechargeViewModel viewmodel = mViewmodel;
        int viewmodelPreCardFlagViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelPreCardFlagGetValue = null;
        com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean> viewmodelPreCardFlag = null;
        boolean viewmodelPreCardFlagGetValueJavaLangBooleanTrue = false;

        // 0x19 combines the flag-changed bit 0x1, the view-model bit 0x8 and the full-pass bit
        // 0x10, so any of the three forces a fresh read of the flag.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.preCardFlag
                    viewmodelPreCardFlag = viewmodel.getPreCardFlag();
                }
                // Runs even when the live data is null, so slot 0 always follows the current view
                // model's flag rather than a previous one.
                updateLiveDataRegistration(0, viewmodelPreCardFlag);


                // A null live data or a null value leaves the Boolean null, and safeUnbox turns
                // that into false. Example: value true gives VISIBLE, while value false, null, or
                // no view model gives GONE.
                if (viewmodelPreCardFlag != null) {
                    // read viewmodel.preCardFlag.getValue()
                    viewmodelPreCardFlagGetValue = viewmodelPreCardFlag.getValue();
                }


                // read safeUnbox(viewmodel.preCardFlag.getValue())
                viewmodelPreCardFlagGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPreCardFlagGetValue);
            // Records in the local copy which branch was taken: 0x40 for true, 0x20 for false.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewmodelPreCardFlagGetValueJavaLangBooleanTrue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewmodel.preCardFlag.getValue()) ? View.VISIBLE : View.GONE
                viewmodelPreCardFlagViewVISIBLEViewGONE = ((viewmodelPreCardFlagGetValueJavaLangBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on the full pass; a later setClick needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.couponDesc.setOnClickListener(mCallback121);
            this.couponValue.setOnClickListener(mCallback120);
            this.dataCouponDesc.setOnClickListener(mCallback123);
            this.dataCouponValue.setOnClickListener(mCallback122);
            this.goPay.setOnClickListener(mCallback125);
            this.mboundView6.setOnClickListener(mCallback124);
        }
        // Uses the same mask as the computation, so visibility is written only after it was
        // recomputed; otherwise the default 0, which is View.VISIBLE, would overwrite the real
        // state.
        if ((dirtyFlags & 0x19L) != 0) {
            this.preCardFlagIv.setVisibility(viewmodelPreCardFlagViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.talmefen.app.promotion.ui.PreCardRechargeActivity.ProxyClcik click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the click is dropped silently.
                if (clickJavaLangObjectNull) {




                    click.goToCouponPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.talmefen.app.promotion.ui.PreCardRechargeActivity.ProxyClcik click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goToCouponPage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.talmefen.app.promotion.ui.PreCardRechargeActivity.ProxyClcik click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goToDataCouponPage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.talmefen.app.promotion.ui.PreCardRechargeActivity.ProxyClcik click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.goToDataCouponPage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.talmefen.app.promotion.ui.PreCardRechargeActivity.ProxyClcik click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 5 comes from mboundView6, the only source of tips.
                    click.tips();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.talmefen.app.promotion.ui.PreCardRechargeActivity.ProxyClcik click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 6 comes from goPay.
                    click.goPay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.preCardFlag
        flag 2 (0x4L): click
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.preCardFlag.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.preCardFlag.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
