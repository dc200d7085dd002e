/*
 * Binds a coordinator layout whose header includes a second layout with its own
 * ActivityPreCardTopBinding, plus a toolbar include. setHandler marks bit 0x1 and schedules a
 * pass; executeBindings then hands the handler to the nested binding and runs that binding's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the nested
 * binding, so the two stay in step.
 */
package cn.selnono.menglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPreCardDetailBindingImpl extends ActivityPreCardDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; slot 1's RelativeLayout includes activity_pre_card_top, whose
        // binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"activity_pre_card_top"},
            new int[] {4},
            new int[] {cn.selnono.menglian.R.layout.activity_pre_card_top});
        // Slots 5 to 8 come from these ids and feed the base class's view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.selnono.menglian.R.id.app_bar_layout, 5);
        sViewsWithIds.put(2131231667, 6);
        sViewsWithIds.put(2131231206, 7);
        sViewsWithIds.put(cn.selnono.menglian.R.id.viewPager, 8);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView01;
    @Nullable
    public final cn.selnono.menglian.databinding.ActivityPreCardTopBinding mboundView1;
    @Nullable
    public final cn.selnono.menglian.databinding.IncludeToolbarBinding mboundView2;
    @NonNull
    public final androidx.appcompat.widget.Toolbar mboundView3;

    public ActivityPreCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine entries, using sIncludes to create the nested binding for slot
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityPreCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView01.setTag(null);
        this.mboundView1 = (cn.selnono.menglian.databinding.ActivityPreCardTopBinding) bindings[4];
        // Makes the nested binding route its rebind requests through this binding.
        setContainedBinding(this.mboundView1);
        // Slot 2 is a Toolbar stored as mboundView3, while the include in slot 3 becomes
        // mboundView2.
        this.mboundView3 = (androidx.appcompat.widget.Toolbar) bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView2 = bindings[3] != null ? cn.selnono.menglian.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well makes both rebuild on the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((cn.selnono.menglian.personal.ui.PreCardDetailActivity.RechargeActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.selnono.menglian.personal.ui.PreCardDetailActivity.RechargeActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler change so executeBindings forwards it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.selnono.menglian.personal.ui.PreCardDetailActivity.RechargeActionHandler handler = mHandler;
        // Mask 0x3 covers a handler change and a full refresh: flags 0x1 after setHandler or 0x2
        // after invalidateAll both push the handler down, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setHandler(handler);
        }
        // Runs the nested binding's pending work now, whether or not the handler was pushed.
        executeBindingsOn(mboundView1);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
