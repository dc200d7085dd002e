/*
 * Concrete binding for the order confirmation layout. It maps layout ids to slots in a 25-entry
 * bindings array, wires three click listeners to ProxyClick methods, and shows or hides a Group
 * according to the view model's needIdCard LiveData. Pending work is tracked as bits in
 * mDirtyFlags: 0x1 means the LiveData changed, 0x4 means click was set, 0x8 means the view model
 * was set, and 0x10 means a full invalidation. Setters and the LiveData observer set bits and
 * request a rebind. executeBindings then takes and clears those flags under the lock and applies
 * only the work the bits select.
 */
package com.talmefen.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.generated.callback.OnClickListener;
import com.talmefen.app.widget.NonRepeatableButton;
import com.talmefen.app.widget.topbar.TopBar;

public class ActivityOrderConfirmationBindingImpl extends ActivityOrderConfirmationBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings array slots 5 to 24; slots 0 to 4 are filled by mapBindings from
     * the views' binding tags, which is why those five views are read from fixed indices below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.order_confirmation_address_iv, 6);
        sViewsWithIds.put(R.id.order_confirmation_name_and_phone, 7);
        sViewsWithIds.put(R.id.order_confirmation_name_and_phone_iv, 8);
        sViewsWithIds.put(R.id.order_confirmation_value, 9);
        sViewsWithIds.put(R.id.order_confirmation_empty_view, 10);
        sViewsWithIds.put(R.id.order_confirmation_divider_line, 11);
        sViewsWithIds.put(R.id.order_confirmation_processor_iv, 12);
        sViewsWithIds.put(R.id.order_confirmation_processor_value, 13);
        sViewsWithIds.put(R.id.order_confirmation_processor_btn, 14);
        sViewsWithIds.put(R.id.order_confirmation_commodity_iv, 15);
        sViewsWithIds.put(R.id.order_confirmation_commodity_name, 16);
        sViewsWithIds.put(R.id.order_confirmation_commodity_spot_goods, 17);
        sViewsWithIds.put(R.id.order_confirmation_price_desc, 18);
        sViewsWithIds.put(R.id.order_confirmation_price, 19);
        sViewsWithIds.put(R.id.order_confirmation_order_shipping_cost_desc, 20);
        sViewsWithIds.put(R.id.order_confirmation_order_shipping_cost, 21);
        sViewsWithIds.put(R.id.order_confirmation_order_pay_type_wrapper, 22);
        sViewsWithIds.put(R.id.order_confirmation_order_pay_type_rv, 23);
        sViewsWithIds.put(R.id.order_confirmation_order_bottom_address, 24);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 view; its click opens the address dialog through callback source id 1.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Slot 3 Group whose visibility follows needIdCard: VISIBLE when true, GONE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Callback with source id 1, attached to mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    /**
     * Callback with source id 2, attached to the bottom view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one per index 0 to 24 across sViewsWithIds and the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0, which executeBindings uses for the
        // needIdCard LiveData.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[6]
            , (View) bindings[2]
            , (AppCompatImageView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatImageView) bindings[11]
            , (View) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[24]
            , (RecyclerView) bindings[23]
            , (LinearLayout) bindings[22]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[20]
            , (NonRepeatableButton) bindings[4]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[14]
            , (AppCompatImageView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (TopBar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read to locate this view; the same is done for
        // each tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.orderConfirmationBottomView.setTag(null);
        this.orderConfirmationOrderSubmit.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // The integer is the source id that _internalCallbackOnClick switches on to pick the
        // ProxyClick method.
        mCallback110 = new OnClickListener(this, 3);
        mCallback108 = new OnClickListener(this, 1);
        mCallback109 = new OnClickListener(this, 2);
        // Sets 0x10, so the first executeBindings attaches all three listeners and evaluates the
        // Group's visibility, since 0x10 is inside the 0x19 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other pending bits are replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones that no branch of executeBindings acts on, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 11 to setView, 4 to setClick, 12 to setViewmodel; any
     * other id leaves everything unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (4 == variableId) {
            setClick((com.talmefen.app.shopping.ui.OrderConfirmationActivity.ProxyClick) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.shopping.viewmodel.OrderConfirmationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view; no dirty bit or rebind follows, so nothing in executeBindings reacts
     * to this variable.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Sets bit 0x4 and requests a rebind, but no branch in executeBindings tests 0x4. Clicks reach
     * the new handler because the callbacks read mClick when they fire.
     */
    public void setClick(@Nullable com.talmefen.app.shopping.ui.OrderConfirmationActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls inside the 0x19 mask, so the next executeBindings re-reads needIdCard from the
     * new view model and moves the LiveData observation to it.
     */
    public void setViewmodel(@Nullable com.talmefen.app.shopping.viewmodel.OrderConfirmationVm Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNeedIdCard((com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNeedIdCard(com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean> ViewmodelNeedIdCard, int fieldId) {
        // For a LiveData the library reports field id 0. Marking bit 0x1 and returning true makes
        // the library schedule a rebind, which recomputes visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes that arrive while bindings
        // execute set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelNeedIdCardViewVISIBLEViewGONE = 0;
        com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData<java.lang.Boolean> viewmodelNeedIdCard = null;
        com.talmefen.app.shopping.viewmodel.OrderConfirmationVm viewmodel = mViewmodel;
        java.lang.Boolean viewmodelNeedIdCardGetValue = null;

        // 0x19 is 0x1, 0x8 and 0x10 combined: a needIdCard change, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.needIdCard
                    viewmodelNeedIdCard = viewmodel.getNeedIdCard();
                }
                // Registering null when there is no view model drops any observer on a previous
                // LiveData in slot 0; a non-null value starts observing it with the binding's
                // lifecycle owner.
                updateLiveDataRegistration(0, viewmodelNeedIdCard);


                if (viewmodelNeedIdCard != null) {
                    // read viewmodel.needIdCard.getValue()
                    viewmodelNeedIdCardGetValue = viewmodelNeedIdCard.getValue();
                }


                // read safeUnbox(viewmodel.needIdCard.getValue())
                viewmodelNeedIdCardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelNeedIdCardGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewmodelNeedIdCardGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewmodel.needIdCard.getValue()) ? View.VISIBLE : View.GONE
                viewmodelNeedIdCardViewVISIBLEViewGONE = ((viewmodelNeedIdCardGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on full invalidation; they never need re-attaching because
        // each one reads mClick when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback108);
            this.orderConfirmationBottomView.setOnClickListener(mCallback109);
            this.orderConfirmationOrderSubmit.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the visibility computed above; it is a ConstraintLayout Group, so the value
            // propagates to its referenced views.
            this.mboundView3.setVisibility(viewmodelNeedIdCardViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once and skips the call when it is null, so clicks before
        // setClick do nothing. For example, tapping the submit button (source id 3) calls
        // createShoppingOrder.
        switch(sourceId) {
            case 1: {
                // click
                com.talmefen.app.shopping.ui.OrderConfirmationActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.openAddressDialog();
                }
                break;
            }
            case 2: {
                // click
                com.talmefen.app.shopping.ui.OrderConfirmationActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.openHandlerDialog();
                }
                break;
            }
            case 3: {
                // click
                com.talmefen.app.shopping.ui.OrderConfirmationActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.createShoppingOrder();
                }
                break;
            }
        }
    }
}
