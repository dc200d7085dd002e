/*
 * Binds the wallet layout. The constructor gathers its views into a 14-slot array, clears their
 * binding tags and builds eight click listeners, each carrying an id from 1 to 8. invalidateAll
 * sets the full-refresh bit 0x2, and the scheduled executeBindings then attaches those listeners
 * to their views. A click passes its id to _internalCallbackOnClick, which calls the matching
 * PayClickHandler method on the handler set through setHandler or setVariable(1). Bit 0x1 marks a
 * handler change, which needs no view work.
 */
package cn.selnono.menglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding implements BindingClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; mapBindings uses these to
        // fill slots 11 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131230858, 11);
        sViewsWithIds.put(2131230900, 12);
        sViewsWithIds.put(2131230896, 13);
    }

    @Nullable
    public final cn.selnono.menglian.databinding.IncludeToolbarBinding mboundView1;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.widget.RelativeLayout rechargeLayout;
    @NonNull
    public final android.widget.TextView titleView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 14 entries indexed by slot, 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base class's parameter order, not slot order: the first comes
        // from slot 8, the next from slot 11.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // each tagged view below.
        this.rootLayout.setTag(null);
        this.amountEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (android.widget.LinearLayout) bindings[1];
        this.mboundView01.setTag(null);
        // Slot 10 holds the included toolbar's root; when it is empty the include binding stays
        // null.
        this.mboundView1 = bindings[10] != null ? cn.selnono.menglian.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[10]) : null;
        this.rechargeLayout = (android.widget.RelativeLayout) bindings[2];
        this.rechargeLayout.setTag(null);
        this.titleView3 = (android.widget.TextView) bindings[9];
        this.titleView3.setTag(null);
        this.titleView.setTag(null);
        this.withdrawView.setTag(null);
        this.recordView.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 4);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback8 = new BindingClickListener(this, 8);
        mCallback6 = new BindingClickListener(this, 6);
        // Field initializers have set every dirty bit by now; invalidateAll replaces them with 0x2
        // so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; executeBindings acts only on the 0x2 bit.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the handler, and a value of another type fails the cast. Other ids return false,
        // telling the caller this binding does not take them.
        if (1 == variableId) {
            setHandler((cn.selnono.menglian.personal.ui.MyWalletActivity.PayClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.selnono.menglian.personal.ui.MyWalletActivity.PayClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that property 1 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear together under the lock, so a flag set during this pass stays in
        // mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh. A handler change alone needs no view
        // work, because the click path reads the handler field at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback7);
            this.amountEdit.setOnClickListener(mCallback5);
            this.rechargeLayout.setOnClickListener(mCallback1);
            this.titleView3.setOnClickListener(mCallback8);
            this.titleView.setOnClickListener(mCallback2);
            this.withdrawView.setOnClickListener(mCallback3);
            this.recordView.setOnClickListener(mCallback4);
            this.bottomLayout.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read the field once so the null check and the call use the same handler even if
        // setHandler runs meanwhile.
        cn.selnono.menglian.personal.ui.MyWalletActivity.PayClickHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, clicks do nothing; e.g. a tap before setHandler is ignored.
        if (handlerJavaLangObjectNull) {

            // Views reach cases through their listeners: rechargeLayout 1, titleView 2,
            // withdrawView 3, recordView 4, amountEdit 5, bottomLayout 6, rootLayout 7, titleView3
            // 8. An id outside 1 to 8 matches no case.
            switch(sourceId) {
                case 1: {
                    handler.showTipsDialog();
                    break;
                }
                case 2: {
                    handler.toggleRecharge1();
                    break;
                }
                case 3: {
                    handler.toggleRecharge2();
                    break;
                }
                case 4: {
                    handler.toggleRecharge3();
                    break;
                }
                case 5: {
                    handler.clearRechargeSelection();
                    break;
                }
                case 6: {
                    handler.selectWechatPay();
                    break;
                }
                case 7: {
                    handler.selectAliPay();
                    break;
                }
                case 8: {
                    handler.submitRecharge();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
