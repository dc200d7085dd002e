/*
 * Data-binding glue for the home card layout: it hooks six clickable views of that layout to a
 * HomeCardMlFragment.ProxyClick handler held in mClick. mapBindings fills a 28-slot view array,
 * slots 0 to 6 for views that carry binding expressions and 7 to 27 for the id lookups in
 * sViewsWithIds, and the constructor hands the views to the superclass fields. Each click goes
 * through one of six generated OnClickListener objects, which call back into
 * _internalCallbackOnClick with their source id, and that id picks the handler method.
 * mDirtyFlags, always touched under synchronized(this), tells executeBindings what changed:
 * invalidateAll sets bit 0x2, which attaches the listeners, and setClick sets bit 0x1.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

/**
 * Acts as the Listener for every callback built in the constructor, so all six clicks arrive in
 * one switch keyed by source id.
 */
public class FragmentMlHomeCardBindingImpl extends FragmentMlHomeCardBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed slot in the bindings array; slots here run 7 to 27 and
        // must stay below 28, the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_card_ll, 7);
        sViewsWithIds.put(R.id.home_card_date, 8);
        sViewsWithIds.put(R.id.home_card_current_guideline_first, 9);
        sViewsWithIds.put(R.id.home_card_current_guideline_second, 10);
        sViewsWithIds.put(R.id.home_card_current_guideline_third, 11);
        sViewsWithIds.put(R.id.infinite_used_flow, 12);
        sViewsWithIds.put(R.id.home_card_infinite_current_flow_used_dis, 13);
        sViewsWithIds.put(R.id.infinite_high_speed_flow, 14);
        sViewsWithIds.put(R.id.home_card_infinite_current_flow_unused_dis, 15);
        sViewsWithIds.put(R.id.home_card_infinite_current_flow_progress_wrapper, 16);
        sViewsWithIds.put(R.id.home_card_infinite_iv, 17);
        sViewsWithIds.put(R.id.home_card_infinite_group, 18);
        sViewsWithIds.put(R.id.home_card_current_flow_progress_wrapper, 19);
        sViewsWithIds.put(R.id.home_card_current_flow_progress, 20);
        sViewsWithIds.put(R.id.used_flow, 21);
        sViewsWithIds.put(R.id.ml_home_card_coupon_data, 22);
        sViewsWithIds.put(R.id.unused_flow, 23);
        sViewsWithIds.put(R.id.home_card_current_flow_used_dis, 24);
        sViewsWithIds.put(R.id.total_flow, 25);
        sViewsWithIds.put(R.id.home_card_finite_gift_group, 26);
        sViewsWithIds.put(R.id.home_card_finite_group, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public FragmentMlHomeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the length of the bindings array, one past the highest slot (27) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMlHomeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order and types; e.g. slot
        // 20, filled from R.id.home_card_current_flow_progress, is cast to VerticalProgress.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.talmefen.app.widget.VerticalProgress) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            );
        // Tags on the bound views are cleared after lookup, so code that reads these views' tags
        // later gets null rather than the tag set in the layout.
        this.homeCardCurrentFlowCouponDis.setTag(null);
        this.homeCardCurrentFlowDis.setTag(null);
        this.homeCardCurrentFlowUnusedDis.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBuy.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, the one that attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones initial value or a pending
                // 0x1 with 0x2, which still attaches listeners, and the handler itself is read at
                // click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, e.g. 0x1 right after setClick until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; a value of the wrong type makes the cast throw
        // ClassCastException, and any other id returns false so the caller knows it was not set.
        if (1 == variableId) {
            setClick((com.talmefen.app.home.ui.HomeCardMlFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.home.ui.HomeCardMlFragment.ProxyClick Click) {
        // Later clicks use the new handler at once, because the callbacks read mClick when fired;
        // bit 0x1 on its own does not re-attach listeners.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setClick that races with this pass
        // marks the binding again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.home.ui.HomeCardMlFragment.ProxyClick click = mClick;

        // Worked case: after setClick alone the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is
        // re-attached; after invalidateAll the flags are 0x2 and all six setOnClickListener calls
        // run.
        if ((dirtyFlags & 0x2L) != 0) {

            this.homeCardCurrentFlowCouponDis.setOnClickListener(mCallback3);
            this.homeCardCurrentFlowDis.setOnClickListener(mCallback1);
            this.homeCardCurrentFlowUnusedDis.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback6);
            this.tvBuy.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.talmefen.app.home.ui.HomeCardMlFragment.ProxyClick click = mClick;



        // mClick is read once per click; with no handler set every case does nothing, and an
        // unknown sourceId matches no case and is ignored.
        switch(sourceId) {
            // Ids 1 and 2 come from homeCardCurrentFlowDis and mboundView2, and both switch to the
            // next package.
            case 1: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.switchToNextPackage();
                }
                break;
            }
            case 2: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.switchToNextPackage();
                }
                break;
            }
            // Id 3 comes from homeCardCurrentFlowCouponDis.
            case 3: {
                // click != null

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.showGiftFlowTip();
                }
                break;
            }
            // Id 4 comes from homeCardCurrentFlowUnusedDis.
            case 4: {
                // click != null

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.showInsufficientFlowTip();
                }
                break;
            }
            // Id 5 comes from tvBuy.
            case 5: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickBuyButton();
                }
                break;
            }
            // Id 6 comes from mboundView6.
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
