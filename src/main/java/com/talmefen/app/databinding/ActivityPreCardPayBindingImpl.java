/*
 * Binds the pre-card payment screen's views and sends their clicks to a
 * PreCardPayActivity.ProxyClick handler. The public constructor lets mapBindings collect the
 * layout's views into a 32-slot array. It then hands them to the superclass and builds fifteen
 * OnClickListener objects, each holding this binding and a source id from 1 to 15. executeBindings
 * attaches those listeners only on a full invalidation. Every click then returns through
 * _internalCallbackOnClick, which reads the current mClick when the click happens, so calling
 * setClick later changes what clicks do without reattaching anything.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class ActivityPreCardPayBindingImpl extends ActivityPreCardPayBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because no other binding layout is included, so mapBindings only has the id table below
     * to add to the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16 to 31 of the bindings array. Slots 0 to 15 hold the root and
        // the fifteen views that get listeners, so the two ranges must stay apart, and the 32
        // passed to mapBindings must stay one past the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 16);
        sViewsWithIds.put(R.id.pre_card_pay_scroll_view, 17);
        sViewsWithIds.put(R.id.package_name, 18);
        sViewsWithIds.put(R.id.package_type, 19);
        sViewsWithIds.put(R.id.package_type_tip, 20);
        sViewsWithIds.put(R.id.package_time, 21);
        sViewsWithIds.put(R.id.package_money, 22);
        sViewsWithIds.put(R.id.ll_amountList, 23);
        sViewsWithIds.put(R.id.voucher_list, 24);
        sViewsWithIds.put(R.id.ll_balance, 25);
        sViewsWithIds.put(R.id.tv_balance, 26);
        sViewsWithIds.put(R.id.coupon_num, 27);
        sViewsWithIds.put(R.id.more_coupon_iv, 28);
        sViewsWithIds.put(R.id.more_pay_ll, 29);
        sViewsWithIds.put(R.id.ll_service_agree, 30);
        sViewsWithIds.put(R.id.cb_agree_agreement, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 view with no public field; it still receives mCallback159 (source id 1), so a tap on
     * it ends in showTips.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    /**
     * mapBindings walks root and fills a 32-element array, placing the views listed in
     * sViewsWithIds at their slots, before the private constructor casts each slot to its view
     * type.
     */
    public ActivityPreCardPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 tells the superclass that no observable fields are watched, which is why onFieldChange
     * never has anything to accept.
     */
    private ActivityPreCardPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (com.talmefen.app.widget.LoadingButton) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Tags are cleared once the views have been located; setRootTag then records this binding
        // on the root view.
        this.aliPay.setTag(null);
        this.balancePay.setTag(null);
        this.balanceTip.setTag(null);
        this.cbAli.setTag(null);
        this.cbBalance.setTag(null);
        this.cbCloudQuickPay.setTag(null);
        this.cbWechat.setTag(null);
        this.chargeInfoDialog.setTag(null);
        this.cloudQuickPay.setTag(null);
        this.couponInfoRl.setTag(null);
        this.goPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.userAgreement.setTag(null);
        this.userAgreementMore.setTag(null);
        this.wechatPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.talmefen.app.generated.callback.OnClickListener(this, 10);
        mCallback166 = new com.talmefen.app.generated.callback.OnClickListener(this, 8);
        mCallback164 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback162 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback160 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback172 = new com.talmefen.app.generated.callback.OnClickListener(this, 14);
        mCallback170 = new com.talmefen.app.generated.callback.OnClickListener(this, 12);
        mCallback159 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback169 = new com.talmefen.app.generated.callback.OnClickListener(this, 11);
        mCallback167 = new com.talmefen.app.generated.callback.OnClickListener(this, 9);
        mCallback165 = new com.talmefen.app.generated.callback.OnClickListener(this, 7);
        mCallback173 = new com.talmefen.app.generated.callback.OnClickListener(this, 15);
        mCallback163 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback171 = new com.talmefen.app.generated.callback.OnClickListener(this, 13);
        mCallback161 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial flags with the full-pass bit, so the first executeBindings
        // attaches every listener.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, which drops a pending 0x1; nothing is lost because
     * executeBindings acts only on 0x2. requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The flags start as all ones, and executeBindings
     * zeroes them under this same lock.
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
     * Variable id 4 (click) is the only one accepted. Any other id returns false and changes
     * nothing, and a value of the wrong type for id 4 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: click
        if (4 == variableId) {
            setClick((com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is stored before any flag is touched, and every callback reads it live, so no
     * listener has to change. Passing null turns every click into a no-op.
     */
    @Override
    public void setClick(@Nullable com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 only marks the binding dirty; executeBindings has no work tied to it, so the
            // rebind it causes updates no view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the click property (id 4) on this binding.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (field count 0), so there is never a change to accept.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock, so bits set while the views are being
        // updated survive for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
        // Only the full-pass bit 0x2 attaches listeners. A setClick alone (bit 0x1) skips this
        // block, since the callbacks look up mClick when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.aliPay.setOnClickListener(mCallback167);
            this.balancePay.setOnClickListener(mCallback161);
            this.balanceTip.setOnClickListener(mCallback162);
            this.cbAli.setOnClickListener(mCallback168);
            this.cbBalance.setOnClickListener(mCallback163);
            this.cbCloudQuickPay.setOnClickListener(mCallback170);
            this.cbWechat.setOnClickListener(mCallback166);
            this.chargeInfoDialog.setOnClickListener(mCallback160);
            this.cloudQuickPay.setOnClickListener(mCallback169);
            this.couponInfoRl.setOnClickListener(mCallback164);
            this.goPay.setOnClickListener(mCallback173);
            // Slot 1 has no public field but is still wired to source id 1.
            this.mboundView1.setOnClickListener(mCallback159);
            this.userAgreement.setOnClickListener(mCallback171);
            this.userAgreementMore.setOnClickListener(mCallback172);
            this.wechatPay.setOnClickListener(mCallback165);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // If setClick has not been called yet, or was called with null, the click is
                // dropped silently.
                if (clickJavaLangObjectNull) {




                    click.showTips();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 2 comes from chargeInfoDialog.
                    click.chargeInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 3 comes from balancePay; id 5 from cbBalance reaches the same method, so
                    // the row and its checkbox act alike.
                    click.balancePay();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 4 comes from balanceTip and is the only source of showToast.
                    click.showToast();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.balancePay();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 6 comes from couponInfoRl.
                    click.showDialog();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 7 is wechatPay; id 8, from cbWechat, calls the same method.
                    click.wechatPay();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.wechatPay();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 9 is aliPay; id 10, from cbAli, calls the same method.
                    click.aliPay();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.aliPay();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 11 is cloudQuickPay; id 12, from cbCloudQuickPay, calls the same method.
                    click.cloudQuickPay();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.cloudQuickPay();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Ids 13 and 14 come from userAgreement and userAgreementMore and, unlike the
                    // payment pairs, call different methods.
                    click.serviceAgree();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.serviceAgreeMore();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.ui.PreCardPayActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Id 15 comes from goPay, the only view that reaches pay.
                    click.pay();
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
