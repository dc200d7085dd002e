/*
 * Concrete binding for dialog_real_name_save_url that routes five button taps to a ProxyClick.
 * mapBindings fills nine slots. The constructor passes slots 1–8 to the base class, keeps slot 0
 * as the root LinearLayout, creates listeners with source ids 1–5 and requests a full rebind.
 * executeBindings attaches the listeners on the full pass, and _internalCallbackOnClick reads
 * mClick at tap time, so a handler set later still receives taps without another listener pass.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Binds dialog_real_name_save_url: saveImgButton calls save, closeDialog calls closeDialog, copyIccid calls copyIccid, saveQrCode calls saveQrCode, save calls save. The dirty bits are: 0x1 click set, 0x2 full rebind.
 */
public class DialogRealNameSaveUrlBindingImpl extends DialogRealNameSaveUrlBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must line up with the constructor casts; for example R.id.save_img_button
        // is slot 2 and becomes the LoadingButton saveImgButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.save_img_button, 2);
        sViewsWithIds.put(R.id.iccid, 3);
        sViewsWithIds.put(R.id.qr_code, 4);
        sViewsWithIds.put(R.id.close_dialog, 5);
        sViewsWithIds.put(R.id.copy_iccid, 6);
        sViewsWithIds.put(R.id.save_qr_code, 7);
        sViewsWithIds.put(R.id.save, 8);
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
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogRealNameSaveUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogRealNameSaveUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which is why
        // slot 5 comes first and slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (com.talmefen.app.widget.LoadingButton) bindings[2]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The source id given here picks the case in _internalCallbackOnClick; executeBindings
        // pairs id 1 with saveImgButton, 2 with closeDialog, 3 with copyIccid, 4 with saveQrCode
        // and 5 with save.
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
                // Replaces any pending bits with the full-pass bit, the only bit executeBindings
                // checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a lone 0x1 left by setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 (click) is known here; any other id returns false without touching state.
        if (4 == variableId) {
            setClick((com.talmefen.app.realname.dialog.RealNameUrlSaveDialog.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.realname.dialog.RealNameUrlSaveDialog.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the click as changed; the attached listeners stay as they are because they
            // read mClick on each tap.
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
            // Snapshot and clear under the lock so that bits set during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set, that is after invalidateAll; setting the click alone
            // attaches nothing.
            this.saveImgButton.setOnClickListener(mCallback1);
            this.closeDialog.setOnClickListener(mCallback2);
            this.copyIccid.setOnClickListener(mCallback3);
            this.saveQrCode.setOnClickListener(mCallback4);
            this.save.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mClick is read once for the whole dispatch, and when it is null every tap is ignored.
        com.talmefen.app.realname.dialog.RealNameUrlSaveDialog.ProxyClick click = mClick;
        if (click == null) {
            return;
        }
        switch(sourceId) {
            // Ids 1 and 5 both call save, so a tap on saveImgButton and a tap on the save button
            // have the same effect.
            case 1: {
                click.save();
                break;
            }
            case 2: {
                click.closeDialog();
                break;
            }
            case 3: {
                click.copyIccid();
                break;
            }
            case 4: {
                click.saveQrCode();
                break;
            }
            case 5: {
                click.save();
                break;
            }
        }
    }
}
