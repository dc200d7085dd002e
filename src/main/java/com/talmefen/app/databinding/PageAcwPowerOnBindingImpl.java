/*
 * Binds the power-on page: it locates seven views, attaches one click listener to the next-step
 * button and forwards each tap to the current ProxyClick. The constructor calls invalidateAll,
 * whose 0x2 flag makes the first executeBindings attach the listener. setClick just stores the
 * handler and marks 0x1, since the listener reads mClick at tap time. mDirtyFlags is guarded by
 * the instance lock in each method that touches it.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.generated.callback.OnClickListener;

public class PageAcwPowerOnBindingImpl extends PageAcwPowerOnBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by layout id go to slots 2 to 6; slot 0 is the root and slot 1 is the
        // next-step button.
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.top_title, 3);
        sViewsWithIds.put(R.id.top_content, 4);
        sViewsWithIds.put(R.id.image_gif, 5);
        sViewsWithIds.put(R.id.tip_bottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback141;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * This constructor is used by the generated code only. Please don't use this constructor
     * directly.
     *
     * @param bindingComponent The binding component to use for creating child binding components
     * @param root The root view which contains the bound view.
     */
    @SuppressWarnings("UnusedDeclaration")
    public PageAcwPowerOnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 is the size of the bindings array: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PageAcwPowerOnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the next-step button are reached through binding tags, so only their
        // tags are cleared here.
        this.nextStepBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new OnClickListener(this, 1);
        // Sets the 0x2 flag so the first pass attaches the button's listener.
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
        if (4 == variableId) {
            setClick((com.talmefen.app.card.ui.ACWPowerOnPage.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.card.ui.ACWPowerOnPage.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks 0x1, which executeBindings does not test, so a new handler changes no views;
            // the listener picks it up on the next tap.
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
            // Reads and clears the flags in one locked step so a setter racing with this pass is
            // seen by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.card.ui.ACWPowerOnPage.ProxyClick click = mClick;
        // For example, flags 0x2 after invalidateAll attach the listener, while flags 0x1 from
        // setClick alone leave the button as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.nextStepBtn.setOnClickListener(mCallback141);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.talmefen.app.card.ui.ACWPowerOnPage.ProxyClick click = mClick;



        // There is a single listener, so sourceId is not consulted; a null handler makes the tap a
        // no-op.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.nextStep();
        }
    }

    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
