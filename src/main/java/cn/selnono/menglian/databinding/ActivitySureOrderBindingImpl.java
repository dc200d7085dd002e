/*
 * Binds sixteen tappable views to one click handler: payment rows and their check boxes, coupon,
 * notice, auto-order, charge info, supplement, wait tip, empty action and pay controls. The
 * constructor maps a 37-slot bindings array into 33 parent fields plus a root, an address icon, a
 * coupon layout and an optional toolbar binding. It then creates sixteen BindingClickListener
 * objects with source ids 1 to 16 and requests a rebind. The first executeBindings pass attaches
 * the listeners; after that, onClick turns each id into a handler call read at tap time.
 * setHandler only stores the handler and marks bit 0x1.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

public class ActivitySureOrderBindingImpl extends ActivitySureOrderBinding implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nineteen view ids fill slots 18 to 36 of the bindings array; the second constructor
        // reads slots 0 to 16 directly, and slot 17 holds the included toolbar.
        sViewsWithIds.put(2131231348, 18);
        sViewsWithIds.put(2131231354, 19);
        sViewsWithIds.put(2131231352, 20);
        sViewsWithIds.put(2131231347, 21);
        sViewsWithIds.put(2131230849, 22);
        sViewsWithIds.put(2131230951, 23);
        sViewsWithIds.put(2131231711, 24);
        sViewsWithIds.put(2131231742, 25);
        sViewsWithIds.put(2131231172, 26);
        sViewsWithIds.put(2131231821, 27);
        sViewsWithIds.put(2131231173, 28);
        sViewsWithIds.put(2131231700, 29);
        sViewsWithIds.put(2131231182, 30);
        sViewsWithIds.put(2131230857, 31);
        sViewsWithIds.put(2131231395, 32);
        sViewsWithIds.put(2131231271, 33);
        sViewsWithIds.put(2131231188, 34);
        sViewsWithIds.put(2131230895, 35);
        sViewsWithIds.put(2131231365, 36);
    }
    // views
    @Nullable
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView addressIcon;
    @NonNull
    public final android.widget.LinearLayout couponLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListenerPay;
    @Nullable
    public final android.view.View.OnClickListener clickListenerCheckOne;
    @Nullable
    public final android.view.View.OnClickListener clickListenerCheckTwo;
    @Nullable
    public final android.view.View.OnClickListener clickListenerAgree;
    @Nullable
    public final android.view.View.OnClickListener clickListenerCoupon;
    @Nullable
    public final android.view.View.OnClickListener clickListenerItemOne;
    @Nullable
    public final android.view.View.OnClickListener clickListenerCouponLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListenerAddress;
    @Nullable
    public final android.view.View.OnClickListener clickListenerAddressIcon;
    @Nullable
    public final android.view.View.OnClickListener clickListenerItemTwo;
    @Nullable
    public final android.view.View.OnClickListener clickListenerItemThree;
    @Nullable
    public final android.view.View.OnClickListener clickListenerItemFour;
    @Nullable
    public final android.view.View.OnClickListener clickListenerItemFive;
    @Nullable
    public final android.view.View.OnClickListener clickListenerItemSix;
    @Nullable
    public final android.view.View.OnClickListener clickListenerItemSeven;
    @Nullable
    public final android.view.View.OnClickListener clickListenerItemEight;

    public ActivitySureOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots cover indices 0 to 36; any new index needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActivitySureOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives 33 views from this array by position, so each slot index here must
        // line up with the parameter it feeds, or a wrong cast fails at construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // The parent has already assigned these fields from the array, so only their tags are
        // cleared here.
        this.aliPayLayout.setTag(null);
        this.balancePayLayout.setTag(null);
        this.waitTipIcon.setTag(null);
        this.aliPayCheck.setTag(null);
        this.balancePayCheck.setTag(null);
        this.wechatPayCheck.setTag(null);
        this.emptyActionText.setTag(null);
        // An empty toolbar slot leaves toolbar null rather than failing, so any use of it needs a
        // null check; only the included layout's binding is kept.
        this.toolbar = bindings[17] != null ? IncludeToolbarBinding.bind((android.view.View) bindings[17]) : null;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // addressIcon and couponLayout, slots 3 and 4, are the only clickable views this class
        // stores itself; the other fourteen live in the parent.
        this.addressIcon = (android.widget.ImageView) bindings[3];
        this.addressIcon.setTag(null);
        this.couponLayout = (android.widget.LinearLayout) bindings[4];
        this.couponLayout.setTag(null);
        this.morePayLayout.setTag(null);
        this.payButton.setTag(null);
        this.noticeLayout.setTag(null);
        this.autoOrderLayout.setTag(null);
        this.chargeInfoText.setTag(null);
        this.supplementText.setTag(null);
        this.wechatPayLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerPay = new BindingClickListener(this, 11);
        // Source ids 1 to 16 are each used once, and the id alone selects the onClick case:
        // clickListenerAddress (16) triggers onPayClick and clickListenerPay (11) triggers
        // selectWechatPay.
        clickListenerCheckOne = new BindingClickListener(this, 7);
        clickListenerCheckTwo = new BindingClickListener(this, 15);
        clickListenerAgree = new BindingClickListener(this, 2);
        clickListenerCoupon = new BindingClickListener(this, 14);
        clickListenerItemOne = new BindingClickListener(this, 8);
        clickListenerCouponLayout = new BindingClickListener(this, 4);
        clickListenerAddress = new BindingClickListener(this, 16);
        clickListenerAddressIcon = new BindingClickListener(this, 3);
        clickListenerItemTwo = new BindingClickListener(this, 9);
        clickListenerItemThree = new BindingClickListener(this, 5);
        clickListenerItemFour = new BindingClickListener(this, 1);
        clickListenerItemFive = new BindingClickListener(this, 12);
        clickListenerItemSix = new BindingClickListener(this, 10);
        clickListenerItemSeven = new BindingClickListener(this, 6);
        clickListenerItemEight = new BindingClickListener(this, 13);
        // Last step of construction, because the rebind it schedules reads every listener field;
        // it also narrows the all-ones initial mDirtyFlags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops a pending bit 0x1; executeBindings never tests that
                // bit, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True even when only the handler bit 0x1 is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the handler; any other id returns false and changes nothing.
        if (1 == variableId) {
            setHandler((cn.selnono.menglian.promotion.ui.SureOrderActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.selnono.menglian.promotion.ui.SureOrderActivity.ClickHandler handler) {
        // Listeners look this field up at tap time, so replacing the handler needs no
        // reattachment; only bit 0x1 is marked.
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Wiring happens only when bit 0x2 is set, which invalidateAll does. Each payment method
        // has two views with one result: aliPayLayout (13) and aliPayCheck (14) both call
        // selectAliPay, balancePayLayout (7) and balancePayCheck (9) call selectBalancePay, and
        // wechatPayLayout (11) and wechatPayCheck (12) call selectWechatPay.
        if ((dirtyFlags & 0x2L) != 0) {
            this.aliPayLayout.setOnClickListener(clickListenerItemEight);
            this.balancePayLayout.setOnClickListener(clickListenerCheckOne);
            // waitTipIcon reaches id 8 and showWaitToast; emptyActionText below reaches id 6 and
            // onEmptyClick.
            this.waitTipIcon.setOnClickListener(clickListenerItemOne);
            this.aliPayCheck.setOnClickListener(clickListenerCoupon);
            this.balancePayCheck.setOnClickListener(clickListenerItemTwo);
            this.wechatPayCheck.setOnClickListener(clickListenerItemFive);
            this.emptyActionText.setOnClickListener(clickListenerItemSeven);
            // addressIcon reaches id 3 (showPayMethodToast), couponLayout id 4 (onCouponClick),
            // morePayLayout id 10 (showMorePay) and payButton id 16 (onPayClick).
            this.addressIcon.setOnClickListener(clickListenerAddressIcon);
            this.couponLayout.setOnClickListener(clickListenerCouponLayout);
            this.morePayLayout.setOnClickListener(clickListenerItemSix);
            this.payButton.setOnClickListener(clickListenerAddress);
            // noticeLayout reaches id 5 (showNoticeDialog), autoOrderLayout id 2
            // (toggleAutoOrder), chargeInfoText id 1 (showChargeInfo) and supplementText id 15
            // (openSupplementPage).
            this.noticeLayout.setOnClickListener(clickListenerItemThree);
            this.autoOrderLayout.setOnClickListener(clickListenerAgree);
            this.chargeInfoText.setOnClickListener(clickListenerItemFour);
            this.supplementText.setOnClickListener(clickListenerCheckTwo);
            this.wechatPayLayout.setOnClickListener(clickListenerPay);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // A single final local serves the whole switch; each case assigns it once and ends in
        // break, so a case that fell through into another would assign it twice and fail to
        // compile.
        final cn.selnono.menglian.promotion.ui.SureOrderActivity.ClickHandler handler;
        switch(sourceId) {
            case 1: {
                handler = this.handler;
                // A null handler turns the tap into a no-op; the clicked view argument is never
                // used in any case.
                if (handler != null) {

                    handler.showChargeInfo();
                }
                break;
            }
            case 2: {
                handler = this.handler;
                if (handler != null) {

                    handler.toggleAutoOrder();
                }
                break;
            }
            case 3: {
                handler = this.handler;
                if (handler != null) {

                    handler.showPayMethodToast();
                }
                break;
            }
            case 4: {
                handler = this.handler;
                if (handler != null) {

                    handler.onCouponClick();
                }
                break;
            }
            case 5: {
                handler = this.handler;
                if (handler != null) {

                    handler.showNoticeDialog();
                }
                break;
            }
            case 6: {
                handler = this.handler;
                if (handler != null) {

                    handler.onEmptyClick();
                }
                break;
            }
            case 7: {
                handler = this.handler;
                if (handler != null) {

                    handler.selectBalancePay();
                }
                break;
            }
            case 8: {
                handler = this.handler;
                if (handler != null) {

                    handler.showWaitToast();
                }
                break;
            }
            case 9: {
                handler = this.handler;
                if (handler != null) {

                    handler.selectBalancePay();
                }
                break;
            }
            case 10: {
                handler = this.handler;
                if (handler != null) {

                    handler.showMorePay();
                }
                break;
            }
            case 11: {
                handler = this.handler;
                if (handler != null) {

                    handler.selectWechatPay();
                }
                break;
            }
            case 12: {
                handler = this.handler;
                if (handler != null) {

                    handler.selectWechatPay();
                }
                break;
            }
            case 13: {
                handler = this.handler;
                if (handler != null) {

                    handler.selectAliPay();
                }
                break;
            }
            case 14: {
                handler = this.handler;
                if (handler != null) {

                    handler.selectAliPay();
                }
                break;
            }
            case 15: {
                handler = this.handler;
                if (handler != null) {

                    handler.openSupplementPage();
                }
                break;
            }
            case 16: {
                handler = this.handler;
                if (handler != null) {

                    handler.onPayClick();
                }
                break;
            }
            // Ids outside 1 to 16 do nothing.
            default: {
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
