/*
 * Binds the pre-card payment screen's views to a PayOptionHandler. The constructor pulls 32 views
 * out of the inflated layout, hands most of them to the base class and creates thirteen click
 * listeners numbered 1 to 13. The first executeBindings after invalidateAll attaches those
 * listeners, and every click comes back through onClick, which turns the listener number into one
 * handler call. The handler is read at click time, so replacing it needs no listener rebinding.
 * mDirtyFlags, guarded by synchronized(this), is the only state shared between the setters and the
 * binding pass.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.selnono.menglian.home.ui.PreCardPayActivity;

import callback.BindingClickListener;

public class ActivityPreCardPayBindingImpl extends ActivityPreCardPayBinding implements BindingClickListener.ClickCallback {

    /**
     * Null, so mapBindings resolves no include layouts; the toolbar include in slot 14 is bound by
     * hand in the constructor instead.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, and slots 15 through 31 are filled from this
     * table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // 0x1: handler changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final IncludeToolbarBinding mboundView14;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mClickListener6;
    @Nullable
    public final View.OnClickListener mClickListener4;
    @Nullable
    public final View.OnClickListener mClickListener2;
    @Nullable
    public final View.OnClickListener mClickListener11;
    @Nullable
    public final View.OnClickListener mClickListener1;
    @Nullable
    public final View.OnClickListener mClickListener9;
    @Nullable
    public final View.OnClickListener mClickListener7;
    @Nullable
    public final View.OnClickListener mClickListener5;
    @Nullable
    public final View.OnClickListener mClickListener13;
    @Nullable
    public final View.OnClickListener mClickListener3;
    @Nullable
    public final View.OnClickListener mClickListener12;
    @Nullable
    public final View.OnClickListener mClickListener10;
    @Nullable
    public final View.OnClickListener mClickListener8;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231348, 15);
        sViewsWithIds.put(2131231353, 16);
        sViewsWithIds.put(2131231354, 17);
        sViewsWithIds.put(2131231352, 18);
        sViewsWithIds.put(2131231347, 19);
        sViewsWithIds.put(2131231172, 20);
        sViewsWithIds.put(2131231821, 21);
        sViewsWithIds.put(2131231173, 22);
        sViewsWithIds.put(2131231700, 23);
        sViewsWithIds.put(2131231174, 24);
        sViewsWithIds.put(2131230857, 25);
        sViewsWithIds.put(2131231395, 26);
        sViewsWithIds.put(2131230954, 27);
        sViewsWithIds.put(2131231269, 28);
        sViewsWithIds.put(2131231271, 29);
        sViewsWithIds.put(2131231188, 30);
        sViewsWithIds.put(2131230895, 31);
    }

    public ActivityPreCardPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an array of 32 slots, 0 to 31; a slot stays null when its
        // view is not in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityPreCardPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives 29 views by fixed slot index, and each cast must match the view
        // type in that slot or construction throws ClassCastException. The 0 is the local field
        // count: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (TextView) bindings[27]
            , (TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Tags are cleared on each view that gets a listener, so the binding markers that
        // mapBindings read do not stay on them.
        this.aliPayOption.setTag(null);
        this.balancePayOption.setTag(null);
        this.toastIcon.setTag(null);
        this.alipayCheck.setTag(null);
        this.balanceCheck.setTag(null);
        this.wechatCheck.setTag(null);
        this.chargeInfoLink.setTag(null);
        this.couponLayout.setTag(null);
        this.confirmView.setTag(null);
        // Slot 14 holds the included toolbar's root; when that view is absent the nested binding
        // stays null instead of failing.
        this.mboundView14 = bindings[14] != null ? IncludeToolbarBinding.bind((View) bindings[14]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.serviceAgreementView.setTag(null);
        this.supplementaryAgreementView.setTag(null);
        this.wechatPayOption.setTag(null);
        // Associates this binding with root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mClickListener6 = new BindingClickListener(this, 6);
        mClickListener4 = new BindingClickListener(this, 4);
        mClickListener2 = new BindingClickListener(this, 2);
        mClickListener11 = new BindingClickListener(this, 11);
        mClickListener1 = new BindingClickListener(this, 1);
        mClickListener9 = new BindingClickListener(this, 9);
        mClickListener7 = new BindingClickListener(this, 7);
        mClickListener5 = new BindingClickListener(this, 5);
        mClickListener13 = new BindingClickListener(this, 13);
        mClickListener3 = new BindingClickListener(this, 3);
        mClickListener12 = new BindingClickListener(this, 12);
        mClickListener10 = new BindingClickListener(this, 10);
        mClickListener8 = new BindingClickListener(this, 8);
        // Sets the full-rebind flag and schedules executeBindings, which is where the listeners
        // are first attached; without this no view responds to clicks.
        invalidateAll();
    }

    /**
     * Dispatches a click by listener number. Two views share each of the balance, WeChat and
     * Alipay actions: balancePayOption carries listener 3 and balanceCheck carries 5, and both
     * reach selectBalancePay. Numbers outside 1 to 13 fall to default and do nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        PreCardPayActivity.PayOptionHandler handler = this.handler;
        // The handler is read once into a local, so a concurrent setHandler cannot null it between
        // this check and the call; with no handler every click is dropped.
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                handler.onHeaderClick();
                break;
            case 2:
                handler.showChargeInfo();
                break;
            case 3:
            case 5:
                handler.selectBalancePay();
                break;
            case 4:
                handler.showTip();
                break;
            case 6:
                handler.selectCoupon();
                break;
            case 7:
            case 8:
                handler.selectWechatPay();
                break;
            case 9:
            case 10:
                handler.selectAliPay();
                break;
            case 11:
                handler.openServiceAgreement();
                break;
            case 12:
                handler.openSupplementaryAgreement();
                break;
            case 13:
                handler.confirmPay();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the handler, sets bit 0x1 and notifies observers of property 1. executeBindings
     * ignores 0x1 because onClick reads the handler at click time, so the rebind this requests
     * changes no view.
     */
    @Override
    public void setHandler(@Nullable PreCardPayActivity.PayOptionHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Swaps the flags out under the lock, so a change made during the pass stays flagged for the
     * next one. Listeners are attached only when bit 0x2 is set, and invalidateAll is what sets
     * it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.aliPayOption.setOnClickListener(mClickListener9);
            this.balancePayOption.setOnClickListener(mClickListener3);
            this.toastIcon.setOnClickListener(mClickListener4);
            this.alipayCheck.setOnClickListener(mClickListener10);
            this.balanceCheck.setOnClickListener(mClickListener5);
            this.wechatCheck.setOnClickListener(mClickListener8);
            this.chargeInfoLink.setOnClickListener(mClickListener2);
            this.couponLayout.setOnClickListener(mClickListener6);
            this.confirmView.setOnClickListener(mClickListener13);
            this.mboundView1.setOnClickListener(mClickListener1);
            this.serviceAgreementView.setOnClickListener(mClickListener11);
            this.supplementaryAgreementView.setOnClickListener(mClickListener12);
            this.wechatPayOption.setOnClickListener(mClickListener7);
        }
    }

    /**
     * True while any bit is set, including the initial -1 and the 0x1 that setHandler leaves until
     * the next executeBindings clears it.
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
     * Assigns 0x2 rather than OR-ing it, which drops a pending 0x1; nothing is lost because the
     * 0x2 pass does all the work this binding has.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The binding observes no fields, so no change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only variable id 1, the handler, is accepted; any other id returns false so the caller knows
     * it was not applied. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setHandler((PreCardPayActivity.PayOptionHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
