/*
 * Concrete binding for the fragment_upload_idcard layout. The constructor takes ten views from
 * mapBindings, hands eight to the base class in its parameter order, and keeps the root and the
 * slot-5 text view itself. It also builds five click listeners with source ids 1 to 5. The first
 * binding pass, started by invalidateAll, attaches them, and each click is routed by source id to
 * the current ProxyClick. Both head-side views call selectHead, both back-side views call
 * selectBack, and the slot-5 text view calls next.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class FragmentUploadIdcardBindingImpl extends FragmentUploadIdcardBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are filled by id for the two state images and the two wait texts, which get
        // no listeners; slots 0 to 5 hold the root and the five clickable views.
        sViewsWithIds.put(R.id.head_upload_state, 6);
        sViewsWithIds.put(R.id.head_wait, 7);
        sViewsWithIds.put(R.id.back_upload_state, 8);
        sViewsWithIds.put(R.id.back_wait, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback195;
    private final View.OnClickListener mCallback196;
    private final View.OnClickListener mCallback193;
    private final View.OnClickListener mCallback194;
    /**
     * The numbers in the field names differ from the source ids: mCallback192 to mCallback196
     * carry ids 1 to 5, and the switch below tests those ids.
     */
    private final View.OnClickListener mCallback192;

    public FragmentUploadIdcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUploadIdcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class by position: 4 backReupload, 8 backUploadState, 9 backWait, 2
        // headReupload, 6 headUploadState, 7 headWait, 3 ivIdcardBack, 1 ivIdcardHead.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.backReupload.setTag(null);
        this.headReupload.setTag(null);
        this.ivIdcardBack.setTag(null);
        this.ivIdcardHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback195 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback196 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback193 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback194 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback192 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2, the only bit that makes executeBindings
                // attach listeners.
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
        // Only variable id 4 is accepted and forwarded to setClick, where a value of another type
        // fails the cast; any other id returns false and changes nothing.
        if (4 == variableId) {
            setClick((com.talmefen.app.home.ui.UploadIdCardFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.home.ui.UploadIdCardFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4 before scheduling the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.home.ui.UploadIdCardFragment.ProxyClick click = mClick;
        // Only bit 0x2 attaches listeners; a pass triggered by setClick alone (bit 0x1) changes no
        // view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backReupload.setOnClickListener(mCallback195);
            this.headReupload.setOnClickListener(mCallback193);
            this.ivIdcardBack.setOnClickListener(mCallback194);
            this.ivIdcardHead.setOnClickListener(mCallback192);
            this.mboundView5.setOnClickListener(mCallback196);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.talmefen.app.home.ui.UploadIdCardFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // A null ProxyClick drops the click; the local copy keeps this check and the call on the
        // same object.
        if (clickJavaLangObjectNull) {




            // Example: tapping backReupload gives source id 4 and calls selectBack, the same
            // result as id 3 from ivIdcardBack.
            switch(sourceId) {
                case 4: {
                    click.selectBack();
                    break;
                }
                case 5: {
                    click.next();
                    break;
                }
                case 2: {
                    click.selectHead();
                    break;
                }
                case 3: {
                    click.selectBack();
                    break;
                }
                case 1: {
                    click.selectHead();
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
