/*
 * Wires a layout with a package list and four text views to a ChangePackageConfirmHandler.
 * Construction maps seven view slots, hands five of them to the base class, binds the optional
 * toolbar include and calls invalidateAll. The resulting executeBindings pass attaches one click
 * callback to textSubmit, and a click calls onConfirmClick on the handler held at that moment.
 * mDirtyFlags, guarded by locking this binding, is the state that setListener, invalidateAll and
 * executeBindings share.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import cn.selnono.menglian.R;

public class ActivityChangePackageBindingImpl extends ActivityChangePackageBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from these ids; slot 1 is the submit text and slot 2 the toolbar
        // include, both located by the layout's binding tags.
        sViewsWithIds.put(R.id.text_period, 3);
        sViewsWithIds.put(R.id.text_price, 4);
        sViewsWithIds.put(R.id.text_card_number_title, 5);
        sViewsWithIds.put(R.id.list_packages, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @Nullable
    public final cn.selnono.menglian.databinding.IncludeToolbarBinding mIncludedToolbar;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public ActivityChangePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityChangePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In this mapping textTitle receives slot 5, the view with id text_card_number_title,
        // while textPeriod gets slot 3 and textPrice slot 4.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // A missing include in slot 2 leaves mIncludedToolbar null.
        this.mIncludedToolbar = bindings[2] != null ? cn.selnono.menglian.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the initial-pass bit, and it replaces any bits already pending.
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
            setListener((cn.selnono.menglian.personal.ui.ChangePackageActivity.ChangePackageConfirmHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.selnono.menglian.personal.ui.ChangePackageActivity.ChangePackageConfirmHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass, but executeBindings does
            // nothing for it.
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
            // Reading and clearing together under the lock keeps bits set during this pass for the
            // following one.
            mDirtyFlags = 0;
        }
        // The click callback is attached only after invalidateAll; replacing the handler needs no
        // rebind because onClick reads mListener itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textSubmit.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean androidxDatabindingViewDataBindingSafeUnboxListenerOnConfirmClickJavaLangObjectNull = false;
        // listener
        cn.selnono.menglian.personal.ui.ChangePackageActivity.ChangePackageConfirmHandler listener = mListener;



        // If no handler is set the tap is ignored; sourceId is not examined.
        androidxDatabindingViewDataBindingSafeUnboxListenerOnConfirmClickJavaLangObjectNull = (listener) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxListenerOnConfirmClickJavaLangObjectNull) {




            listener.onConfirmClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
