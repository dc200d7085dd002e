/*
 * Holds direct references to the views of the one-click diagnosis page, resolved once from an
 * inflated view tree, and binds no data to them. A static table gives each view id a slot in a
 * 50-entry array. The public constructor has mapBindings fill that array from the root, and the
 * private constructor hands the slots to the superclass and keeps slot 0 as the root layout.
 * mDirtyFlags links invalidateAll, hasPendingBindings and executeBindings under a lock on this:
 * invalidation sets it and asks for a rebind, and executing clears it without touching any view.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talmefen.app.R;

public class PageOneClickDiagnosisBindingImpl extends PageOneClickDiagnosisBinding  {

    /**
     * Null because mapBindings needs no included-layout information for this page.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; slot 0 is left out because the root
     * takes it, so entries run from 1 to 49.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor indexes by these numbers: btn_start_diagnosis is put at 4, so
        // bindings[4] is cast to NonRepeatableButton. Changing a number here without changing the
        // matching cast hands the wrong view on or throws ClassCastException.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.top_image, 2);
        sViewsWithIds.put(R.id.no_diagnosis_wrapper, 3);
        sViewsWithIds.put(R.id.btn_start_diagnosis, 4);
        sViewsWithIds.put(R.id.diagnosis_result_wrapper, 5);
        sViewsWithIds.put(R.id.network_status_content_icon, 6);
        sViewsWithIds.put(R.id.network_status_content, 7);
        sViewsWithIds.put(R.id.sim_card_status_content_icon, 8);
        sViewsWithIds.put(R.id.sim_card_status_content, 9);
        sViewsWithIds.put(R.id.sim_card_status_advice, 10);
        sViewsWithIds.put(R.id.sim_card_connection_content, 11);
        sViewsWithIds.put(R.id.sim_card_connection_advice, 12);
        sViewsWithIds.put(R.id.ll_reach_disconnect, 13);
        sViewsWithIds.put(R.id.quota_based_disconnect_content_icon, 14);
        sViewsWithIds.put(R.id.quota_based_disconnect_content, 15);
        sViewsWithIds.put(R.id.quota_based_disconnect_type, 16);
        sViewsWithIds.put(R.id.quota_based_disconnect_usage, 17);
        sViewsWithIds.put(R.id.quota_based_disconnect_advice, 18);
        sViewsWithIds.put(R.id.ll_self_disconnect, 19);
        sViewsWithIds.put(R.id.self_disconnect_advice, 20);
        sViewsWithIds.put(R.id.ll_self_speed_limit, 21);
        sViewsWithIds.put(R.id.manual_speed_limit_desc, 22);
        sViewsWithIds.put(R.id.manual_speed_limit_advice, 23);
        sViewsWithIds.put(R.id.ll_card_binding, 24);
        sViewsWithIds.put(R.id.device_sim_binding_type, 25);
        sViewsWithIds.put(R.id.device_sim_binding_imei_first, 26);
        sViewsWithIds.put(R.id.device_sim_binding_imei_second, 27);
        sViewsWithIds.put(R.id.device_sim_binding_imei_advice, 28);
        sViewsWithIds.put(R.id.ll_area_limit, 29);
        sViewsWithIds.put(R.id.geo_restriction_content_icon, 30);
        sViewsWithIds.put(R.id.geo_restriction_content, 31);
        sViewsWithIds.put(R.id.geo_restriction_type, 32);
        sViewsWithIds.put(R.id.geo_restriction_position, 33);
        sViewsWithIds.put(R.id.geo_restriction_advice, 34);
        sViewsWithIds.put(R.id.ll_phone_blacklist, 35);
        sViewsWithIds.put(R.id.iot_blacklist_code, 36);
        sViewsWithIds.put(R.id.iot_blacklist_advice, 37);
        sViewsWithIds.put(R.id.ll_direct_flow, 38);
        sViewsWithIds.put(R.id.directional_access_code, 39);
        sViewsWithIds.put(R.id.directional_access_advice, 40);
        sViewsWithIds.put(R.id.online_status_content_icon, 41);
        sViewsWithIds.put(R.id.online_status_content, 42);
        sViewsWithIds.put(R.id.online_status_bottom_first, 43);
        sViewsWithIds.put(R.id.online_status_bottom_second, 44);
        sViewsWithIds.put(R.id.online_status_bottom_third, 45);
        sViewsWithIds.put(R.id.online_status_bottom_fourth, 46);
        sViewsWithIds.put(R.id.online_status_bottom_fifth, 47);
        sViewsWithIds.put(R.id.online_status_bottom_sixth, 48);
        // The highest slot is 49, which is why the public constructor asks mapBindings for 50
        // entries.
        sViewsWithIds.put(R.id.online_status_bottom_seventh, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Has mapBindings walk the inflated root and store each view listed in sViewsWithIds at its
     * slot, then delegates with that array.
     */
    public PageOneClickDiagnosisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass constructor's parameter order, not slot order, so the first
     * view passed is slot 4 and the second is slot 28.
     */
    private PageOneClickDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talmefen.app.widget.NonRepeatableButton) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Slot 0 holds the root view itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, because it marks the binding dirty and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true, and 1 is the only bit
                // this class sets; the field starts with all bits set until this narrows it.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers use, so the 64-bit value is never seen
            // half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
