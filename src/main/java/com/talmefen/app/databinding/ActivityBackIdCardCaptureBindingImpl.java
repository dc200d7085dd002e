/*
 * Connects the three buttons of the back ID card capture screen to a click handler set at runtime.
 * The constructor maps the views and builds one listener per button, each tagged with a source
 * number, and the first rebind attaches them. A tap comes back through _internalCallbackOnClick,
 * which reads the current handler at that moment and routes by number, so replacing the handler
 * needs no reattaching of listeners. Dirty bits are read and cleared under the object lock.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Binds activity_back_id_card_capture: idCardTakePhoto calls clickTakePhoto, idCardSwitchButton calls clickSwitchCamera, idCardFrontBack calls finishPage. The dirty bits are: 0x1 click set, 0x2 full rebind.
 */
public class ActivityBackIdCardCaptureBindingImpl extends ActivityBackIdCardCaptureBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array built by mapBindings; slot 0 is the root,
        // so the five views take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_card_camera_click_view, 1);
        sViewsWithIds.put(R.id.id_card_front_back, 2);
        sViewsWithIds.put(R.id.id_card_switch_button, 3);
        sViewsWithIds.put(R.id.id_card_take_photo, 4);
        sViewsWithIds.put(R.id.view_finder, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Starts as all ones, but invalidateAll at the end of the constructor replaces it with 0x2
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBackIdCardCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBackIdCardCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talmefen.app.widget.CameraPreView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is only needed while mapping, so it is cleared; setRootTag then
        // records this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The number given to each listener comes back as sourceId in _internalCallbackOnClick: 1
        // take photo, 2 switch camera, 3 the front/back view.
        mCallback1 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 from setClick, even though
            // executeBindings only acts on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id setClick passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (4 == variableId) {
            setClick((com.talmefen.app.idcard.BackIdCardCaptureActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.idcard.BackIdCardCaptureActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the click property are told before the rebind is scheduled.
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
        // Copy and clear in one locked step, so flags set while this pass runs wait for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners; the listener objects are final, so a new
        // click handler changes nothing here and is picked up when the user taps.
        if ((dirtyFlags & 0x2L) != 0) {

            this.idCardTakePhoto.setOnClickListener(mCallback1);
            this.idCardSwitchButton.setOnClickListener(mCallback2);
            this.idCardFrontBack.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once, so the null check and the call use the same handler; with none
        // set, taps do nothing, and an unknown sourceId matches no case.
        com.talmefen.app.idcard.BackIdCardCaptureActivity.ProxyClick click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                click.clickTakePhoto();
                break;
            }
            case 2: {
                click.clickSwitchCamera();
                break;
            }
            case 3: {
                click.finishPage();
                break;
            }
        }
    }
}
