/*
 * Concrete binding for the video recording screen that routes five view clicks to the bound
 * VideoRecordActivity.ProxyClick. The constructor maps the tree into eight slots, hands seven
 * views to the parent and creates one click listener for each source id from 1 to 5. Each listener
 * reports back to _internalCallbackOnClick. The full-rebind flag makes executeBindings attach
 * these listeners, while setClick only swaps mClick, which each tap reads at the moment it fires.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Binds activity_video_record: videoRecordBtn calls startOrEndRecord, videoRecordSwitchButton calls clickSwitchCamera, startOrEndRecord calls startOrEndRecord, clickSwitchCamera calls clickSwitchCamera, finishPage calls finishPage. The dirty bits are: 0x1 click set, 0x2 full rebind.
 */
public class ActivityVideoRecordBindingImpl extends ActivityVideoRecordBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_record_time, 1);
        sViewsWithIds.put(R.id.view_finder, 2);
        sViewsWithIds.put(R.id.video_record_switch_button, 3);
        sViewsWithIds.put(R.id.video_record_btn, 4);
        sViewsWithIds.put(R.id.start_or_end_record, 5);
        sViewsWithIds.put(R.id.click_switch_camera, 6);
        // Eight slots in total, matching the count passed to mapBindings: slot 0 is the root
        // LinearLayout and slots 1 to 7 are these ids.
        sViewsWithIds.put(R.id.finish_page, 7);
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
    /**
     * All ones until the constructor runs invalidateAll, which replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener carries its source id, and the switch in _internalCallbackOnClick uses
        // that id to pick the ProxyClick method. They are created before invalidateAll, so they
        // exist when the requested rebind attaches them.
        mCallback1 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is the same id that setClick reports through notifyPropertyChanged. A non-null value
        // of another type fails the cast with ClassCastException.
        if (4 == variableId) {
            setClick((com.talmefen.app.idcard.VideoRecordActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.idcard.VideoRecordActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks only bit 0x1, which executeBindings never tests, so a new handler does not
            // reattach the listeners; they already read mClick on every tap.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see the click property change before the rebind is
        // requested.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so all five listeners are attached.
        // After a later setClick the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.videoRecordBtn.setOnClickListener(mCallback1);
            this.videoRecordSwitchButton.setOnClickListener(mCallback2);
            this.startOrEndRecord.setOnClickListener(mCallback3);
            this.clickSwitchCamera.setOnClickListener(mCallback4);
            this.finishPage.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local, so the whole dispatch uses one handler even if setClick runs
        // meanwhile; with no handler set, the tap is dropped.
        com.talmefen.app.idcard.VideoRecordActivity.ProxyClick click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            // Ids 1 and 3 both call startOrEndRecord, and ids 2 and 4 both call clickSwitchCamera,
            // following the views given those listeners in executeBindings.
            case 1: {
                click.startOrEndRecord();
                break;
            }
            case 2: {
                click.clickSwitchCamera();
                break;
            }
            case 3: {
                click.startOrEndRecord();
                break;
            }
            case 4: {
                click.clickSwitchCamera();
                break;
            }
            case 5: {
                click.finishPage();
                break;
            }
        }
    }
}
