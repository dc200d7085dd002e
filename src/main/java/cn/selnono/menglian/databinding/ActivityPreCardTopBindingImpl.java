/*
 * Binds the pre-card detail header to a RechargeActionHandler through two click listeners: number
 * 1 on rechargeButton opens recharge, and number 2 on toastButton shows a dialog. The constructor
 * maps 12 views, hands eleven of them to the base class and calls invalidateAll, so the first
 * executeBindings attaches both listeners. The handler is read when a click arrives, so setHandler
 * only sets a dirty bit and notifies observers.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.personal.ui.PreCardDetailActivity;

import callback.BindingClickListener;

public class ActivityPreCardTopBindingImpl extends ActivityPreCardTopBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 11 of the bindings array are filled from these view ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // 0x1: handler changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickListener1;
    @Nullable
    public final android.view.View.OnClickListener mClickListener2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230861, 3);
        sViewsWithIds.put(2131231726, 4);
        sViewsWithIds.put(2131231699, 5);
        sViewsWithIds.put(2131231059, 6);
        sViewsWithIds.put(2131231313, 7);
        sViewsWithIds.put(2131231497, 8);
        sViewsWithIds.put(2131231318, 9);
        sViewsWithIds.put(2131231756, 10);
        sViewsWithIds.put(2131231314, 11);
    }

    public ActivityPreCardTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11; a view missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityPreCardTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as a plain View, and every other slot is cast to its concrete widget
        // type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.rechargeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toastButton.setTag(null);
        // Associates this binding with root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mClickListener1 = new BindingClickListener(this, 1);
        mClickListener2 = new BindingClickListener(this, 2);
        // Schedules the first full pass, which attaches both listeners.
        invalidateAll();
    }

    /**
     * Ids other than 1 and 2 do nothing. Each branch checks for a null handler on its own, so a
     * click made before a handler is set is dropped.
     */
    @Override
    public final void onClick(int sourceId, View p1_view) {
        // localize variables for thread safety
        PreCardDetailActivity.RechargeActionHandler handler = mHandler;
        if (sourceId != 1) {
            if (sourceId == 2) {
                if (handler != null) {
                    handler.showToastDialog();
                }
            }
        } else {
            if (handler != null) {
                handler.openRecharge();
            }
        }
    }

    /**
     * Sets bit 0x1 and notifies property 1; the listeners stay as they are because they read the
     * handler per click.
     */
    @Override
    public void setHandler(@Nullable PreCardDetailActivity.RechargeActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Listeners are set only on a full rebind (0x2); the flags are cleared under the lock before
     * the views are touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rechargeButton.setOnClickListener(mClickListener1);
            this.toastButton.setOnClickListener(mClickListener2);
        }
    }

    /**
     * True while any bit is set, including the 0x1 left by setHandler.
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
     * Replaces rather than merges the flags; the 0x2 pass covers everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 1, the handler, is applied; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setHandler((PreCardDetailActivity.RechargeActionHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
