/*
 * Wires an inflated layout to its views and to a FinishHandler. The constructor sorts the views
 * into an 8-slot array, binds the included toolbar, passes six text views to the base class and
 * ends with invalidateAll. The first executeBindings pass then attaches one click callback to
 * textFinish. mDirtyFlags, guarded by synchronizing on this binding, is the state shared by the
 * setters, invalidateAll and executeBindings. Clicks read mListener at click time, so a new
 * handler takes effect without rebinding.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import cn.selnono.menglian.R;

public class ActivityBuyOrderpackageSuccessBindingImpl extends ActivityBuyOrderpackageSuccessBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 3 to 7; mapBindings fills slots 0 to 2 from the layout's
        // own binding tags, without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_tags_layout, 3);
        sViewsWithIds.put(R.id.linear_content_layout, 4);
        sViewsWithIds.put(R.id.text_card_number_title, 5);
        sViewsWithIds.put(R.id.text_card_number, 6);
        sViewsWithIds.put(R.id.text_validity_period, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @Nullable
    public final cn.selnono.menglian.databinding.IncludeToolbarBinding mIncludedToolbar;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public ActivityBuyOrderpackageSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for slots 0 to 7, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityBuyOrderpackageSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // An empty slot 2 leaves mIncludedToolbar null rather than binding a missing view.
        this.mIncludedToolbar = bindings[2] != null ? cn.selnono.menglian.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[2]) : null;
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textFinish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Runs last so that mCallback exists before the pass it schedules attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped; only 0x2
                // matters to executeBindings.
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
        if (1 == variableId) {
            setListener((cn.selnono.menglian.home.ui.BuyOrderPackageSuccessActivity.FinishHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.selnono.menglian.home.ui.BuyOrderPackageSuccessActivity.FinishHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings report true until the next pass, though
            // executeBindings does no work for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means bits set by another thread after this
            // point wait for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the callback is attached; after a
        // later setListener they are 0x1 and nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textFinish.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean androidxDatabindingViewDataBindingSafeUnboxListenerFinishActivityJavaLangObjectNull = false;
        // listener
        cn.selnono.menglian.home.ui.BuyOrderPackageSuccessActivity.FinishHandler listener = mListener;



        // A null handler makes the click a no-op; sourceId is not checked because this binding
        // creates only one callback.
        androidxDatabindingViewDataBindingSafeUnboxListenerFinishActivityJavaLangObjectNull = (listener) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxListenerFinishActivityJavaLangObjectNull) {




            listener.finishActivity();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
