/*
 * Implements the diagnosis binding. Inputs are tracked in the bitmask mDirtyFlags, and
 * executeBindings later turns the set bits into view updates. The setters and the LiveData change
 * callback only set bits and request a rebind. executeBindings reads the mask and clears it under
 * the same lock. It then copies the current value of the view model's cardOrDeviceNumText into the
 * card-number TextView. On a full invalidation it also attaches a listener to the one-click
 * button, and that listener calls ProxyClick.oneClickRepair.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class ActivityDiagnosisBindingImpl extends ActivityDiagnosisBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.activity_diagnosis_top_iv, 4);
        sViewsWithIds.put(R.id.activity_diagnosis_hrp, 5);
        sViewsWithIds.put(R.id.activity_diagnosis_status, 6);
        sViewsWithIds.put(R.id.activity_diagnosis_real_name_status, 7);
        sViewsWithIds.put(R.id.activity_diagnosis_package_order, 8);
        sViewsWithIds.put(R.id.activity_diagnosis_package_execute, 9);
        sViewsWithIds.put(R.id.activity_diagnosis_card_status, 10);
        sViewsWithIds.put(R.id.activity_diagnosis_imei_identify, 11);
        sViewsWithIds.put(R.id.activity_diagnosis_imei_changed, 12);
        sViewsWithIds.put(R.id.activity_diagnosis_bottom_hint_container, 13);
        sViewsWithIds.put(R.id.activity_diagnosis_bottom_hint_iv, 14);
        sViewsWithIds.put(R.id.activity_diagnosis_bottom_hint_text, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 16 is the size of the bindings array and covers slots 0 through 15; it must grow if a slot
     * is added to sViewsWithIds.
     */
    public ActivityDiagnosisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0 for the cardOrDeviceNumText LiveData. Each array
        // index must match the parameter it fills; for example, bindings[1] is the card-number
        // TextView and bindings[2] is the LoadingButton.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.talmefen.app.widget.DiagnosisContentView) bindings[10]
            , (com.talmefen.app.widget.HorizontalRepeatProgress) bindings[5]
            , (com.talmefen.app.widget.DiagnosisContentView) bindings[12]
            , (com.talmefen.app.widget.DiagnosisContentView) bindings[11]
            , (com.talmefen.app.widget.LoadingButton) bindings[2]
            , (com.talmefen.app.widget.DiagnosisContentView) bindings[9]
            , (com.talmefen.app.widget.DiagnosisContentView) bindings[8]
            , (com.talmefen.app.widget.DiagnosisContentView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[3]
            );
        // These three views carry binding expressions. Clearing their tags once they are found
        // leaves their tag slots free.
        this.activityDiagnosisCardNum.setTag(null);
        this.activityDiagnosisOneClickButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag so that a later bind or lookup on that root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback138 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Starts the first full pass, so the text and the button listener are both bound before
        // the layout is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone passes both the 0xd test and the 0x8 test in
                // executeBindings, so a full pass re-reads the text and re-attaches the listener.
                mDirtyFlags = 0x8L;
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
        // Variable id 4 is click and id 12 is viewmodel; any other id sets nothing and returns
        // false.
        if (4 == variableId) {
            setClick((com.talmefen.app.diagnosis.ui.DiagnosisActivity.ProxyClick) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.diagnosis.vm.DiagnosisVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.diagnosis.ui.DiagnosisActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x2 is in neither 0xd nor 0x8, so a new proxy changes no view. The button
            // listener reads mClick at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.talmefen.app.diagnosis.vm.DiagnosisVm Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is part of 0xd, so replacing the view model makes the next pass re-read its
            // cardOrDeviceNumText and re-register the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewmodelCardOrDeviceNumText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCardOrDeviceNumText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCardOrDeviceNumText, int fieldId) {
        // A value change sets 0x1. Returning true tells the base class that a rebind is needed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.diagnosis.ui.DiagnosisActivity.ProxyClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCardOrDeviceNumText = null;
        java.lang.String viewmodelCardOrDeviceNumTextGetValue = null;
        com.talmefen.app.diagnosis.vm.DiagnosisVm viewmodel = mViewmodel;

        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model, the LiveData stays null, slot 0 stops observing
                // anything, and the text below is set to null.
                if (viewmodel != null) {
                    // read viewmodel.cardOrDeviceNumText
                    viewmodelCardOrDeviceNumText = viewmodel.getCardOrDeviceNumText();
                }
                // Moves the slot 0 observer to the current LiveData. If the view model hands back
                // a different instance, the old one is no longer watched.
                updateLiveDataRegistration(0, viewmodelCardOrDeviceNumText);


                if (viewmodelCardOrDeviceNumText != null) {
                    // read viewmodel.cardOrDeviceNumText.getValue()
                    viewmodelCardOrDeviceNumTextGetValue = viewmodelCardOrDeviceNumText.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs when the value changed (0x1), the view model changed (0x4) or everything was
            // invalidated (0x8); a null value is passed on to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityDiagnosisCardNum, viewmodelCardOrDeviceNumTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation; the same mCallback138 instance is reused every
            // time.
            this.activityDiagnosisOneClickButton.setOnClickListener(mCallback138);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talmefen.app.diagnosis.ui.DiagnosisActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is read once into a local. A click before any proxy is set, or after it is set to
        // null, does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.oneClickRepair();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewmodel.cardOrDeviceNumText
        flag 1 (0x2L): click
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
