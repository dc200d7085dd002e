/*
 * Binds the about layout: three LinearLayout rows get click listeners that forward to the
 * handler's first, second and third row methods, and the included toolbar is bound when the layout
 * has one. Construction maps the view tree, creates three BindingClickListener instances with ids
 * 1 to 3, then calls invalidateAll, which schedules executeBindings to attach the listeners. A
 * click reads mHandler when it happens, so a handler change takes effect without reattaching
 * listeners. Dirty bit 0x1 marks a handler change and 0x2 a full invalidation.
 */
package cn.selnono.menglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.R;
import cn.selnono.menglian.personal.ui.AboutActivity;

import callback.BindingClickListener;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the array that mapBindings fills: slots 5 to 8 are the four
        // text views found by id, and slots 0 to 4 hold the root, the three rows and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.versionView, 6);
        sViewsWithIds.put(R.id.privacyView, 7);
        sViewsWithIds.put(R.id.agreementView, 8);
    }

    @Nullable
    public final cn.selnono.menglian.databinding.IncludeToolbarBinding mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one for each index from 0 to 8 that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The include slot is null when the inflated layout has no toolbar, and no toolbar binding
        // is created in that case.
        this.mboundView4 = bindings[4] != null ? cn.selnono.menglian.databinding.IncludeToolbarBinding.bind((View) bindings[4]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The ids passed here pick the branch in _internalCallbackOnClick: mCallback2 (id 1) goes
        // on mboundView1, mCallback3 (id 2) on mboundView2 and mCallback1 (id 3) on mboundView3,
        // so a tap on mboundView2 calls onSecondRowClick.
        mCallback3 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 1);
        // Runs last, after the listeners exist, because the rebind it schedules is what attaches
        // them to the rows.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns just the full-invalidation bit instead of OR-ing, so any pending handler
                // bit is replaced.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the handler; any other id returns false and nothing is stored.
        if (1 == variableId) {
            setHandler((cn.selnono.menglian.personal.ui.AboutActivity.AboutDialogHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.selnono.menglian.personal.ui.AboutActivity.AboutDialogHandler Handler) {
        // The handler is stored first, then bit 0x1 is set and property 1 is notified before a
        // rebind is requested.
        this.mHandler = Handler;
        synchronized(this) {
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
            // The flags are copied and zeroed under the lock, so a change made while this pass
            // runs stays recorded for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; a handler change alone leaves them
        // in place, because each click looks up mHandler itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    // sourceId is the id each row's click listener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mHandler is read once into a local so the check and the call use the same value; when it
        // is null, every click is ignored.
        AboutActivity.AboutDialogHandler handler = mHandler;
        switch (sourceId) {
            case 1:
                if (handler != null) {
                    handler.onFirstRowClick();
                }
                break;
            case 2:
                if (handler != null) {
                    handler.onSecondRowClick();
                }
                break;
            case 3:
                if (handler != null) {
                    handler.onThirdRowClick();
                }
                break;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then overwrites it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
