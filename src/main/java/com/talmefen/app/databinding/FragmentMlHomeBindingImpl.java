/*
 * Binds the home page layout to typed view fields and sends taps on eight views to a
 * HomeMlFragment.ProxyClick handler. Construction maps views into a 34-slot array, clears the tags
 * of the clickable ones, and creates eight listeners with source ids 1 to 8. It then calls
 * invalidateAll, whose 0x2L bit makes the next executeBindings attach them. setClick only records
 * the handler and sets 0x1L. Each tap goes through _internalCallbackOnClick, which reads the
 * current mClick and picks a method by source id.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class FragmentMlHomeBindingImpl extends FragmentMlHomeBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 9 to 33. Slots 0 to 8 hold the root refresh layout and views found
        // without an id, such as mboundView7, which is why the public constructor asks for 34
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.out_scroll_view, 9);
        sViewsWithIds.put(R.id.home_page_status_bar_view, 10);
        sViewsWithIds.put(R.id.home_fragment_top_image, 11);
        sViewsWithIds.put(R.id.home_fragment_top_first_ll, 12);
        sViewsWithIds.put(R.id.home_fragment_top_card_num_dis, 13);
        sViewsWithIds.put(R.id.home_fragment_top_pre_card_dis, 14);
        sViewsWithIds.put(R.id.tv_cardnum, 15);
        sViewsWithIds.put(R.id.device_top_wrapper, 16);
        sViewsWithIds.put(R.id.iv_wifi_state, 17);
        sViewsWithIds.put(R.id.tv_wifi_state, 18);
        sViewsWithIds.put(R.id.card_type_desc, 19);
        sViewsWithIds.put(R.id.card_type_point, 20);
        sViewsWithIds.put(R.id.card_type, 21);
        sViewsWithIds.put(R.id.real_name_state, 22);
        sViewsWithIds.put(R.id.home_mid_no_card_wrapper, 23);
        sViewsWithIds.put(R.id.home_mid_no_card_top_text, 24);
        sViewsWithIds.put(R.id.home_mid_no_card_iv, 25);
        sViewsWithIds.put(R.id.home_mid_no_card_add, 26);
        sViewsWithIds.put(R.id.home_mid_no_card_bind_card_tv_front, 27);
        sViewsWithIds.put(R.id.home_mid_no_card_bind_card_tv_behind, 28);
        sViewsWithIds.put(R.id.home_mid_no_card_pick_tv_front, 29);
        sViewsWithIds.put(R.id.home_mid_no_card_pick_tv_behind, 30);
        sViewsWithIds.put(R.id.home_mid_no_card_real_name_tv_front, 31);
        sViewsWithIds.put(R.id.home_mid_no_card_real_name_tv_behind, 32);
        sViewsWithIds.put(R.id.home_data_vp, 33);
    }

    /**
     * -1L marks both defined bits, 0x1L for a handler change and 0x2L for a full rebind, so the
     * binding reports pending work as soon as it exists.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    /**
     * A callback's name does not give its source id: mCallback47 is id 1, and mCallback54 is id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentMlHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentMlHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must line up with the superclass constructor's parameters and each cast with
        // the view type in its slot, otherwise a ClassCastException is thrown. The 0 means no
        // observable local fields are tracked, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[19], (androidx.appcompat.widget.AppCompatImageView) bindings[20],
                (android.widget.LinearLayout) bindings[16], (androidx.viewpager2.widget.ViewPager2) bindings[33], (android.widget.TextView) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (android.widget.LinearLayout) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[27], (androidx.appcompat.widget.AppCompatImageView) bindings[25], (android.widget.TextView) bindings[30],
                (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[24], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0], (android.view.View) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[17],
                (com.talmefen.app.widget.CheckTouchNestedScrollView) bindings[9], (android.widget.RelativeLayout) bindings[6], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[18]);
        // Tags are cleared only on the views that get listeners, after mapBindings has already
        // used them to fill the array.
        homeFragmentTopCopy.setTag(null);
        homePageRefreshLayout.setTag(null);
        mboundView3 = (android.widget.LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (android.widget.LinearLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (android.widget.LinearLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        mboundView8.setTag(null);
        preTips.setTag(null);
        tvChangeCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback50 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.talmefen.app.generated.callback.OnClickListener(this, 8);
        mCallback53 = new com.talmefen.app.generated.callback.OnClickListener(this, 7);
        mCallback51 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        // Placed after the listener fields are assigned, so the scheduled pass can attach all
        // eight.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2L replaces any pending 0x1L. No work is lost, since executeBindings
            // tests only 0x2L.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the click handler, is accepted, and other ids return false. Passing
        // an object that is not a HomeMlFragment.ProxyClick fails at the cast.
        if (1 == variableId) {
            setClick((com.talmefen.app.home.HomeMlFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.home.HomeMlFragment.ProxyClick Click) {
        // The field is written outside the lock and only 0x1L is set, so no listener is
        // reattached. Taps pick up the new handler because each callback reads mClick at click
        // time; null silences all taps.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.home.HomeMlFragment.ProxyClick click = mClick;
        // True after construction and after each invalidateAll; a setClick on its own never
        // reaches these assignments.
        if ((dirtyFlags & 0x2L) != 0) {

            // homeFragmentTopCopy gets id 1 (copyCode) and tvChangeCard id 2 (changeCard). Further
            // down, preTips takes id 6 and so showTip.
            this.homeFragmentTopCopy.setOnClickListener(mCallback47);
            // The unnamed rows pair mboundView3 to mboundView5 with ids 3 to 5 (smartNetSelection,
            // deviceUpdateWifiShow, gotoWifiManagementPage) and mboundView8 with id 8
            // (goToKfPage).
            this.mboundView3.setOnClickListener(mCallback49);
            this.mboundView4.setOnClickListener(mCallback50);
            this.mboundView5.setOnClickListener(mCallback51);
            this.mboundView7.setOnClickListener(mCallback53);
            this.mboundView8.setOnClickListener(mCallback54);
            this.preTips.setOnClickListener(mCallback52);
            this.tvChangeCard.setOnClickListener(mCallback48);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.talmefen.app.home.HomeMlFragment.ProxyClick click = mClick;


        // One read of mClick serves both the null check and the call, so a concurrent setClick
        // cannot make the call hit null. With no handler, taps are dropped.
        clickJavaLangObjectNull = (click) != (null);
        // Source ids run 1 to 8. An id with no case leaves the switch without calling anything.
        switch (sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.copyCode();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.changeCard();
                }
                break;
            }
            case 3: {
                if (clickJavaLangObjectNull) {
                    click.smartNetSelection();
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    click.deviceUpdateWifiShow();
                }
                break;
            }
            case 5: {
                if (clickJavaLangObjectNull) {
                    click.gotoWifiManagementPage();
                }
                break;
            }
            case 6: {
                if (clickJavaLangObjectNull) {
                    click.showTip();
                }
                break;
            }
            case 7: {
                if (clickJavaLangObjectNull) {
                    click.goToAddCardPage();
                }
                break;
            }
            case 8: {
                if (clickJavaLangObjectNull) {
                    click.goToKfPage();
                }
                break;
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
