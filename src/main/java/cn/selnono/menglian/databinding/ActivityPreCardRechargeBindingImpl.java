/*
 * Binds the pre-card recharge screen's views to a ButtonClickHandler. The constructor maps 15
 * views, passes ten to the base class, keeps five of its own and creates eight numbered click
 * listeners. The first executeBindings after invalidateAll attaches them, and onClick turns each
 * listener number into one handler call. The handler is looked up at click time, so setHandler
 * only flags and notifies without reattaching anything. mDirtyFlags, guarded by
 * synchronized(this), carries rebind requests between the setters and the binding pass.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.promotion.ui.PreCardRechargeActivity;

import callback.BindingClickListener;

public class ActivityPreCardRechargeBindingImpl extends ActivityPreCardRechargeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 11 to 14 of the bindings array are filled from these view ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // 0x1: handler changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Nested binding for the included toolbar; it is null when slot 10 has no view.
     */
    @Nullable
    public final IncludeToolbarBinding mboundView10;
    @NonNull
    public final TextView mboundView2;
    /**
     * Kept here rather than in the base class; it carries listener 8, so tapping it calls
     * submitRecharge.
     */
    @NonNull
    public final TextView rechargeAmountView;
    // listeners
    @Nullable
    public final View.OnClickListener mClickListener7;
    @Nullable
    public final View.OnClickListener mClickListener8;
    @Nullable
    public final View.OnClickListener mClickListener5;
    @Nullable
    public final View.OnClickListener mClickListener6;
    @Nullable
    public final View.OnClickListener mClickListener4;
    @Nullable
    public final View.OnClickListener mClickListener2;
    @Nullable
    public final View.OnClickListener mClickListener3;
    @Nullable
    public final View.OnClickListener mClickListener1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231726, 11);
        sViewsWithIds.put(2131231699, 12);
        sViewsWithIds.put(2131230900, 13);
        sViewsWithIds.put(2131230896, 14);
    }

    public ActivityPreCardRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, 0 to 14, one for each mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityPreCardRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order, and a cast to the wrong
        // view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.aliPayOption.setTag(null);
        this.etOtherAmount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The toolbar include is bound directly from its root view, and a missing root leaves the
        // field null.
        this.mboundView10 = bindings[10] != null ? IncludeToolbarBinding.bind((View) bindings[10]) : null;
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rechargeAmountView = (android.widget.TextView) bindings[9];
        this.rechargeAmountView.setTag(null);
        this.amount100Option.setTag(null);
        this.amount200Option.setTag(null);
        this.amount500Option.setTag(null);
        this.wechatPayOption.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener7 = new BindingClickListener(this, 7);
        mClickListener8 = new BindingClickListener(this, 8);
        mClickListener5 = new BindingClickListener(this, 5);
        mClickListener6 = new BindingClickListener(this, 6);
        mClickListener4 = new BindingClickListener(this, 4);
        mClickListener2 = new BindingClickListener(this, 2);
        mClickListener3 = new BindingClickListener(this, 3);
        mClickListener1 = new BindingClickListener(this, 1);
        // Requests the first full binding pass, which is the only place listeners get attached.
        invalidateAll();
    }

    /**
     * Maps listener numbers 1 to 8 to handler calls. For example, a tap on etOtherAmount fires
     * listener 5 and calls clearAmountSelection. Any other number does nothing.
     */
    @Override
    public final void onClick(int sourceId, View p1_view) {
        // localize variables for thread safety
        PreCardRechargeActivity.ButtonClickHandler handler = mHandler;
        // A local copy keeps the null check and the call on the same handler even if setHandler
        // runs concurrently; with no handler set, clicks are dropped.
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                handler.showTipsDialog();
                break;
            case 2:
                handler.toggleAmount100();
                break;
            case 3:
                handler.toggleAmount200();
                break;
            case 4:
                handler.toggleAmount500();
                break;
            case 5:
                handler.clearAmountSelection();
                break;
            case 6:
                handler.selectWechatPay();
                break;
            case 7:
                handler.selectAliPay();
                break;
            case 8:
                handler.submitRecharge();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the handler, sets bit 0x1 and notifies observers of property 1; no listener needs
     * reattaching because onClick reads the handler per click.
     */
    @Override
    public void setHandler(@Nullable PreCardRechargeActivity.ButtonClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Only the full-rebind bit 0x2 attaches listeners, to eight views in all. A pass caused only
     * by setHandler clears the flags and changes nothing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.aliPayOption.setOnClickListener(mClickListener7);
            // The amount input also gets a click listener, so tapping it clears the preset amount
            // choice.
            this.etOtherAmount.setOnClickListener(mClickListener5);
            this.mboundView2.setOnClickListener(mClickListener1);
            this.rechargeAmountView.setOnClickListener(mClickListener8);
            this.amount100Option.setOnClickListener(mClickListener2);
            this.amount200Option.setOnClickListener(mClickListener3);
            this.amount500Option.setOnClickListener(mClickListener4);
            this.wechatPayOption.setOnClickListener(mClickListener6);
        }
    }

    /**
     * Reports pending work while any bit is set, including 0x1 from setHandler.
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
     * Overwrites the flags with 0x2; a pending 0x1 needs no work of its own, so dropping it is
     * harmless.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 1 sets the handler; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setHandler((PreCardRechargeActivity.ButtonClickHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
