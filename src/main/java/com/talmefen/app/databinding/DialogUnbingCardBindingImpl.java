/*
 * Binds a dialog layout, rooted in a FrameLayout, to three values: a card-number label, a money
 * label and a prepaid flag. Setters store the value, set one bit in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits and rewrites only the TextViews whose
 * bits are set. The flag chooses the title string and whether the money text is shown. Three other
 * setters only store their value, so they cause no rebind on their own.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class DialogUnbingCardBindingImpl extends DialogUnbingCardBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that are found by id rather than by a binding tag: tv_cancel fills slot 4 of
        // the bindings array and tv_sure fills slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_sure, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogUnbingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 6 slots. Slot 0 is the root
        // FrameLayout, slots 1 to 3 hold the views with bound expressions, and slots 4 and 5 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUnbingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the five TextViews in slot order 3, 1, 4, 5, 2, which must match the parent
        // constructor's parameter order. The 0 is the number of observable fields this binding
        // listens to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags only on the root and the three views with bound expressions; tv_cancel
        // and tv_sure, located by id, keep theirs.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTop.setTag(null);
        this.unbindcard.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with just the full-rebind bit, so the first
        // executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every mask tested in executeBindings includes 0x40, so
                // any bits already set are covered anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter. An id other than 2, 3, 7, 8, 10 or 11 returns false
        // and changes nothing. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setCardNumShowStr((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setPreCard((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setMoneyShowStr((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setCardNum((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (7 == variableId) {
            setMoney((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardNumShowStr(@Nullable java.lang.String CardNumShowStr) {
        this.mCardNumShowStr = CardNumShowStr;
        synchronized(this) {
            // Bit 0x1 is tested only by the unbindcard text update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 3, the id setVariable maps to this setter; requestRebind then
        // asks for executeBindings to run.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPreCard(@Nullable java.lang.Boolean PreCard) {
        this.mPreCard = PreCard;
        synchronized(this) {
            // Bit 0x2 drives both the title text and the content view's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setMoneyShowStr(@Nullable java.lang.String MoneyShowStr) {
        this.mMoneyShowStr = MoneyShowStr;
        synchronized(this) {
            // Bit 0x4 refreshes only the content text; its visibility stays under the preCard bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCardNum(@Nullable java.lang.String CardNum) {
        // Stores the value with no dirty bit, notification or rebind; executeBindings reads none
        // of mCardNum, mView or mMoney.
        this.mCardNum = CardNum;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setMoney(@Nullable java.lang.String Money) {
        this.mMoney = Money;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock the setters use. A setter running while views
        // are updated therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardNumShowStr = mCardNumShowStr;
        java.lang.Boolean preCard = mPreCard;
        java.lang.String moneyShowStr = mMoneyShowStr;
        boolean androidxDatabindingViewDataBindingSafeUnboxPreCard = false;
        java.lang.String titleTopPreCardViewTvTvUnbindPrepaidrechargecardPreCardViewTvTvUnbindRechargecard = null;
        int preCardViewTvTvUnbindPrepaidrechargecardViewVISIBLEViewGONE = 0;

        // Runs when preCard changed or on a full rebind. safeUnbox turns a null preCard into
        // false, so null behaves like false.
        if ((dirtyFlags & 0x42L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(preCard)
                androidxDatabindingViewDataBindingSafeUnboxPreCard = androidx.databinding.ViewDataBinding.safeUnbox(preCard);
            if((dirtyFlags & 0x42L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPreCard) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }
            // read preCard ? prepaid card unbind tip : card unbind tip
            titleTopPreCardViewTvTvUnbindPrepaidrechargecardPreCardViewTvTvUnbindRechargecard = androidxDatabindingViewDataBindingSafeUnboxPreCard ? titleTop.getResources().getString(R.string.app_main_you_prepaid_recharge_card_unbind_tip) : titleTop.getResources().getString(R.string.app_main_you_recharge_card_unbind_tip);
            // read preCard ? View.VISIBLE : View.GONE
            preCardViewTvTvUnbindPrepaidrechargecardViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxPreCard ? 0 : 8;
        }
        // Example: after only setMoneyShowStr the flags are 0x4. Then 0x4 & 0x44 is non-zero while
        // 0x4 & 0x42 and 0x4 & 0x41 are zero, so only the content text is rewritten.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, moneyShowStr);
        }
        // Uses the same mask as the first block, so the visibility and title written here are
        // always the values just computed there. Example: preCard null gives GONE (8) and the
        // recharge-card tip; preCard true gives VISIBLE (0) and the prepaid tip.
        if ((dirtyFlags & 0x42L) != 0) {

            this.content.setVisibility(preCardViewTvTvUnbindPrepaidrechargecardViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTop, titleTopPreCardViewTvTvUnbindPrepaidrechargecardPreCardViewTvTvUnbindRechargecard);
        }
        // Runs on bit 0x1 or a full rebind, and passes cardNumShowStr through unchanged.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unbindcard, cardNumShowStr);
        }
    }
    // dirty flags: 0x1L cardNumShowStr, 0x2L preCard, 0x4L moneyShowStr, 0x40L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
