/*
 * Concrete binding for dialog_private_domain_image. The constructor gathers four views into a slot
 * array, clears their lookup tags, creates two click callbacks and marks the binding dirty.
 * executeBindings then attaches those callbacks to the close icon and the save wrapper. Each tap
 * returns through _internalCallbackOnClick, which reads mClick at that moment and calls clickSave
 * or clickClose on it. mDirtyFlags is read and written under a lock on this, and it records what
 * changed between setClick, invalidateAll and the next binding pass.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.generated.callback.OnClickListener;

public class DialogPrivateDomainImageBindingImpl extends DialogPrivateDomainImageBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only content_image is located by its id, into slot 3. Slots 0 to 2 hold views with
        // binding expressions, which mapBindings finds by their tags instead.
        sViewsWithIds.put(R.id.content_image, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;

    public DialogPrivateDomainImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 slots, one for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPrivateDomainImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since no observable objects are watched. The slots map as
        // contentImage 3, privateDomainClose 2 and privateDomainSaveWrapper 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, freeing the
        // tag for other code.
        this.mboundView0.setTag(null);
        this.privateDomainClose.setTag(null);
        this.privateDomainSaveWrapper.setTag(null);
        // Records this binding on the root, so the library can return this instance for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        // Marks the first-pass bit, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. After this call only 0x2, the bit that makes
                // executeBindings attach listeners, is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the all-ones value the field holds before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, and it routes to setClick. Any other id changes nothing and
        // returns false, so callers can see the variable does not belong to this layout.
        if (4 == variableId) {
            setClick((com.talmefen.app.home.dialog.PrivateDomainImageDialog.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.home.dialog.PrivateDomainImageDialog.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 causes no view update in executeBindings. The listeners read mClick on each
            // tap, so a new click takes effect without being reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setClick that races with this
            // pass sets its bit for the next pass and is not erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.home.dialog.PrivateDomainImageDialog.ProxyClick click = mClick;
        // Trace: after construction the flags are 0x2, so both listeners are attached. A later
        // setClick leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.privateDomainClose.setOnClickListener(mCallback11);
            this.privateDomainSaveWrapper.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from mCallback10 on the save wrapper. Copying mClick into a local
            // first means a concurrent setClick(null) cannot empty it between the check and the
            // call.
            case 1: {
                // localize variables for thread safety
                // click
                com.talmefen.app.home.dialog.PrivateDomainImageDialog.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickSave();
                }
                break;
            }
            // Source 2 comes from mCallback11 on the close icon. If no click has been set, the tap
            // does nothing.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.home.dialog.PrivateDomainImageDialog.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickClose();
                }
                break;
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
