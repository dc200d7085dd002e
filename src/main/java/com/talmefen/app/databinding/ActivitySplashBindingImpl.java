/*
 * Connects the splash layout's four clickable text views to a SplashActivity.ProxyClick handler.
 * mapBindings fills a nine-slot array from the id table and the tagged views. The private
 * constructor casts those slots into the base class fields, builds four click listeners that each
 * carry a source id, and marks all bindings dirty. executeBindings takes and clears the dirty bits
 * under the object lock and attaches the listeners only after a full invalidate. Each click reads
 * mClick at the moment it happens, so the handler can be set or replaced without reattaching
 * anything.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 are views found by id alone; slots 0 to 4 are the root and the four text
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.common_layout, 5);
        sViewsWithIds.put(R.id.first_layout, 6);
        sViewsWithIds.put(R.id.rb_agree, 7);
        sViewsWithIds.put(R.id.ll_text, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.privacyAgreement.setTag(null);
        this.splashWrapper.setTag(null);
        this.tvAgree.setTag(null);
        this.tvCancel.setTag(null);
        this.userAgreement.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback106 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback104 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback103 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending click bit 0x1 is dropped;
                // executeBindings acts only on 0x2 anyway.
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
        // Variable id 4 is the click handler; any other id leaves the binding unchanged and
        // returns false.
        if (4 == variableId) {
            setClick((com.talmefen.app.splash.SplashActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.splash.SplashActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone does not reattach listeners in executeBindings; the new handler takes
            // effect because clicks read mClick when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during binding
            // leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.splash.SplashActivity.ProxyClick click = mClick;

        // Example: after setClick alone the flags are 0x1, so this block is skipped and the
        // listeners set on the first pass stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.privacyAgreement.setOnClickListener(mCallback104);
            this.tvAgree.setOnClickListener(mCallback106);
            this.tvCancel.setOnClickListener(mCallback105);
            this.userAgreement.setOnClickListener(mCallback103);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talmefen.app.splash.SplashActivity.ProxyClick Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;



        switch(sourceId) {
            case 4: {
                // A click before setClick, or after setClick(null), does nothing.
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.agree();
                }
                break;
            }
            case 2: {
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.privacyAgreement();
                }
                break;
            }
            case 3: {
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.disAgree();
                }
                break;
            }
            case 1: {
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.userAgreement();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
