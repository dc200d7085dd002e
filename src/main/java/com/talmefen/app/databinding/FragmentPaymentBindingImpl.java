/*
 * Concrete binding for the payment fragment layout. The constructor fills ten slots (three views
 * at 0–2 found without ids, seven id-mapped views at 3–9), passes nine of them to the parent and
 * keeps the text at slot 1 for itself. It then creates two click listeners carrying source ids 1
 * and 2. A full pass installs those listeners once. Each click calls back into
 * _internalCallbackOnClick, which reads the current click handler at that moment and calls
 * showTips or pay on it. Replacing the handler through setClick therefore needs no listener
 * re-install, and while the handler is null both clicks do nothing.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0–2 are absent from this map; those views are located by their binding tags
        // instead of by id.
        sViewsWithIds.put(R.id.pay_scroll_view, 3);
        sViewsWithIds.put(R.id.package_name, 4);
        sViewsWithIds.put(R.id.package_type, 5);
        sViewsWithIds.put(R.id.package_type_tip, 6);
        sViewsWithIds.put(R.id.package_time, 7);
        sViewsWithIds.put(R.id.package_money, 8);
        sViewsWithIds.put(R.id.fragment_pay_way_rv, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback48;

    public FragmentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = three tag-found slots plus seven id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameter order, for example the
        // RecyclerView from slot 9 first and the root RelativeLayout from slot 0 second to last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.talmefen.app.widget.LoadingButton) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Clears the lookup tags on the three tag-found views once they are captured.
        this.goPay.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.payOutWrapper.setTag(null);
        setRootTag(root);
        // Each listener forwards to this binding with a fixed source id that picks the branch in
        // _internalCallbackOnClick.
        mCallback47 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first pass installs both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is the id mapped to click; any other id returns false and changes nothing.
        if (4 == variableId) {
            setClick((com.talmefen.app.home.ui.PaymentFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.home.ui.PaymentFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records a handler change and notifyPropertyChanged(4) tells observers of the
            // click property; the pass requested next does no view work, since executeBindings
            // acts only on 0x2.
            mDirtyFlags |= 0x1L;
        }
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
            // Flags are read and cleared under the lock, so a flag set while the pass runs stays
            // in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.home.ui.PaymentFragment.ProxyClick click = mClick;
        // The listeners do not depend on the handler, so only a full rebind sets them: after
        // construction the flags are 0x2 and both listeners go in, while a later setClick leaves
        // only 0x1 and the pass changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            // goPay gets source 2, which leads to pay, and the slot-1 text gets source 1, which
            // leads to showTips.
            this.goPay.setOnClickListener(mCallback48);
            this.mboundView1.setOnClickListener(mCallback47);
        }
    }

    // Source 1 is the tips text, source 2 is the pay button.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The handler is read at click time, so the latest setClick wins; if it is null
                // the click is ignored.
                com.talmefen.app.home.ui.PaymentFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.showTips();
                }
                break;
            }
            case 2: {
                // Same null guard as source 1: pay runs only when a handler is set.
                com.talmefen.app.home.ui.PaymentFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.pay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
