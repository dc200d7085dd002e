/*
 * Concrete binding for the coupon list layout. The constructor maps the root LinearLayout, the
 * refresh layout and the list view into a three-slot array, passes the two named views to the
 * parent and schedules a rebind. The only variable, the StateListener, is stored when set, but no
 * view attribute depends on it, so executeBindings just clears the dirty flags.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.selnono.menglian.R;
import cn.selnono.menglian.personal.ui.CouponListFragment;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentCouponListBindingImpl extends FragmentCouponListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout goes to slot 1 and the list view to slot 2, and the constructor casts
        // those same slots, so changing one mapping means changing the matching cast.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    /**
     * All bits are set at first, so bindings count as pending before the first invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 holds the tagged root at index 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwipeRecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; hasPendingBindings stays true until executeBindings resets
            // the flags to 0.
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
        // Variable id 1 maps to the listener; any other id returns false, so the caller can tell
        // the value was not applied, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setListener((CouponListFragment.StateListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(@Nullable CouponListFragment.StateListener listener) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // reads nothing from it.
        this.mListener = listener;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
