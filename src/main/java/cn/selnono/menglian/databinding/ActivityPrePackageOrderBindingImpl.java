/*
 * Binds the pre-package order screen by wiring one click listener to the title view, which
 * forwards every tap to PayNavigator.jumpToPay. The constructor maps four views, binds the
 * included toolbar and calls invalidateAll, so the first executeBindings attaches the listener.
 * setHandler stores the navigator, and onClick reads it when a tap arrives.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.selnono.menglian.home.ui.PrePackageOrderActivity;

import callback.BindingClickListener;

public class ActivityPrePackageOrderBindingImpl extends ActivityPrePackageOrderBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slot 3, the RecyclerView, is filled from a view id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // 0x1: handler changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final IncludeToolbarBinding mboundView2;
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickListener1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231335, 3);
    }

    public ActivityPrePackageOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3; slot 2 is the toolbar include root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPrePackageOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // A missing toolbar root leaves the nested binding null instead of failing.
        this.mboundView2 = bindings[2] != null ? IncludeToolbarBinding.bind((View) bindings[2]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new BindingClickListener(this, 1);
        // Schedules the first full pass; until it runs the title view has no listener.
        invalidateAll();
    }

    /**
     * sourceId is ignored because listener 1 is the only one. A tap with no navigator set does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId, View p1_view) {
        // localize variables for thread safety
        PrePackageOrderActivity.PayNavigator handler = this.mHandler;
        if (handler != null) {
            handler.jumpToPay();
        }
    }

    /**
     * Sets bit 0x1 and notifies property 1; the listener needs no reattaching because the
     * navigator is read per click.
     */
    @Override
    public void setHandler(@Nullable PrePackageOrderActivity.PayNavigator Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title view gets its listener only on a full rebind (0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(mClickListener1);
        }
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

    /**
     * Overwrites the flags with 0x2, which covers any pending 0x1.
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
     * Only id 1 sets the navigator; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setHandler((PrePackageOrderActivity.PayNavigator) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
