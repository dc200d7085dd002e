/*
 * Binds the home screen's base layout to a ProxyClick handler by attaching nine tap listeners and
 * routing each tap to one handler method. The constructor first collects the layout's views into a
 * 40-slot array: views found by id take slots 10–39, and the root and tagged views take the lower
 * slots. It then creates one listener per source id and schedules a full pass. executeBindings
 * attaches the listeners only when the full-rebind bit 0x2 is set. Each listener carries its
 * source id into _internalCallbackOnClick, which reads mClick at tap time, so a later setClick
 * changes behaviour without attaching the listeners again. mDirtyFlags is shared state: it is read
 * and written under the object's lock, and the bits mean 0x1 for click and 0x2 for everything.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

/**
 * Implementing the Listener interface lets all nine listeners call back into this one object; only
 * the integer source id tells their taps apart.
 */
public class FragmentHomeBaseBindingImpl extends FragmentHomeBaseBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view's resource id to its slot in the bindings array. mapBindings
        // looks each id up while walking the view tree, so every slot here must stay below the
        // array size of 40.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_page_refresh_layout, 10);
        sViewsWithIds.put(R.id.out_scroll_view, 11);
        sViewsWithIds.put(R.id.top_rl, 12);
        sViewsWithIds.put(R.id.flag_prestate, 13);
        sViewsWithIds.put(R.id.tv_cardnum, 14);
        sViewsWithIds.put(R.id.mid_ll, 15);
        sViewsWithIds.put(R.id.device_top_wrapper, 16);
        sViewsWithIds.put(R.id.device_signal_desc, 17);
        sViewsWithIds.put(R.id.device_signal_value, 18);
        sViewsWithIds.put(R.id.device_connection_count_value, 19);
        sViewsWithIds.put(R.id.device_connection_count_desc, 20);
        sViewsWithIds.put(R.id.device_battery_level_view, 21);
        sViewsWithIds.put(R.id.device_battery_level_value, 22);
        sViewsWithIds.put(R.id.card_type_desc, 23);
        sViewsWithIds.put(R.id.card_type_point, 24);
        sViewsWithIds.put(R.id.card_type, 25);
        sViewsWithIds.put(R.id.device_status_wrapper, 26);
        sViewsWithIds.put(R.id.device_status_desc, 27);
        sViewsWithIds.put(R.id.device_status_point, 28);
        sViewsWithIds.put(R.id.device_status_value, 29);
        sViewsWithIds.put(R.id.real_name_state, 30);
        sViewsWithIds.put(R.id.device_tips, 31);
        sViewsWithIds.put(R.id.ll_content, 32);
        sViewsWithIds.put(R.id.home_vp_tab, 33);
        sViewsWithIds.put(R.id.home_data_vp, 34);
        sViewsWithIds.put(R.id.kf_view_place_holder, 35);
        sViewsWithIds.put(R.id.bottom_hint_tv, 36);
        sViewsWithIds.put(R.id.home_page_signal_strength_wrapper, 37);
        sViewsWithIds.put(R.id.home_page_signal_strength_rv, 38);
        sViewsWithIds.put(R.id.speed_package_iv, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the bindings array length, covering slots 0–39. Adding a slot at 40 or above would
        // have no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. The casts must follow the superclass constructor's parameter order
        // exactly, because a swapped index hands a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (com.talmefen.app.widget.BatteryView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.talmefen.app.widget.SignalStrengthView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[34]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.talmefen.app.widget.DraggableListLayout) bindings[38]
            , (com.talmefen.app.widget.SignalStrengthWrapper) bindings[37]
            , (com.talmefen.app.widget.FlowTabLayout) bindings[33]
            , (com.talmefen.app.widget.DraggableImageView) bindings[8]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (com.talmefen.app.widget.CheckTouchNestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (com.talmefen.app.widget.DraggableImageView) bindings[39]
            , (com.talmefen.app.widget.DraggableImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag removes the marker each tagged view carried in from the layout, leaving
        // the tag free for the app to use.
        this.kfViewImp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.preTips.setTag(null);
        this.thirdJumpLogo.setTag(null);
        this.tvBuy.setTag(null);
        this.tvChangeCard.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.talmefen.app.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.talmefen.app.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.talmefen.app.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Called last so that every view and listener field is assigned before the first binding
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the full-rebind bit 0x2; the bit
                // 0x1 is reserved for a changed click variable.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1, 0x2 or both, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "click" variable
        if (4 == variableId) {
            // A null value is accepted and makes every tap do nothing. A value of another type
            // throws ClassCastException at this cast.
            setClick((com.talmefen.app.home.BaseHomeFragment.ProxyClick) variable);
        }
        else {
            // Ids other than 4 are left to the caller; returning false reports that this binding
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.home.BaseHomeFragment.ProxyClick Click) {
        // The callbacks read this field on each tap, so the new handler applies from the next tap
        // onward.
        this.mClick = Click;
        synchronized(this) {
            // Marks the click bit. executeBindings does not act on 0x1, so listeners are not
            // attached again; they read mClick on their own.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setClick that arrives during
            // the pass sets its bit again and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.home.BaseHomeFragment.ProxyClick click = mClick;

        // Listeners are attached only on a full pass. After construction the flags are 0x2, and
        // 0x2 & 0x2 is non-zero, so all nine are attached. After only setClick the flags are 0x1,
        // and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                this.kfViewImp.setOnClickListener(mCallback8);
                this.mboundView1.setOnClickListener(mCallback1);
                this.mboundView3.setOnClickListener(mCallback3);
                this.mboundView4.setOnClickListener(mCallback4);
                this.mboundView7.setOnClickListener(mCallback7);
                this.preTips.setOnClickListener(mCallback5);
                this.thirdJumpLogo.setOnClickListener(mCallback9);
                this.tvBuy.setOnClickListener(mCallback6);
                this.tvChangeCard.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id that was given to the listener's constructor. An id outside 1–9 falls
        // through the switch with no action.
        switch(sourceId) {
            case 1: {
                // Reading mClick once into a local means the null check and the call see the same
                // handler even if setClick runs in between.
                com.talmefen.app.home.BaseHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the tap is ignored.
                if (clickJavaLangObjectNull) {
                    click.copyCode();
                }
                break;
            }
            // Reached from tvChangeCard, whose listener carries id 2.
            case 2: {
                com.talmefen.app.home.BaseHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changeCard();
                }
                break;
            }
            case 3: {
                com.talmefen.app.home.BaseHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.smartNetSelection();
                }
                break;
            }
            case 4: {
                com.talmefen.app.home.BaseHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.gotoWifiManagementPage();
                }
                break;
            }
            // Reached from preTips, whose listener carries id 5.
            case 5: {
                com.talmefen.app.home.BaseHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.showTip();
                }
                break;
            }
            // Reached from tvBuy, whose listener carries id 6.
            case 6: {
                com.talmefen.app.home.BaseHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.buyOrderPackage();
                }
                break;
            }
            case 7: {
                com.talmefen.app.home.BaseHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.trafficBuyRecord();
                }
                break;
            }
            case 8: {
                com.talmefen.app.home.BaseHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goToKfPage();
                }
                break;
            }
            // Reached from thirdJumpLogo, whose listener carries id 9.
            case 9: {
                com.talmefen.app.home.BaseHomeFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.gotoThirdUrl();
                }
                break;
            }
        }
    }
}
