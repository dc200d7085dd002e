/*
 * Concrete binding for the change-device-reason dialog that connects its cancel and confirm views
 * to the click handler. The constructor collects the five views with mapBindings and clears their
 * lookup tags. It then creates two click callbacks, tagged with source ids 1 and 2, and calls
 * invalidateAll to schedule a full rebind. That first executeBindings attaches the callbacks, and
 * each callback reads mClick at click time, so a later setClick takes effect without reattaching.
 * mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.generated.callback.OnClickListener;

public class DialogChangeDeviceReasonBindingImpl extends DialogChangeDeviceReasonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding tag are assigned array slots here: the title goes to
        // slot 3 and the list to slot 4, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_change_device_title, 3);
        sViewsWithIds.put(R.id.rv_reason, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;

    public DialogChangeDeviceReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the root is at 0, the tagged cancel and confirm views at 1 and 2, and
        // the id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChangeDeviceReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The tags were needed only so mapBindings could find these views, so they are cleared
        // once the views are collected.
        this.dialogChangeDeviceCancel.setTag(null);
        this.dialogChangeDeviceConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 is
        // cancel and 2 is confirm.
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        // This must come after both callbacks exist, since the full rebind it schedules installs
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR clears a pending 0x1 bit, which is harmless because
                // executeBindings acts only on bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after setClick alone this returns true even though the next
            // pass will change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the click variable, the same value passed to notifyPropertyChanged in
        // setClick; any other id returns false to show the variable was not taken.
        if (4 == variableId) {
            setClick((com.talmefen.app.device.dialog.DeviceChangeReasonDialog.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.device.dialog.DeviceChangeReasonDialog.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The flag is recorded, but executeBindings does not test it; the new handler is
            // picked up because the callbacks read mClick on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running at the same time
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.device.dialog.DeviceChangeReasonDialog.ProxyClick click = mClick;
        // True only on a full rebind (the first pass after construction or after invalidateAll),
        // so the listeners are installed once, not on every setClick.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dialogChangeDeviceCancel.setOnClickListener(mCallback16);
            this.dialogChangeDeviceConfirm.setOnClickListener(mCallback17);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talmefen.app.device.dialog.DeviceChangeReasonDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.closeDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.talmefen.app.device.dialog.DeviceChangeReasonDialog.ProxyClick click1 = mClick;
                // click != null
                boolean clickJavaLangObjectNull1 = false;



                clickJavaLangObjectNull1 = (click1) != (null);
                if (clickJavaLangObjectNull1) {




                    click1.confirm();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
