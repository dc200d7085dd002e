/*
 * Restyles the item_device_authentication_pro layout from the authenticated flag: it sets the
 * status text's string and color, and the action text's background drawable and color.
 * setAuthenticated and invalidateAll set bits in mDirtyFlags while holding the lock on this, then
 * request a rebind. executeBindings takes and clears those bits and applies all four values when
 * bit 0x1 or bit 0x2 is set. The constructor maps the ten views, passes them to the parent, clears
 * tags and calls invalidateAll, so the first pass always runs.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class ItemDeviceAuthenticationProBindingImpl extends ItemDeviceAuthenticationProBinding {

    /**
     * Slots 3 to 9 are filled from the ids listed below; slots 0 to 2 hold the root, the status
     * text and the action text, as the constructor's casts show.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_authentication_item_operator, 3);
        sViewsWithIds.put(R.id.device_authentication_item_signal, 4);
        sViewsWithIds.put(R.id.device_authentication_item_detection_res, 5);
        sViewsWithIds.put(R.id.device_authentication_item_recommend, 6);
        sViewsWithIds.put(R.id.device_authentication_item_line, 7);
        sViewsWithIds.put(R.id.device_authentication_item_status_desc, 8);
        sViewsWithIds.put(R.id.device_authentication_item_action_desc, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeviceAuthenticationProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root ConstraintLayout, 1 the status text, 2 the action text, and 3
        // to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDeviceAuthenticationProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order, for example the action
        // description comes from slot 9 and the status from slot 1, so a change to the layout or
        // to the id table must keep these casts in step.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.talmefen.app.widget.SignalStrengthView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Only the action, the status and the root have their tags reset; views found through
        // sViewsWithIds are left as they are.
        this.deviceAuthenticationItemAction.setTag(null);
        this.deviceAuthenticationItemStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 so that the first executeBindings applies
        // the current authenticated value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; executeBindings tests it together with 0x1
                // through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings zeroes mDirtyFlags.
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
     * Only id 1 is handled, and a non-Boolean value there throws ClassCastException; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAuthenticated((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthenticated(@Nullable java.lang.Boolean Authenticated) {
        this.mAuthenticated = Authenticated;
        synchronized(this) {
            // Bit 0x1 marks a changed value; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and resets them in one locked step; a setter call after this point
        // sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean authenticated = mAuthenticated;
        java.lang.String deviceAuthenticationItemStatusAndroidStringAuthenticatedDeviceAuthenticationItemStatusResourcesGetStringRStringAppMainAlreadyVerifiedDeviceAuthenticationItemStatusResourcesGetStringRStringAppMainPendingVerified = null;
        int colorTransWhiteWhite = 0;
        android.graphics.drawable.Drawable deviceAuthenticationItemActionAndroidDrawableAuthenticatedDeviceAuthenticationItemActionContextGetDrawableRDrawableBgAppColorTransRadius15DeviceAuthenticationItemActionContextGetDrawableRDrawableBgAppColorRadius15 = null;
        int greyTextColorTipBlackTextColor = 0;
        boolean authenticated1 = false;

        // Null authenticated is unboxed to false and therefore gets the pending styling.
        if ((dirtyFlags & 0x3L) != 0) {



                // read authenticated
                authenticated1 = androidx.databinding.ViewDataBinding.safeUnbox(authenticated);
            if ((dirtyFlags & 0x3L) != 0) {
                if(authenticated1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read authenticated ? @string/app_main_already_verified : @string/app_main_pending_verified
                deviceAuthenticationItemStatusAndroidStringAuthenticatedDeviceAuthenticationItemStatusResourcesGetStringRStringAppMainAlreadyVerifiedDeviceAuthenticationItemStatusResourcesGetStringRStringAppMainPendingVerified = ((authenticated1) ? (deviceAuthenticationItemStatus.getResources().getString(R.string.app_main_already_verified)) : (deviceAuthenticationItemStatus.getResources().getString(R.string.app_main_pending_verified)));
                // read authenticated ? @color/app_main_trans_white : @color/white
                colorTransWhiteWhite = ((authenticated1) ? (getColorFromResource(deviceAuthenticationItemAction, R.color.app_main_trans_white)) : (getColorFromResource(deviceAuthenticationItemAction, R.color.white)));
                // read authenticated ? @drawable/bg_app_color_trans_radius_15 : @drawable/bg_app_color_radius_15
                deviceAuthenticationItemActionAndroidDrawableAuthenticatedDeviceAuthenticationItemActionContextGetDrawableRDrawableBgAppColorTransRadius15DeviceAuthenticationItemActionContextGetDrawableRDrawableBgAppColorRadius15 = ((authenticated1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceAuthenticationItemAction.getContext(), R.drawable.bg_app_color_trans_radius_15)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(deviceAuthenticationItemAction.getContext(), R.drawable.bg_app_color_radius_15)));
                // read authenticated ? @color/grey_text_color_tip : @color/black_text_color
                greyTextColorTipBlackTextColor = ((authenticated1) ? (getColorFromResource(deviceAuthenticationItemStatus, R.color.grey_text_color_tip)) : (getColorFromResource(deviceAuthenticationItemStatus, R.color.black_text_color)));
        }
        // Example: with authenticated true, the status shows app_main_already_verified in
        // grey_text_color_tip, and the action gets bg_app_color_trans_radius_15 with
        // app_main_trans_white text; with false or null, it shows app_main_pending_verified in
        // black_text_color, and the action gets bg_app_color_radius_15 with white text.
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable and colors were looked up through the target views' own context and
            // resources.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.deviceAuthenticationItemAction, deviceAuthenticationItemActionAndroidDrawableAuthenticatedDeviceAuthenticationItemActionContextGetDrawableRDrawableBgAppColorTransRadius15DeviceAuthenticationItemActionContextGetDrawableRDrawableBgAppColorRadius15);
            this.deviceAuthenticationItemAction.setTextColor(colorTransWhiteWhite);
            // Goes through TextViewBindingAdapter.setText, which skips the update when the new
            // text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAuthenticationItemStatus, deviceAuthenticationItemStatusAndroidStringAuthenticatedDeviceAuthenticationItemStatusResourcesGetStringRStringAppMainAlreadyVerifiedDeviceAuthenticationItemStatusResourcesGetStringRStringAppMainPendingVerified);
            this.deviceAuthenticationItemStatus.setTextColor(greyTextColorTipBlackTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
