/*
 * Binds the shopping-handler selection dialog layout to a click handler. The constructor collects
 * 21 views, clears their binding tags and creates five click listeners. executeBindings attaches
 * those listeners once a full invalidation is pending. Each listener carries a source id that
 * _internalCallbackOnClick switches on to call one method of the ProxyClick stored in mClick. The
 * setters and invalidateAll share mDirtyFlags: they set bits under the object's lock, and
 * executeBindings reads and clears them. A new ProxyClick takes effect without re-attaching
 * listeners, because the handler is read when a view is tapped.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class DialogShoppingHandlerSelectedBindingImpl extends DialogShoppingHandlerSelectedBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by plain id get slots 6 to 20 of the 21-slot bindings array. Slots 0 to 5
        // are left for views that mapBindings locates through their binding tags, with the root
        // FrameLayout at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shopping_handler_selected_list_wrapper, 6);
        sViewsWithIds.put(R.id.shopping_handler_selected_top_text, 7);
        sViewsWithIds.put(R.id.shopping_handler_selected_rv_wrapper, 8);
        sViewsWithIds.put(R.id.shopping_handler_selected_rv, 9);
        sViewsWithIds.put(R.id.shopping_handler_selected_rv_none, 10);
        sViewsWithIds.put(R.id.shopping_handler_build_info_wrapper, 11);
        sViewsWithIds.put(R.id.shopping_handler_build_info_top_text, 12);
        sViewsWithIds.put(R.id.shopping_handler_selected_new_or_edit_info_name_desc, 13);
        sViewsWithIds.put(R.id.shopping_handler_selected_new_or_edit_info_name_et, 14);
        sViewsWithIds.put(R.id.shopping_handler_selected_new_or_edit_info_first_line, 15);
        sViewsWithIds.put(R.id.shopping_handler_selected_new_or_edit_info_id_no_desc, 16);
        sViewsWithIds.put(R.id.shopping_handler_selected_new_or_edit_info_id_no_et, 17);
        sViewsWithIds.put(R.id.shopping_handler_selected_new_or_edit_info_second_line, 18);
        sViewsWithIds.put(R.id.shopping_handler_selected_new_or_edit_info_warning, 19);
        sViewsWithIds.put(R.id.shopping_handler_selected_new_or_edit_info_agreement_iv, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback143;

    public DialogShoppingHandlerSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one past 20, the highest index in sViewsWithIds; a smaller count
        // would leave no slot for the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogShoppingHandlerSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects at that position, so a layout
        // change that moves a view must also change its index here, or the cast throws
        // ClassCastException. The local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.talmefen.app.widget.NonRepeatableButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (com.talmefen.app.widget.NonRepeatableButton) bindings[5]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed while mapBindings located these views, so they are cleared;
        // setRootTag then links root to this binding.
        this.mboundView0.setTag(null);
        this.shoppingHandlerSelectedListBuild.setTag(null);
        this.shoppingHandlerSelectedListClose.setTag(null);
        this.shoppingHandlerSelectedNewOrEditInfoAgreement.setTag(null);
        this.shoppingHandlerSelectedNewOrEditInfoBack.setTag(null);
        this.shoppingHandlerSelectedNewOrEditInfoSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback144 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback142 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback145 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback143 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        // This runs only after all five listener fields are assigned, so the first bindings pass
        // cannot attach a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 0x8 rather than OR-ing it in; executeBindings tests that bit
                // before attaching listeners. The field starts with every bit set, so the binding
                // never looks clean before this line. Example: after the constructor, mDirtyFlags
                // is 0x8 and hasPendingBindings returns true.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, for example 0x2 after setClick or 0x8 after
        // invalidateAll.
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
        // Variable ids route as 11 to setView, 4 to setClick and 12 to setViewmodel. Any other id
        // returns false, telling the caller the variable is not part of this layout. A value of
        // the wrong type for a known id throws ClassCastException.
        if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (4 == variableId) {
            setClick((com.talmefen.app.shopping.dialog.ShoppingHandlerSelectedDialog.ProxyClick) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.shopping.viewmodel.ShoppingHandlerSelectedVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads mView.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.talmefen.app.shopping.dialog.ShoppingHandlerSelectedDialog.ProxyClick Click) {
        // notifyPropertyChanged uses 4, the same id setVariable maps to click. The 0x2 bit alone
        // does not re-attach listeners, because executeBindings acts only on 0x8; the listeners
        // read mClick on each tap and pick up the new handler anyway. Example: flags 0x8, then
        // setClick gives 0xA, and the next pass attaches listeners because 0xA & 0x8 is nonzero.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.talmefen.app.shopping.viewmodel.ShoppingHandlerSelectedVm Viewmodel) {
        // Like setView, this stores without marking anything dirty or rebinding.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.shopping.dialog.ShoppingHandlerSelectedDialog.ProxyClick click = mClick;

        // Only a full invalidation attaches listeners, which happens after construction and after
        // any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.shoppingHandlerSelectedListBuild.setOnClickListener(mCallback143);
            this.shoppingHandlerSelectedListClose.setOnClickListener(mCallback142);
            this.shoppingHandlerSelectedNewOrEditInfoAgreement.setOnClickListener(mCallback145);
            this.shoppingHandlerSelectedNewOrEditInfoBack.setOnClickListener(mCallback144);
            this.shoppingHandlerSelectedNewOrEditInfoSave.setOnClickListener(mCallback146);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 5 is the save button. Here and in every case below, a tap made while no
            // ProxyClick is set is ignored, and an unknown source id does nothing.
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.shopping.dialog.ShoppingHandlerSelectedDialog.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.addHandler();
                }
                break;
            }
            // Source id 3 is the back view.
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.shopping.dialog.ShoppingHandlerSelectedDialog.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.clickBack();
                }
                break;
            }
            // Source id 1 is the close view.
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.shopping.dialog.ShoppingHandlerSelectedDialog.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.closeDialog();
                }
                break;
            }
            // Source id 4 is the agreement view.
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.shopping.dialog.ShoppingHandlerSelectedDialog.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.gotoPersonalInformationProtectionStatement();
                }
                break;
            }
            // Source id 2 is the list build button.
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.shopping.dialog.ShoppingHandlerSelectedDialog.ProxyClick click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.switchToAddHandler();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
