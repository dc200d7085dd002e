/*
 * Connects the supplemental admission dialog's two text buttons to a ProxyClick. The constructor
 * finds six views, clears the tags on the root and both buttons, and creates one listener per
 * button. executeBindings attaches the listeners when bit 0x2 is set. Each tap reaches
 * _internalCallbackOnClick with the listener's source id, which calls the matching handler method
 * on whatever mClick holds at that moment. setClick and invalidateAll mark work in mDirtyFlags
 * under the object's lock, and executeBindings takes and clears it.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class DialogSupplementalAdmissionBindingImpl extends DialogSupplementalAdmissionBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title, content and QR code get slots 3, 4 and 5 of the 6-slot array. Slot 0 is the root,
        // and slots 1 and 2 are tvLeft and tvRight, found through their binding tags.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.qr_code, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback175;
    private final android.view.View.OnClickListener mCallback174;

    public DialogSupplementalAdmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one past 5, the highest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSupplementalAdmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order qrCode, tvContent, tvLeft, tvRight, tvTitle, hence
        // the slots 5, 4, 1, 2, 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two tappable text views carry tags to clear.
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback174 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Called last, so both listener fields are set before the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is the only bit executeBindings acts on.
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
        // Only variable id 4, the click handler, belongs to this layout; every other id returns
        // false.
        if (4 == variableId) {
            setClick((com.talmefen.app.home.dialog.SupplementalAdmissionDialog.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.home.dialog.SupplementalAdmissionDialog.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings ignores bit 0x1, since the listeners read mClick on each tap.
            // Example: flags are 0x2 after construction and setClick makes them 0x3, so the pass
            // attaches listeners because 0x3 & 0x2 is nonzero. A later setClick alone leaves 0x1,
            // which attaches nothing and needs nothing.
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
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.home.dialog.SupplementalAdmissionDialog.ProxyClick click = mClick;

        // Listeners are attached only on a full invalidation, not on a handler change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvLeft.setOnClickListener(mCallback174);
            this.tvRight.setOnClickListener(mCallback175);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 is tvRight. A tap while no handler is set does nothing, here and in the
            // case below.
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.home.dialog.SupplementalAdmissionDialog.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.toSupplementalAdmission();
                }
                break;
            }
            // Source id 1 is tvLeft.
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.home.dialog.SupplementalAdmissionDialog.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.supplementalAdmissionAlready();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
