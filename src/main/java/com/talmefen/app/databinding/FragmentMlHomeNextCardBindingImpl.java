/*
 * Data-binding glue that hooks six clickable views of the next card layout to a
 * HomeNextCardMlFragment.ProxyClick held in mClick. The constructor takes a 28-slot view array
 * from mapBindings, passes the views to the superclass in a fixed order, and builds six generated
 * OnClickListener callbacks. executeBindings attaches those callbacks once invalidateAll has set
 * dirty bit 0x2, and each click then re-enters _internalCallbackOnClick with a source id that
 * selects the handler method. mDirtyFlags is shared by the setter, invalidateAll and the binding
 * pass, and is only read or written under synchronized(this).
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

/**
 * Serves as the Listener for all six callbacks, so every click on this card is dispatched by one
 * switch on source id.
 */
public class FragmentMlHomeNextCardBindingImpl extends FragmentMlHomeNextCardBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a fixed slot from 7 to 27; a slot of 28 or more would fall outside the
        // array that mapBindings allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_next_card_ll, 7);
        sViewsWithIds.put(R.id.home_next_card_date, 8);
        sViewsWithIds.put(R.id.home_card_next_guideline_first, 9);
        sViewsWithIds.put(R.id.home_card_next_guideline_second, 10);
        sViewsWithIds.put(R.id.home_card_next_guideline_third, 11);
        sViewsWithIds.put(R.id.home_card_next_guideline_four, 12);
        sViewsWithIds.put(R.id.home_next_card_coupon_data, 13);
        sViewsWithIds.put(R.id.unused_flow, 14);
        sViewsWithIds.put(R.id.home_card_next_unused_flow_dis, 15);
        sViewsWithIds.put(R.id.home_card_next_flow_progress_wrapper, 16);
        sViewsWithIds.put(R.id.home_card_next_flow_progress, 17);
        sViewsWithIds.put(R.id.total_flow, 18);
        sViewsWithIds.put(R.id.home_next_card_finite_gift_group, 19);
        sViewsWithIds.put(R.id.home_next_card_finite_group, 20);
        sViewsWithIds.put(R.id.infinite_next_used_flow, 21);
        sViewsWithIds.put(R.id.home_next_card_infinite_current_flow_used_dis, 22);
        sViewsWithIds.put(R.id.infinite_next_high_speed_flow, 23);
        sViewsWithIds.put(R.id.home_next_card_infinite_current_flow_unused_dis, 24);
        sViewsWithIds.put(R.id.home_next_card_infinite_current_flow_progress_wrapper, 25);
        sViewsWithIds.put(R.id.home_next_card_infinite_iv, 26);
        sViewsWithIds.put(R.id.home_next_card_infinite_group, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback81;

    public FragmentMlHomeNextCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the bindings array length, covering slots 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMlHomeNextCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order and types must match the superclass constructor; e.g. slot 17, filled from
        // R.id.home_card_next_flow_progress, is cast to VerticalProgress.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.talmefen.app.widget.VerticalProgress) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Tags on the bound views are cleared after they are looked up, so these views report a
        // null tag afterwards.
        this.homeCardNextCouponFlowDis.setTag(null);
        this.homeCardNextFlowDis.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBuy.setTag(null);
        this.warningIv.setTag(null);
        // Links this binding to its root view so the binding can be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback84 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback82 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback83 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        // Queues the first pass; because of bit 0x2 that pass wires all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the all-ones start value or a pending 0x1 becomes
                // 0x2, which is enough because listeners read mClick when fired.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, e.g. 0x2 from the constructor until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; a value of another type makes the cast throw
        // ClassCastException, and other ids return false.
        if (1 == variableId) {
            setClick((com.talmefen.app.home.ui.HomeNextCardMlFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.home.ui.HomeNextCardMlFragment.ProxyClick Click) {
        // Storing the handler is enough for clicks to use it right away; bit 0x1 marks a pending
        // pass but does not cause listeners to be re-attached.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound here, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock: a change that arrives during this pass sets fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.home.ui.HomeNextCardMlFragment.ProxyClick click = mClick;

        // E.g. flags 0x1 from setClick give 0x1 & 0x2 = 0 and skip wiring, while 0x2 from
        // invalidateAll runs every setOnClickListener below.
        if ((dirtyFlags & 0x2L) != 0) {

            // Wiring by source id: coupon text 4, flow text 1, mboundView2 2, mboundView6 6, tvBuy
            // 5, warningIv 3.
            this.homeCardNextCouponFlowDis.setOnClickListener(mCallback83);
            this.homeCardNextFlowDis.setOnClickListener(mCallback80);
            this.mboundView2.setOnClickListener(mCallback81);
            this.mboundView6.setOnClickListener(mCallback85);
            this.tvBuy.setOnClickListener(mCallback84);
            this.warningIv.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.talmefen.app.home.ui.HomeNextCardMlFragment.ProxyClick click = mClick;



        // The handler is read at click time; if it is null the click is dropped, and an id outside
        // 1 to 6 does nothing.
        switch(sourceId) {
            // Ids 1 and 2 (homeCardNextFlowDis and mboundView2) both switch to the current
            // package.
            case 1: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.switchToCurrentPackage();
                }
                break;
            }
            case 2: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.switchToCurrentPackage();
                }
                break;
            }
            // Id 3 is warningIv.
            case 3: {
                // click != null

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickTips();
                }
                break;
            }
            // Id 4 is homeCardNextCouponFlowDis.
            case 4: {
                // click != null

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.showGiftFlowTip();
                }
                break;
            }
            // Id 5 is tvBuy.
            case 5: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickBuyButton();
                }
                break;
            }
            // Id 6 is mboundView6.
            case 6: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.goToFlowBuyRecordPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
