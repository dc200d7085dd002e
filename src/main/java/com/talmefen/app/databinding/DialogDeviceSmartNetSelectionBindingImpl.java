/*
 * Connects the smart-net selection dialog layout to a SmartNetSelectionDialog.ProxyClick handler.
 * The constructor maps the layout's nine views into numbered slots and hands them to the parent
 * binding. It then builds three click wrappers numbered 1 to 3 and marks everything dirty.
 * executeBindings attaches those wrappers to the switch image, the cancel text and the confirm
 * text. A tap arrives in _internalCallbackOnClick, which reads the current mClick at that moment
 * and calls updateSmartNet, closeDialog or clickSure on it. mDirtyFlags is the shared state: bit
 * 0x1 records a new click handler and bit 0x2 a full rebind, and both are read and cleared while
 * holding this binding's lock.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class DialogDeviceSmartNetSelectionBindingImpl extends DialogDeviceSmartNetSelectionBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that get a slot but no listener to their index in the
     * bindings array; the wired views at slots 0 to 3 are not in this table.
     */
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
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    /**
     * The size 9 covers slots 0 through 8, so the highest index in sViewsWithIds, 8 for
     * middle_line, fits.
     */
    public DialogDeviceSmartNetSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogDeviceSmartNetSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by number, and the order must match the parent constructor's
        // parameters; for example R.id.device_smart_net_selection_rv was put at 6, and bindings[6]
        // is passed as the RecyclerView. The 0 means no observable fields are tracked, which is
        // why onFieldChange has no cases.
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
        // Tags are cleared only on the three views that get listeners and on the root.
        this.deviceSmartNetSelectionCancel.setTag(null);
        this.deviceSmartNetSelectionConfirm.setTag(null);
        this.deviceSmartNetSelectionSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings never
        // tests 0x1, so nothing is lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the flags, and
        // again after each setClick or invalidateAll.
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
        // Only variable id 4 is accepted, and it is routed through setClick; any other id returns
        // false and changes nothing, while an object of the wrong type for id 4 throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setClick((com.talmefen.app.device.dialog.SmartNetSelectionDialog.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.device.dialog.SmartNetSelectionDialog.ProxyClick Click) {
        // A new handler takes effect without a rebind, because the click wrappers read mClick each
        // time they fire; the 0x1 bit only makes hasPendingBindings report true until the next
        // pass.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable accepts.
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
        // The flags are copied and zeroed in one locked step, so a setClick that arrives during a
        // pass sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.device.dialog.SmartNetSelectionDialog.ProxyClick click = mClick;

        // Listeners are attached only on a pass that follows invalidateAll; a pass caused only by
        // setClick changes no views.
        if ((dirtyFlags & 0x2L) != 0) {

            this.deviceSmartNetSelectionCancel.setOnClickListener(mCallback52);
            this.deviceSmartNetSelectionConfirm.setOnClickListener(mCallback53);
            this.deviceSmartNetSelectionSwitch.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick at click time; if no handler has been set yet, the tap is ignored
        // rather than throwing.
        switch(sourceId) {
            // Source 2 is the cancel text.
            case 2: {
                com.talmefen.app.device.dialog.SmartNetSelectionDialog.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.closeDialog();
                }
                break;
            }
            // Source 3 is the confirm text.
            case 3: {
                com.talmefen.app.device.dialog.SmartNetSelectionDialog.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickSure();
                }
                break;
            }
            // Source 1 is the switch image.
            case 1: {
                com.talmefen.app.device.dialog.SmartNetSelectionDialog.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.updateSmartNet();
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
