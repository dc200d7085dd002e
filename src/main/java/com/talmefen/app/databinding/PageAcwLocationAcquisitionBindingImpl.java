/*
 * Binds the location acquisition page: it locates the page's views, attaches two click listeners
 * and routes each tap to the current ProxyClick. The constructor maps the view tree, then calls
 * invalidateAll, which sets the 0x2 flag and schedules executeBindings; that pass attaches the
 * listeners. setClick only stores the handler and marks 0x1, because the listeners look up mClick
 * when a tap happens rather than when bindings run. mDirtyFlags is guarded by the instance lock in
 * each method that touches it.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.generated.callback.OnClickListener;

public class PageAcwLocationAcquisitionBindingImpl extends PageAcwLocationAcquisitionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by layout id go to slots 3 and 4 of the bindings array. Slots 0 to 2 hold
        // the root, location and the second text view, which mapBindings finds through their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.top_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    private final android.view.View.OnClickListener mCallback147;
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
    public PageAcwLocationAcquisitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks mapBindings to fill an array of 5 slots, one for each view this binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageAcwLocationAcquisitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag that was used to locate this view, leaving the tag free for other use.
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 2);
        // The id given here comes back as sourceId in _internalCallbackOnClick: 1 for location, 2
        // for the second text view.
        mCallback147 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending flags with 0x2, the only bit executeBindings acts on, so
                // the next pass reattaches both listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setClick alone, even though that bit leads to
            // no view changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setClick((com.talmefen.app.card.ui.ACWLocationAcquisitionPage.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.card.ui.ACWLocationAcquisitionPage.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces id 4 to this binding's property observers; the rebind that follows finds only
        // 0x1 set and changes no views.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        com.talmefen.app.card.ui.ACWLocationAcquisitionPage.ProxyClick click = mClick;
        // Runs only after invalidateAll. For example, flags 0x3 attach both listeners, while flags
        // 0x1 from setClick alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.location.setOnClickListener(mCallback147);
            this.mboundView2.setOnClickListener(mCallback148);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.card.ui.ACWLocationAcquisitionPage.ProxyClick click = mClick;



                // Because mClick was copied into a local once, a handler cleared on another thread
                // between the check and the call cannot cause a null dereference. With no handler,
                // the tap is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.selectArea();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.card.ui.ACWLocationAcquisitionPage.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.nextStep();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
