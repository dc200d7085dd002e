/*
 * Binds the order screen's layout to an XzOrderViewModel and an XzOrderActivity.ProxyClick.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * those bits cover. Two viewmodel fields are observed: countdownString drives the text of
 * mboundView2, and the countdown flag swaps visibility between mboundView2 and xzOrderSendYzm.
 * Edits to mboundView2's text flow back into countdownString through an inverse listener. Five
 * click listeners are attached once and route by source id to methods of whatever ProxyClick is
 * current when the click arrives.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talmefen.app.R;
import com.talmefen.app.xizang.viewmodel.XzOrderViewModel;
import com.milarix.basemvvm.callback.databind.StringObservableField;

/**
 * Implements OnClickListener.Listener so each of the five click listeners built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityXzOrderBindingImpl extends ActivityXzOrderBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to their slots in the bindings array; slots 7 to 23 come from this
        // table, while slots 0 to 6 are absent here and hold the root plus the six views this
        // class binds or attaches listeners to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.xz_order_top_img, 8);
        sViewsWithIds.put(R.id.xz_order_first_text, 9);
        sViewsWithIds.put(R.id.xz_order_phone_num, 10);
        sViewsWithIds.put(R.id.xz_order_phone_num_et, 11);
        sViewsWithIds.put(R.id.xz_order_yzm, 12);
        sViewsWithIds.put(R.id.xz_order_yzm_et, 13);
        sViewsWithIds.put(R.id.xz_order_szdq, 14);
        sViewsWithIds.put(R.id.xz_order_triangle_view, 15);
        sViewsWithIds.put(R.id.xz_order_full_address, 16);
        sViewsWithIds.put(R.id.xz_order_full_address_et, 17);
        sViewsWithIds.put(R.id.xz_order_name, 18);
        sViewsWithIds.put(R.id.xz_order_name_et, 19);
        sViewsWithIds.put(R.id.xz_order_sfz, 20);
        sViewsWithIds.put(R.id.xz_order_sfz_et, 21);
        sViewsWithIds.put(R.id.xz_order_note, 22);
        sViewsWithIds.put(R.id.xz_order_note_first, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the countdown text; its text is bound both ways with viewmodel.countdownString and its
     * visibility follows viewmodel.countdown.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Clicking this frame calls selectArea, the same method xzOrderSelectArea reaches.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    /**
     * The number in each mCallback name is not its source id: mCallback205 to mCallback209 carry
     * ids 1 to 5, for example mCallback209 carries id 5 and is attached to xzOrderNextStep.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of mboundView2 back to viewmodel.countdownString
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView2);
            // Runs on each text change of mboundView2, through the watcher attached when bit 0x20
            // is set; the viewmodel is read at change time, and a null viewmodel or null
            // countdownString field drops the edit.
            XzOrderViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                StringObservableField viewmodelCountdownString = viewmodel.getCountdownString();
                if (viewmodelCountdownString != null) {
                    viewmodelCountdownString.set(text);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 24-slot array, indices 0 to 23, which the private
     * constructor then casts into typed view references.
     */
    public ActivityXzOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityXzOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the number of observable slots, matching the two ids used by
        // updateRegistration and onFieldChange: 0 for countdownString, 1 for countdown.
        super(bindingComponent, root, 2
            , (com.talmefen.app.widget.topbar.TopBar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (com.talmefen.app.widget.LoadingButton) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.talmefen.app.widget.TriangleView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            );
        // Each bound view's tag is cleared once it has been mapped, and setRootTag then ties the
        // root view to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.xzOrderGetAreaBtn.setTag(null);
        this.xzOrderNextStep.setTag(null);
        this.xzOrderSelectArea.setTag(null);
        this.xzOrderSendYzm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback209 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback207 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback206 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback208 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        // Ends by marking everything dirty so the first executeBindings pass sets text, visibility
        // and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x20 alone, replacing the all-ones starting value; every
                // mask executeBindings tests (0x31, 0x32, 0x20) includes 0x20, so this one bit
                // forces a full pass. The other bits are 0x1 countdownString changed, 0x2
                // countdown changed, 0x8 click set and 0x10 viewmodel set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one whose pass would update no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on variable ids 11, 4 and 12 as they stand; any other id changes nothing and
        // returns false so the caller can tell it was not handled.
        if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (4 == variableId) {
            setClick((com.talmefen.app.xizang.XzOrderActivity.ProxyClick) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.xizang.viewmodel.XzOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference; unlike the other setters it marks nothing dirty and requests
        // no rebind.
        this.mView = View;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.xizang.XzOrderActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so the pass it triggers
            // touches no view; the click listeners read mClick when a click arrives, so the new
            // ProxyClick takes effect from the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.talmefen.app.xizang.viewmodel.XzOrderViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 lies in both 0x31 and 0x32, so a new viewmodel re-reads and re-registers
            // both observed fields and refreshes text and visibility, but does not re-attach
            // listeners, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false,
        // reporting no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCountdownString((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelCountdown((com.milarix.basemvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCountdownString(com.milarix.basemvvm.callback.databind.StringObservableField ViewmodelCountdownString, int fieldId) {
        // Only fieldId 0 is treated as a change; any other property id returns false and sets no
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCountdown(com.milarix.basemvvm.callback.databind.BooleanObservableField ViewmodelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in 0x32 but not in 0x31, so a countdown toggle reruns only the
                    // visibility block and leaves the text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works from one pair even if a
        // setter runs meanwhile.
        com.talmefen.app.xizang.XzOrderActivity.ProxyClick click = mClick;
        com.talmefen.app.xizang.viewmodel.XzOrderViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCountdownString = null;
        java.lang.Boolean viewmodelCountdownGet = null;
        com.milarix.basemvvm.callback.databind.StringObservableField viewmodelCountdownString1 = null;
        int ViewmodelCountdownViewVISIBLEViewmodelCountdownGetBooleanFalseViewmodelCountdownViewGONE = 0;
        int viewmodelCountdownViewGONEViewVISIBLE = 0;
        boolean viewmodelCountdownGetBoolean = false;
        com.milarix.basemvvm.callback.databind.BooleanObservableField viewmodelCountdown = null;

        if ((dirtyFlags & 0x31L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.countdownString
                    viewmodelCountdownString1 = viewmodel.getCountdownString();
                }
                // Points slot 0 at the field object just read: a different object replaces the old
                // registration and null leaves the slot watching nothing, so after a viewmodel
                // swap only the new field's changes set 0x1.
                updateRegistration(0, viewmodelCountdownString1);


                // With no viewmodel or no field, the text stays null and null is what setText
                // receives below.
                if (viewmodelCountdownString1 != null) {
                    // read viewmodel.countdownString.get()
                    viewmodelCountdownString = viewmodelCountdownString1.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.countdown
                    viewmodelCountdown = viewmodel.getCountdown();
                }
                updateRegistration(1, viewmodelCountdown);


                // safeUnbox below turns a null Boolean into false, so a missing viewmodel or field
                // behaves like countdown off.
                if (viewmodelCountdown != null) {
                    // read viewmodel.countdown.get()
                    viewmodelCountdownGet = viewmodelCountdown.get();
                }


                // read viewmodel.countdown.get()
                viewmodelCountdownGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCountdownGet);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewmodelCountdownGetBoolean) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
        // read viewmodel.countdown.get() ? View.VISIBLE : View.GONE
        ViewmodelCountdownViewVISIBLEViewmodelCountdownGetBooleanFalseViewmodelCountdownViewGONE = ((viewmodelCountdownGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewmodel.countdown.get() ? View.GONE : View.VISIBLE
        viewmodelCountdownViewGONEViewVISIBLE = ((viewmodelCountdownGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelCountdownString);
        }
        // Example: countdown true gives mboundView2 VISIBLE and xzOrderSendYzm GONE, so only the
        // running countdown shows; false, or no viewmodel, gives the reverse and the send button
        // comes back.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(ViewmodelCountdownViewVISIBLEViewmodelCountdownGetBooleanFalseViewmodelCountdownViewGONE);
            this.xzOrderSendYzm.setVisibility(viewmodelCountdownViewGONEViewVISIBLE);
        }
        // Among the setters only invalidateAll sets 0x20, so the text watcher and click listeners
        // are attached at construction and again only when invalidateAll is called.
        if ((dirtyFlags & 0x20L) != 0) {

            // The before, on and after hooks are null; the only hook supplied is the inverse
            // listener, which runs on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // mboundView4 and xzOrderSelectArea both end in selectArea, through source ids 3 and
            // 2.
            this.mboundView4.setOnClickListener(mCallback207);
            this.xzOrderGetAreaBtn.setOnClickListener(mCallback208);
            this.xzOrderNextStep.setOnClickListener(mCallback209);
            this.xzOrderSelectArea.setOnClickListener(mCallback206);
            this.xzOrderSendYzm.setOnClickListener(mCallback205);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click.nextStep()
        boolean clickNextStep = false;
        // click
        com.talmefen.app.xizang.XzOrderActivity.ProxyClick click = mClick;
        // click.selectArea()
        boolean clickSelectArea = false;
        // click.requestAreaData()
        boolean clickRequestAreaData = false;
        // click.sendVerificationCode()
        boolean clickSendVerificationCode = false;



        // Each case only sets a flag when click is non-null, so a null ProxyClick or an id outside
        // 1 to 5 makes the whole call do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickSendVerificationCode = true;
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickSelectArea = true;
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickSelectArea = true;
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickRequestAreaData = true;
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    clickNextStep = true;
                }
                break;
            }
        }
        // Calls go through the local click that passed the null check; each case sets at most one
        // flag, so at most one method runs per click.
        if (clickSendVerificationCode) {
                click.sendVerificationCode();
        }
        if (clickSelectArea) {
                click.selectArea();
        }
        if (clickRequestAreaData) {
                click.requestAreaData();
        }
        if (clickNextStep) {
                click.nextStep();
        }
    }

}
