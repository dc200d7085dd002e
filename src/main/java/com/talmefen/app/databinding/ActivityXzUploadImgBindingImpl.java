/*
 * Wires the upload screen's four clickable views to an XzUploadImgActivity.ProxyClick. Nothing in
 * the layout is observed, so the dirty flags track only a click change (0x1) and a full
 * invalidation (0x2). executeBindings does work only for 0x2, attaching the listeners. Each
 * listener carries a source id from 1 to 4 that _internalCallbackOnClick maps to one ProxyClick
 * method. mClick is read at click time, so replacing the ProxyClick needs no view update.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Implements OnClickListener.Listener so the four listeners built in the constructor can report
 * clicks back with their source id.
 */
public class ActivityXzUploadImgBindingImpl extends ActivityXzUploadImgBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 16 are found by id through this table; slots 0 to 4 are the root and the four
        // views this class attaches listeners to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.xz_upload_img_first_text, 6);
        sViewsWithIds.put(R.id.xz_order_upload_sfxx, 7);
        sViewsWithIds.put(R.id.xz_order_upload_top_hint, 8);
        sViewsWithIds.put(R.id.xz_order_upload_first_step_title, 9);
        sViewsWithIds.put(R.id.xz_order_upload_first_step_content, 10);
        sViewsWithIds.put(R.id.xz_order_upload_second_step_title, 11);
        sViewsWithIds.put(R.id.xz_order_upload_second_step_content, 12);
        sViewsWithIds.put(R.id.xz_order_upload_third_step_title, 13);
        sViewsWithIds.put(R.id.xz_order_upload_third_step_content, 14);
        sViewsWithIds.put(R.id.xz_order_upload_img_note, 15);
        sViewsWithIds.put(R.id.xz_order_note_first, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    /**
     * The number in each mCallback name differs from its source id: mCallback201 carries id 1 for
     * xzUploadImgSecondText, 202 id 2 for the first image, 203 id 3 for the second, 204 id 4 for
     * the third.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityXzUploadImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots, indices 0 to 16, which the private constructor casts into
        // typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityXzUploadImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are requested, so no updateRegistration call is made and
        // onFieldChange has no slot to report.
        super(bindingComponent, root, 0
            , (com.talmefen.app.widget.topbar.TopBar) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the root and the four clickable views once they are mapped.
        this.xzOrderUploadFirstImg.setTag(null);
        this.xzOrderUploadSecondImg.setTag(null);
        this.xzOrderUploadThirdImg.setTag(null);
        this.xzUploadImgSecondText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback204 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback201 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback202 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        // Marks the binding dirty so the first pass attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the only bit executeBindings tests, replacing the all-ones starting
                // value.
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
        // Only variable id 4 is recognised; any other id changes nothing and returns false.
        if (4 == variableId) {
            setClick((com.talmefen.app.xizang.XzUploadImgActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.xizang.XzUploadImgActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 requests a pass that executeBindings does not act on; the new ProxyClick is
            // picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing was registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so an invalidation arriving mid-pass gets a pass of
            // its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.xizang.XzUploadImgActivity.ProxyClick click = mClick;
        // Example: a pass with dirtyFlags 0x1, from setClick alone, skips this block and changes
        // no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.xzOrderUploadFirstImg.setOnClickListener(mCallback202);
            this.xzOrderUploadSecondImg.setOnClickListener(mCallback203);
            this.xzOrderUploadThirdImg.setOnClickListener(mCallback204);
            this.xzUploadImgSecondText.setOnClickListener(mCallback201);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click.showTipDialog()
        boolean clickShowTipDialog = false;
        // click
        com.talmefen.app.xizang.XzUploadImgActivity.ProxyClick click = mClick;
        // click.uploadBack()
        boolean clickUploadBack = false;
        // click.uploadFront()
        boolean clickUploadFront = false;
        // click.uploadHoldingIdCard()
        boolean clickUploadHoldingIdCard = false;



        // A null mClick or a source id outside 1 to 4 leaves every flag false, so nothing is
        // called.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickShowTipDialog = true;
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickUploadFront = true;
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickUploadBack = true;
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickUploadHoldingIdCard = true;
                }
                break;
            }
        }
        // Each case sets at most one flag, so at most one of these four calls runs per click.
        if (clickShowTipDialog) {
                click.showTipDialog();
        }
        if (clickUploadHoldingIdCard) {
                click.uploadHoldingIdCard();
        }
        if (clickUploadBack) {
                click.uploadBack();
        }
        if (clickUploadFront) {
                click.uploadFront();
        }
    }

}
