/*
 * Binds a layout made of a root LinearLayout and an included toolbar. It carries no binding
 * expressions, so executeBindings only clears the dirty flags. The handler arrives through
 * setVariable(1) or setHandler, which store it without scheduling a rebind.
 */
package cn.selnono.menglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOnekeyLoginBindingImpl extends ActivityOnekeyLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @Nullable
    public final cn.selnono.menglian.databinding.IncludeToolbarBinding mboundView1;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityOnekeyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout, 1 the included toolbar's root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityOnekeyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // When slot 1 is empty the include binding stays null.
        this.mboundView1 = bindings[1] != null ? cn.selnono.menglian.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; the handler bit 0x1 is never set in this class.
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
        // Only id 1, the handler, is accepted; other ids return false.
        if (1 == variableId) {
            setHandler((cn.selnono.menglian.login.ui.OneKeyLoginActivity.OneKeyClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.selnono.menglian.login.ui.OneKeyLoginActivity.OneKeyClickHandler Handler) {
        // Only stores the field: no flag, no property notice and no rebind follow.
        this.mHandler = Handler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so this just clears the flags and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
