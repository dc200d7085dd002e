/*
 * Wires a layout with several text views and an optional toolbar include to a
 * ChangePackageSuccessHandler. Construction maps eight view slots, passes six text views to the
 * base class and calls invalidateAll. The executeBindings pass triggered that way attaches one
 * click callback to textClose, and a click calls closePage on the handler set at that moment.
 * mDirtyFlags, locked on this binding, carries pending work from setListener and invalidateAll to
 * executeBindings.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import cn.selnono.menglian.R;

public class ActivityChangePackageSuccessBindingImpl extends ActivityChangePackageSuccessBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids here fill slots 3 to 7; slots 0 to 2 are found through the layout's own binding
        // tags.
        sViewsWithIds.put(R.id.toolbar_tags_layout, 3);
        sViewsWithIds.put(R.id.linear_content_layout, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.text_desc, 6);
        sViewsWithIds.put(R.id.text_validity_period, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @Nullable
    public final cn.selnono.menglian.databinding.IncludeToolbarBinding mIncludedToolbar;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public ActivityChangePackageSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityChangePackageSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // mIncludedToolbar is null when slot 2 is empty.
        this.mIncludedToolbar = bindings[2] != null ? cn.selnono.menglian.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Called last so mCallback is set before the scheduled pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so a pending bit 0x1 is discarded and only the
                // initial-pass bit remains.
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
        if (1 == variableId) {
            setListener((cn.selnono.menglian.personal.ui.ChangePackageSuccessActivity.ChangePackageSuccessHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.selnono.menglian.personal.ui.ChangePackageSuccessActivity.ChangePackageSuccessHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener change; hasPendingBindings sees it, but executeBindings
            // ignores it.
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
            // The flags are copied and cleared under the lock, so a bit set mid-pass is handled
            // next time rather than lost.
            mDirtyFlags = 0;
        }
        // Example: flags 0x2 after construction attach the callback, while flags 0x1 after
        // setListener skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textClose.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull = false;
        // listener
        cn.selnono.menglian.personal.ui.ChangePackageSuccessActivity.ChangePackageSuccessHandler listener = mListener;
        // listener.closePage
        boolean listenerClosePage = false;



        // listenerClosePage becomes true only for a non-null handler, so the call below never runs
        // on null.
        androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull = (listener) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull) {




                // listener.closePage()
                listenerClosePage = true;
        }
        // A null handler makes the tap a no-op; sourceId is not read.
        if (listenerClosePage) {





            listener.closePage();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
