/*
 * Wires the six controls of the bareheaded capture screen to a click handler set at runtime. The
 * constructor maps the root and eight id views into a bindings array, passes them to the base
 * class in its own parameter order, and builds six listeners numbered 1 to 6. The first rebind,
 * with bit 0x2 set, attaches those listeners. Later taps return through _internalCallbackOnClick,
 * which reads the current handler and routes by number, so two controls can reach the same handler
 * method. The dirty flags are only read or written under the object lock.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Binds activity_bareheaded_capture: bareheadedSwitchButton calls clickSwitchCamera, bareheadedFlashImg calls clickSwitchLightMode, clickTakePhoto calls clickTakePhoto, clickSwitchCamera calls clickSwitchCamera, clickSwitchLightMode calls clickSwitchLightMode, finishPage calls finishPage. The dirty bits are: 0x1 click set, 0x2 full rebind.
 */
public class ActivityBareheadedCaptureBindingImpl extends ActivityBareheadedCaptureBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here follow the layout and differ from the base constructor's parameter
        // order; for example, view_finder is slot 1 but the last argument.
        sViewsWithIds.put(R.id.view_finder, 1);
        sViewsWithIds.put(R.id.id_card_camera_click_view, 2);
        sViewsWithIds.put(R.id.bareheaded_switch_button, 3);
        sViewsWithIds.put(R.id.bareheaded_flash_img, 4);
        sViewsWithIds.put(R.id.click_take_photo, 5);
        sViewsWithIds.put(R.id.click_switch_camera, 6);
        sViewsWithIds.put(R.id.click_switch_light_mode, 7);
        sViewsWithIds.put(R.id.finish_page, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The all-ones start value is overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBareheadedCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: the root at slot 0 plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBareheadedCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for that parameter: bindings[4] is bareheaded_flash_img and
        // bindings[3] is bareheaded_switch_button, as set in sViewsWithIds. Reordering the
        // parameters or the ids without updating these indices would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (com.talmefen.app.widget.CameraPreView) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag and records this binding on the root, so it can be found
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        // Runs after the listeners exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; a pending 0x1 is not needed, since
                // executeBindings tests only 0x2.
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
        // Id 4 matches the id setClick notifies; any other id returns false and changes nothing.
        if (4 == variableId) {
            setClick((com.talmefen.app.idcard.BareheadedCaptureActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.idcard.BareheadedCaptureActivity.ProxyClick Click) {
        // The handler is read when the user taps, so setting it needs no reattaching; the rebind
        // it requests runs with only 0x1 set and updates no view.
        this.mClick = Click;
        synchronized(this) {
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
        synchronized(this) {
            // Copied and cleared in one locked step, so a setClick made during binding is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // A tap reaches its handler method only through the listener's number, so moving a
            // listener to another view changes which method that view triggers.
            this.bareheadedSwitchButton.setOnClickListener(mCallback1);
            this.bareheadedFlashImg.setOnClickListener(mCallback2);
            this.clickTakePhoto.setOnClickListener(mCallback3);
            this.clickSwitchCamera.setOnClickListener(mCallback4);
            this.clickSwitchLightMode.setOnClickListener(mCallback5);
            this.finishPage.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // One read of mClick serves both the null check and the call; with no handler set every
        // tap returns here, and a number outside 1 to 6 reaches no case.
        com.talmefen.app.idcard.BareheadedCaptureActivity.ProxyClick click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                click.clickSwitchCamera();
                break;
            }
            case 2: {
                click.clickSwitchLightMode();
                break;
            }
            case 3: {
                click.clickTakePhoto();
                break;
            }
            case 4: {
                click.clickSwitchCamera();
                break;
            }
            case 5: {
                click.clickSwitchLightMode();
                break;
            }
            case 6: {
                click.finishPage();
                break;
            }
        }
    }
}
