/*
 * Concrete binding for the ID-card upload screen. The constructor has mapBindings fill a nine-slot
 * view array, passes slots 1 to 8 to the parent, and creates two click listeners tagged with
 * source ids 1 and 2 that call back into _internalCallbackOnClick. When the full-rebind bit 0x2 is
 * set, executeBindings attaches these listeners to finishPage and confirm. A tap then reads mClick
 * at that moment and calls its finishPage or confirm method, and does nothing while mClick is
 * null. setClick changes the handler without reattaching the listeners.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Binds activity_id_card_upload: finishPage calls finishPage, confirm calls confirm. The dirty bits are: 0x1 click set, 0x2 full rebind.
 */
public class ActivityIdCardUploadBindingImpl extends ActivityIdCardUploadBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number here decides the bindings[] index where that view lands, and the
        // constructor's casts depend on it.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.id_card_upload_img, 2);
        sViewsWithIds.put(R.id.id_card_reflective_img, 3);
        sViewsWithIds.put(R.id.id_card_upload_image_hint, 4);
        sViewsWithIds.put(R.id.id_card_line, 5);
        sViewsWithIds.put(R.id.id_card_reflective_hint, 6);
        sViewsWithIds.put(R.id.finish_page, 7);
        sViewsWithIds.put(R.id.confirm, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIdCardUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root LinearLayout at 0 plus the eight views with ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIdCardUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // confirm is slot 8 but is passed first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Both listeners are created once and reused; their source ids 1 and 2 are the cases
        // switched on in _internalCallbackOnClick.
        mCallback1 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit executeBindings tests before attaching listeners.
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
        // 4 is the id this binding uses for click, the same id setClick passes to
        // notifyPropertyChanged; any other id leaves the handler untouched and returns false.
        if (4 == variableId) {
            // A value of another type fails here with ClassCastException.
            setClick((com.talmefen.app.idcard.IdCardUploadActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.idcard.IdCardUploadActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records the handler change; executeBindings only tests 0x2, so the listeners
            // are not reattached, and they do not need to be because they read mClick on each tap.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that property 4 changed.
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
        // True on the first pass after construction, because invalidateAll set 0x2, and again
        // after any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.finishPage.setOnClickListener(mCallback1);
            this.confirm.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field once means a concurrent setClick cannot change it between the null
        // check and the call.
        com.talmefen.app.idcard.IdCardUploadActivity.ProxyClick click = mClick;
        if (click == null) {
            return;
        }
        // Source 1 is the listener on finishPage and source 2 the listener on confirm; any other
        // id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                click.finishPage();
                break;
            }
            case 2: {
                click.confirm();
                break;
            }
        }
    }
}
