/*
 * Binds dialog_shopping_area_selected to a ProxyClick handler plus view and viewmodel variables.
 * mapBindings fills 29 slots. The constructor passes slots 1–28 to the base class, keeps slot 0 as
 * the root LinearLayout, creates eight listeners with source ids 1–8 and requests a full rebind.
 * Each setter stores its value, sets its own dirty bit (0x1, 0x2 or 0x4), notifies its bindable id
 * and requests a rebind, while invalidateAll sets 0x8. executeBindings acts only on 0x8 by
 * attaching the listeners. Each tap then dispatches by source id to one ProxyClick method, reading
 * mClick at that moment.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class DialogShoppingAreaSelectedBindingImpl extends DialogShoppingAreaSelectedBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot number of each id must match the cast in the private constructor; for example
        // the NewOrEditAddressSave id is slot 28, yet the constructor passes it between slots 18
        // and 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopping_area_new_address_top_text, 1);
        sViewsWithIds.put(R.id.shopping_area_selected_top_text, 2);
        sViewsWithIds.put(R.id.shopping_area_new_address_wrapper, 3);
        sViewsWithIds.put(R.id.shopping_area_selected_list_build, 4);
        sViewsWithIds.put(R.id.shopping_area_selected_list_close, 5);
        sViewsWithIds.put(R.id.shopping_area_selected_list_wrapper, 6);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_back, 7);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_close, 8);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_first_line, 9);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_five_line, 10);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_four_line, 11);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_full_address, 12);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_full_address_et, 13);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_get_area_btn, 14);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_name_desc, 15);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_name_et, 16);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_phone_num_desc, 17);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_phone_num_et, 18);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_second_line, 19);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_select_area, 20);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_send_yzm, 21);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_szdq_desc, 22);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_three_line, 23);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_triangle_view, 24);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_yzm_desc, 25);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_yzm_et, 26);
        sViewsWithIds.put(R.id.shopping_area_selected_rv, 27);
        sViewsWithIds.put(R.id.shopping_area_selected_new_or_edit_address_save, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback347;
    /**
     * Field suffixes 347–354 are not the source ids: each mCallbackN is built with id N minus 346,
     * so mCallback354 carries id 8 and mCallback347 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback348;
    @Nullable
    private final android.view.View.OnClickListener mCallback349;
    @Nullable
    private final android.view.View.OnClickListener mCallback350;
    @Nullable
    private final android.view.View.OnClickListener mCallback351;
    @Nullable
    private final android.view.View.OnClickListener mCallback352;
    @Nullable
    private final android.view.View.OnClickListener mCallback353;
    @Nullable
    private final android.view.View.OnClickListener mCallback354;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogShoppingAreaSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at 0 plus the 28 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogShoppingAreaSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2 goes
        // last and slot 28 sits after slot 18, so changing the id table means reordering these
        // casts to match.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.talmefen.app.widget.NonRepeatableButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (com.talmefen.app.widget.NonRepeatableButton) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (com.talmefen.app.widget.NonRepeatableButton) bindings[28]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.talmefen.app.widget.NonRepeatableButton) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (com.talmefen.app.widget.TriangleView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback347 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Source ids 1–8 are the cases of _internalCallbackOnClick; which view receives which
        // listener is decided in executeBindings.
        mCallback348 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback349 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback350 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback351 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback352 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback353 = new com.talmefen.app.generated.callback.OnClickListener(this, 7);
        mCallback354 = new com.talmefen.app.generated.callback.OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-pass bit, and it overwrites any pending variable bits
                // instead of OR-ing with them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so setting only the view or the viewmodel still
            // reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 11 and 12 select click, view and viewmodel. A value of the wrong type makes the
        // cast throw ClassCastException, and an unknown id returns false without touching state.
        if (4 == variableId) {
            setClick((com.talmefen.app.shopping.dialog.ShoppingAreaSelectedDialog.ProxyClick) variable);
        }
        else if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.shopping.viewmodel.ShoppingAreaSelectedVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.shopping.dialog.ShoppingAreaSelectedDialog.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records a click change; the listeners read mClick on each tap, so they need
            // no reattaching.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is the view bit, paired with bindable id 11 in the notify call below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.talmefen.app.shopping.viewmodel.ShoppingAreaSelectedVm Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is the viewmodel bit, paired with bindable id 12 in the notify call below.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has zero observable local fields, so the switch has no cases and the result
        // is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that bits set by a setter during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        // Only the full-pass bit triggers work; the constructor's invalidateAll sets it, so the
        // listeners are attached on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            // Pairings with the source id each listener carries: ListBuild 8, ListClose 5,
            // NewOrEditAddressBack 7, NewOrEditAddressClose 6, GetAreaBtn 3, Save 4, SelectArea 2,
            // SendYzm 1.
            this.shoppingAreaSelectedListBuild.setOnClickListener(mCallback354);
            this.shoppingAreaSelectedListClose.setOnClickListener(mCallback351);
            this.shoppingAreaSelectedNewOrEditAddressBack.setOnClickListener(mCallback353);
            this.shoppingAreaSelectedNewOrEditAddressClose.setOnClickListener(mCallback352);
            this.shoppingAreaSelectedNewOrEditAddressGetAreaBtn.setOnClickListener(mCallback349);
            this.shoppingAreaSelectedNewOrEditAddressSave.setOnClickListener(mCallback350);
            this.shoppingAreaSelectedNewOrEditAddressSelectArea.setOnClickListener(mCallback348);
            this.shoppingAreaSelectedNewOrEditAddressSendYzm.setOnClickListener(mCallback347);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from the SendYzm button and calls sendVerificationCode.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.shopping.dialog.ShoppingAreaSelectedDialog.ProxyClick click = mClick;

                // mClick was copied to a local once above, so if it is null the tap is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.sendVerificationCode();
                }
                break;
            }
            // Id 2 comes from the SelectArea view and calls selectArea.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.shopping.dialog.ShoppingAreaSelectedDialog.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.selectArea();
                }
                break;
            }
            // Id 3 comes from the GetAreaBtn button and calls requestAreaData.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.shopping.dialog.ShoppingAreaSelectedDialog.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.requestAreaData();
                }
                break;
            }
            // Id 4 comes from the NewOrEditAddressSave button and calls addOrUpdateAddress.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.shopping.dialog.ShoppingAreaSelectedDialog.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.addOrUpdateAddress();
                }
                break;
            }
            // Id 5 comes from the ListClose icon and calls closeDialog.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.shopping.dialog.ShoppingAreaSelectedDialog.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.closeDialog();
                }
                break;
            }
            // Id 6 comes from the NewOrEditAddressClose icon and calls closeDialogWhenBuildPage
            // rather than closeDialog, so the two close icons reach different handler methods.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.shopping.dialog.ShoppingAreaSelectedDialog.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.closeDialogWhenBuildPage();
                }
                break;
            }
            // Id 7 comes from the NewOrEditAddressBack icon and calls clickBack.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.shopping.dialog.ShoppingAreaSelectedDialog.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.clickBack();
                }
                break;
            }
            // Id 8 comes from the ListBuild button and calls buildAddressFromSelect.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.shopping.dialog.ShoppingAreaSelectedDialog.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.buildAddressFromSelect();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): view
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
