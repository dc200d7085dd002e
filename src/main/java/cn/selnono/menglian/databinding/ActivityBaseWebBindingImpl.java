/*
 * Binds the web layout, which has a root LinearLayout, an included toolbar that may be absent and
 * a WebView found by id, with no variables or expressions. Construction maps three slots, binds
 * the toolbar if present and schedules a rebind. That rebind only clears the dirty flag, because
 * nothing else needs updating.
 */
package cn.selnono.menglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.R;

public class ActivityBaseWebBindingImpl extends ActivityBaseWebBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the WebView; slots 0 and 1 are the root and the include.
        sViewsWithIds.put(R.id.webView, 2);
    }
    @Nullable
    public final cn.selnono.menglian.databinding.IncludeToolbarBinding mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityBaseWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots for indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityBaseWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        // The include slot is null when the inflated layout has no toolbar, and no toolbar binding
        // is made then.
        this.mboundView1 = bindings[1] != null ? cn.selnono.menglian.databinding.IncludeToolbarBinding.bind((View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start is replaced by 0x1 when invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
