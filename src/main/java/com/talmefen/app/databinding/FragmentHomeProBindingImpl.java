/*
 * Binds the pro home page layout to typed view fields and routes taps on nine views to a
 * ProxyClick handler. The constructor maps the views through sViewsWithIds and mapBindings, then
 * creates one listener per clickable view with source ids 1 to 9, then calls invalidateAll.
 * setClick stores the handler and flags a rebind. executeBindings attaches the listeners only when
 * the 0x2L bit set by invalidateAll is present. On a tap, _internalCallbackOnClick reads mClick
 * again and switches on the source id, so replacing the handler needs no rebinding.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class FragmentHomeProBindingImpl extends FragmentHomeProBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 10 to 32. Slots 0 to 9 are not in this table: they hold the root
        // refresh layout and the views the constructor takes by index, such as mboundView3.
        // Together they make the 33 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.out_scroll_view, 10);
        sViewsWithIds.put(R.id.home_page_status_bar_view, 11);
        sViewsWithIds.put(R.id.home_page_top_logo, 12);
        sViewsWithIds.put(R.id.home_page_top_app_name, 13);
        sViewsWithIds.put(R.id.home_page_top_app_slogan, 14);
        sViewsWithIds.put(R.id.home_page_top_time, 15);
        sViewsWithIds.put(R.id.home_page_no_card_img, 16);
        sViewsWithIds.put(R.id.home_page_flow_vp, 17);
        sViewsWithIds.put(R.id.home_page_vp_indicator, 18);
        sViewsWithIds.put(R.id.device_top_wrapper, 19);
        sViewsWithIds.put(R.id.iv_wifi_state, 20);
        sViewsWithIds.put(R.id.tv_wifi_state, 21);
        sViewsWithIds.put(R.id.card_type_desc, 22);
        sViewsWithIds.put(R.id.home_page_card_type_point, 23);
        sViewsWithIds.put(R.id.home_page_card_type, 24);
        sViewsWithIds.put(R.id.real_name_state, 25);
        sViewsWithIds.put(R.id.home_page_bottom_wrapper, 26);
        sViewsWithIds.put(R.id.home_page_bottom_pre_card_flag, 27);
        sViewsWithIds.put(R.id.home_page_bottom_space, 28);
        sViewsWithIds.put(R.id.home_page_card_num, 29);
        sViewsWithIds.put(R.id.home_page_copy_card_num, 30);
        sViewsWithIds.put(R.id.home_page_copy_card_num_line, 31);
        sViewsWithIds.put(R.id.home_page_switch_card, 32);
    }

    /**
     * Bit 0x1L marks a new click handler and bit 0x2L a full invalidation. The initial -1L sets
     * both, so hasPendingBindings is true from the start.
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
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    /**
     * The digits in each callback's name differ from its source id: mCallback158 carries id 1 and
     * mCallback166 carries id 9. When tracing a tap, follow the constructor, not the name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public FragmentHomeProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentHomeProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, and each cast must match the view
        // type at that slot, or construction throws ClassCastException. The 0 is the count of
        // observed local fields, which is consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[22], (android.widget.LinearLayout) bindings[19], (android.widget.TextView) bindings[2], (com.talmefen.app.widget.PreCardView) bindings[27],
                (android.view.View) bindings[28], (android.widget.LinearLayout) bindings[26], (android.widget.Button) bindings[8], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[24],
                (android.widget.ImageView) bindings[23], (android.widget.TextView) bindings[30], (android.view.View) bindings[31], (android.widget.LinearLayout) bindings[6],
                (android.widget.TextView) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[16],
                (android.view.View) bindings[11], (android.widget.TextView) bindings[32], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14],
                (androidx.appcompat.widget.AppCompatImageView) bindings[12], (android.widget.TextView) bindings[15], (com.talmefen.app.widget.ProHomeIndicator) bindings[18],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[20],
                (com.talmefen.app.widget.CheckTouchNestedScrollView) bindings[10], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[21]);
        // These views, and mboundView3 to mboundView9 below, are the ones wired to listeners.
        // Their tags are cleared once mapBindings has placed them.
        homePageAddCardButton.setTag(null);
        homePageBuyFlowBtn.setTag(null);
        homePageCopyWrapper.setTag(null);
        homePageFlowBuyRecord.setTag(null);
        homePageSwitchWrapper.setTag(null);
        homeProPageRefreshLayout.setTag(null);
        mboundView3 = (android.widget.LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (android.widget.LinearLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (android.widget.LinearLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback166 = new com.talmefen.app.generated.callback.OnClickListener(this, 9);
        mCallback164 = new com.talmefen.app.generated.callback.OnClickListener(this, 7);
        mCallback162 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback160 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback159 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback165 = new com.talmefen.app.generated.callback.OnClickListener(this, 8);
        mCallback163 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback161 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        // Comes after every listener is created, so the pass it schedules has all of them ready to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of ORing, which drops a pending 0x1L. That is harmless
            // because executeBindings acts only on 0x2L.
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
        // Variable id 1 is the click handler, the same id setClick passes to
        // notifyPropertyChanged. Any other id is rejected with false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClick((com.talmefen.app.home.ProHomeFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.home.ProHomeFragment.ProxyClick Click) {
        // Changing the handler reattaches no listener: with only 0x1L set, executeBindings skips
        // its block. Each listener reads mClick when tapped, so the new handler takes effect on
        // the next tap, and a null handler makes taps do nothing.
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
        // Copies and resets the flags in one locked step, so a flag set while views are being
        // updated schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.home.ProHomeFragment.ProxyClick click = mClick;
        // Listeners are attached only on a full invalidation, which happens after construction and
        // again on each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.homePageAddCardButton.setOnClickListener(mCallback159);
            // homePageBuyFlowBtn gets id 8 and so buyOrderPackage; homePageFlowBuyRecord gets id 1
            // and so trafficBuyRecord.
            this.homePageBuyFlowBtn.setOnClickListener(mCallback165);
            this.homePageCopyWrapper.setOnClickListener(mCallback163);
            this.homePageFlowBuyRecord.setOnClickListener(mCallback158);
            this.homePageSwitchWrapper.setOnClickListener(mCallback164);
            // The three unnamed rows take ids 3, 4 and 5 in order: mboundView3 leads to
            // smartNetSelection, mboundView4 to deviceUpdateWifiShow and mboundView5 to
            // gotoWifiManagementPage.
            this.mboundView3.setOnClickListener(mCallback160);
            this.mboundView4.setOnClickListener(mCallback161);
            this.mboundView5.setOnClickListener(mCallback162);
            this.mboundView9.setOnClickListener(mCallback166);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.talmefen.app.home.ProHomeFragment.ProxyClick click = mClick;


        // mClick is copied into a local and checked once, so the handler cannot change between the
        // check and the call. With no handler set, every tap is ignored.
        clickJavaLangObjectNull = (click) != (null);
        // Ids 1 to 9 each map to one ProxyClick method. An id outside that range matches no case
        // and does nothing.
        switch (sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.trafficBuyRecord();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.goToAddCardPage();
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
                    click.copyCode();
                }
                break;
            }
            case 7: {
                if (clickJavaLangObjectNull) {
                    click.changeCard();
                }
                break;
            }
            case 8: {
                if (clickJavaLangObjectNull) {
                    click.buyOrderPackage();
                }
                break;
            }
            case 9: {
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
