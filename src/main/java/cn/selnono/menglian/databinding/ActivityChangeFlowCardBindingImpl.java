/*
 * Wires a layout of three EditText fields and a submit text view to a ChangeFlowCardSubmitHandler.
 * Construction maps six view slots, binds the optional toolbar include and ends with
 * invalidateAll, whose pass attaches one click callback to mSubmitText. A click calls submitChange
 * on whatever handler is set at that moment. The view model is only stored, and nothing in
 * executeBindings reads it. mDirtyFlags, locked on this binding, links setListener, invalidateAll
 * and executeBindings.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import cn.selnono.menglian.R;

public class ActivityChangeFlowCardBindingImpl extends ActivityChangeFlowCardBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id; slots 0 to 2 (root, submit text, toolbar include) are
        // filled from the layout's own binding tags.
        sViewsWithIds.put(R.id.edit_flow_card_code, 3);
        sViewsWithIds.put(R.id.edit_flow_card_number, 4);
        sViewsWithIds.put(R.id.text_change_package, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @Nullable
    public final cn.selnono.menglian.databinding.IncludeToolbarBinding mIncludedToolbar;
    @NonNull
    public final android.widget.TextView mSubmitText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public ActivityChangeFlowCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityChangeFlowCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes editFirstField, editFlowCardNumber and editSecondField in
        // that order, so they receive slots 3, 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        // mIncludedToolbar stays null if slot 2 holds no view.
        this.mIncludedToolbar = bindings[2] != null ? cn.selnono.menglian.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSubmitText = (android.widget.TextView) bindings[1];
        this.mSubmitText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses bit 0x4 for the initial pass; bit 0x2 is never set.
                mDirtyFlags = 0x4L;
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
            setListener((cn.selnono.menglian.personal.ui.ChangeFlowCardActivity.ChangeFlowCardSubmitHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((cn.selnono.menglian.personal.viewmodel.ChangeFlowCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.selnono.menglian.personal.ui.ChangeFlowCardActivity.ChangeFlowCardSubmitHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.selnono.menglian.personal.viewmodel.ChangeFlowCardViewModel ViewModel) {
        // Only the field changes: no dirty bit is set, no rebind is requested and no property
        // change is announced.
        this.mViewModel = ViewModel;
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
            // Flags are copied and cleared under the lock, so a bit set by a concurrent setter
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        // Only bit 0x4, set by invalidateAll, attaches the callback; a setListener alone leaves
        // the flags at 0x1 and changes nothing here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mSubmitText.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean androidxDatabindingViewDataBindingSafeUnboxListenerSubmitChangeJavaLangObjectNull = false;
        // listener
        cn.selnono.menglian.personal.ui.ChangeFlowCardActivity.ChangeFlowCardSubmitHandler listener = mListener;



        // With no handler set the tap does nothing; sourceId is ignored since only one callback
        // exists.
        androidxDatabindingViewDataBindingSafeUnboxListenerSubmitChangeJavaLangObjectNull = (listener) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxListenerSubmitChangeJavaLangObjectNull) {




            listener.submitChange();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
