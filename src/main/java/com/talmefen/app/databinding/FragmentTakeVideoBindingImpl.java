/*
 * Binds the take-video fragment layout. The constructor resolves six views, clears their lookup
 * tags and builds two click listeners, then invalidateAll schedules the first binding pass.
 * executeBindings attaches the listeners only when dirty bit 0x2 is set, and only invalidateAll
 * sets that bit. Each click lands in _internalCallbackOnClick, which reads the current ProxyClick
 * at click time. It calls takeVideo for the video image and finish for the complete button, so
 * replacing the ProxyClick through setClick needs no re-attachment.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class FragmentTakeVideoBindingImpl extends FragmentTakeVideoBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids tv_num, take_video_state and re_upload to slots 3, 4 and 5 of the array that
     * mapBindings fills; slots 0 to 2 hold the root and the two views that get listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.take_video_state, 4);
        sViewsWithIds.put(R.id.re_upload, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback87;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: 2 for the
     * complete button and 1 for the video image.
     */
    private final View.OnClickListener mCallback86;

    public FragmentTakeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one past the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTakeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that let mapBindings find this view.
        this.ivVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.takeVideoCompleteBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any pending click bit
                // are replaced by bit 0x2 alone.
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
        if (4 == variableId) {
            setClick((com.talmefen.app.home.ui.TakeVideoFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.home.ui.TakeVideoFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings true and triggers a rebind, but executeBindings
            // reads only bit 0x2, so that pass attaches nothing new.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a flag set while bindings run for the next
            // pass rather than wiping it.
            mDirtyFlags = 0;
        }
        com.talmefen.app.home.ui.TakeVideoFragment.ProxyClick click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivVideo.setOnClickListener(mCallback86);
            this.takeVideoCompleteBtn.setOnClickListener(mCallback87);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.talmefen.app.home.ui.TakeVideoFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick was copied to a local above, so a concurrent setClick cannot make it null between
        // this check and the call; with no ProxyClick set, the click is dropped.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            switch(sourceId) {
                case 2: {
                    click.finish();
                    break;
                }
                case 1: {
                    click.takeVideo();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
