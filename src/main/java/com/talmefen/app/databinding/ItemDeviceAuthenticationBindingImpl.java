/*
 * Applies the authenticated flag to the visibility of three views in the
 * item_device_authentication layout. Setters and invalidateAll record bits in mDirtyFlags while
 * holding the lock on this and then request a rebind. executeBindings later takes and clears those
 * bits, and it updates views only when bit 0x1 (value changed) or bit 0x8 (full invalidate) is
 * present. The constructor maps the inflated views into an array, hands them to the parent, clears
 * their tags and calls invalidateAll, so the first pass always applies the current value. The view
 * and image-source variables are only stored and never drive a view update.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class ItemDeviceAuthenticationBindingImpl extends ItemDeviceAuthenticationBinding {

    /**
     * There are no included layouts; sViewsWithIds gives, for each id listed below, the slot that
     * view takes in the bindings array (4 and 5).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_authentication_item_operator_icon, 4);
        sViewsWithIds.put(R.id.device_authentication_item_operator, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDeviceAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: 0 is the LinearLayout root, 1 the status text, 2 the
        // right icon, 3 the go-to-auth text, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeviceAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags on the mapped views and the root, then setRootTag stores this binding on
        // the root.
        this.deviceAuthenticationGotoAuth.setTag(null);
        this.deviceAuthenticationItemRightIv.setTag(null);
        this.deviceAuthenticationItemStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; assigning it instead of OR-ing drops any pending
                // 0x1, which loses nothing because 0x8 alone passes the 0x9 test in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidate call until executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by numeric id: 1 to setAuthenticated, 11 to setView and 6 to setImageSrc; a value of
     * the wrong type throws ClassCastException, and any other id returns false with nothing
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAuthenticated((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (6 == variableId) {
            setImageSrc((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthenticated(@Nullable java.lang.Boolean Authenticated) {
        this.mAuthenticated = Authenticated;
        // Bit 0x1 marks the authenticated value as changed; the lock pairs with the read-and-clear
        // in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 1 that setVariable uses, then schedules a
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Stores the value only, with no dirty bit and no rebind; the same holds for setImageSrc, and
     * executeBindings reads neither field.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setImageSrc(@Nullable java.lang.Integer ImageSrc) {
        this.mImageSrc = ImageSrc;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during the update
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean authenticated = mAuthenticated;
        int authenticatedViewVISIBLEViewGONE = 0;
        int authenticatedViewGONEViewVISIBLE = 0;
        boolean authenticatedSafeUnbox = false;

        // Runs for bit 0x1 or bit 0x8; safeUnbox maps null to false, so a null value behaves like
        // not authenticated.
        if ((dirtyFlags & 0x9L) != 0) {

                // read authenticated
                authenticatedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(authenticated);
            if((dirtyFlags & 0x9L) != 0) {
                if(authenticatedSafeUnbox) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read authenticated ? View.GONE : View.VISIBLE
                authenticatedViewGONEViewVISIBLE = ((authenticatedSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read authenticated ? View.VISIBLE : View.GONE
                authenticatedViewVISIBLEViewGONE = ((authenticatedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with authenticated true, the go-to-auth text becomes GONE and the right icon
        // and status become VISIBLE; with false or null, the reverse applies.
        if ((dirtyFlags & 0x9L) != 0) {

            this.deviceAuthenticationGotoAuth.setVisibility(authenticatedViewGONEViewVISIBLE);
            this.deviceAuthenticationItemRightIv.setVisibility(authenticatedViewVISIBLEViewGONE);
            this.deviceAuthenticationItemStatus.setVisibility(authenticatedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
