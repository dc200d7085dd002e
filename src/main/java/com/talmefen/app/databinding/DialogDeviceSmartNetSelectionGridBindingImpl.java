/*
 * Wires the grid variant of the smart-net selection dialog layout to a
 * SmartNetSelectionGridDialog.ProxyClick handler. Construction maps nine views into numbered
 * slots, passes them to DialogDeviceSmartNetSelectionGridBinding, creates click wrappers numbered
 * 1 to 3 and sets the full-rebind flag. The first executeBindings attaches wrapper 1 to the switch
 * image, 2 to cancel and 3 to confirm. A later tap lands in _internalCallbackOnClick, which looks
 * up mClick at that moment and calls updateSmartNet, closeDialog or clickSure. mDirtyFlags,
 * guarded by synchronizing on this binding, records a changed handler with 0x1 and a full rebind
 * with 0x2.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class DialogDeviceSmartNetSelectionGridBindingImpl extends DialogDeviceSmartNetSelectionGridBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_smart_net_selection_top_wrapper, 4);
        sViewsWithIds.put(R.id.device_smart_net_selection_icon, 5);
        sViewsWithIds.put(R.id.device_smart_net_selection_rv, 6);
        sViewsWithIds.put(R.id.device_smart_net_selection_line, 7);
        sViewsWithIds.put(R.id.middle_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback156;

    public DialogDeviceSmartNetSelectionGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering indices 0 to 8, so the highest table entry, 8, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDeviceSmartNetSelectionGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must line up with the parent constructor; for example, the switch image sits
        // in bindings[1] and goes to the deviceSmartNetSelectionSwitch parameter. The 0 declares
        // no observable fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Only the three clickable views and the root have their tags reset.
        this.deviceSmartNetSelectionCancel.setTag(null);
        this.deviceSmartNetSelectionConfirm.setTag(null);
        this.deviceSmartNetSelectionSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback155 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback156 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        // Lowers mDirtyFlags from its all-ones initial value to just 0x2, which requests the
        // listener pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain assignment, so any pending 0x1 bit is discarded; executeBindings acts only on
        // 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is set, for example right after setClick sets 0x1, even
        // though that pass will change no view.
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
        // Id 4 is the click variable; any other id returns false so callers can tell it was not
        // handled.
        if (4 == variableId) {
            setClick((com.talmefen.app.device.dialog.SmartNetSelectionGridDialog.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.device.dialog.SmartNetSelectionGridDialog.ProxyClick Click) {
        // The handler is stored before the flag is set; because the click wrappers read mClick
        // when tapped, a new handler works even before a rebind runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 4, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a concurrent setClick leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.device.dialog.SmartNetSelectionGridDialog.ProxyClick click = mClick;

        // Only a full rebind attaches listeners; a pass with only 0x1 set does nothing visible.
        if ((dirtyFlags & 0x2L) != 0) {

            this.deviceSmartNetSelectionCancel.setOnClickListener(mCallback156);
            this.deviceSmartNetSelectionConfirm.setOnClickListener(mCallback157);
            this.deviceSmartNetSelectionSwitch.setOnClickListener(mCallback155);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If mClick is null when a view is tapped, the matching case does nothing.
        switch(sourceId) {
            // Source 3 is the confirm text.
            case 3: {
                com.talmefen.app.device.dialog.SmartNetSelectionGridDialog.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickSure();
                }
                break;
            }
            // Source 1 is the switch image.
            case 1: {
                com.talmefen.app.device.dialog.SmartNetSelectionGridDialog.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.updateSmartNet();
                }
                break;
            }
            // Source 2 is the cancel text.
            case 2: {
                com.talmefen.app.device.dialog.SmartNetSelectionGridDialog.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.closeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
