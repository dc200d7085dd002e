/*
 * Concrete share-screen binding that maps the layout's views into a 13-slot array, hands them to
 * the base constructor, and connects the single button to a generated click listener that forwards
 * to ProxyClick.share(). Pending work is kept in mDirtyFlags: bit 0x1 is set by setClick and bit
 * 0x2 by invalidateAll. executeBindings takes and clears the flags under the lock and acts only on
 * 0x2, by attaching the listener to the button. Because the listener reads mClick at the moment of
 * the click, a handler set after the first bind still takes effect, and a null handler turns
 * clicks into no-ops.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class ActivityShareBindingImpl extends ActivityShareBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 2 to 12; slots 0 and 1 hold
        // the root layout and the button, which mapBindings finds through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.activity_share_content_iv, 3);
        sViewsWithIds.put(R.id.activity_share_content_wrapper, 4);
        sViewsWithIds.put(R.id.activity_share_first_guideline, 5);
        sViewsWithIds.put(R.id.activity_share_second_guideline, 6);
        sViewsWithIds.put(R.id.activity_share_third_guideline, 7);
        sViewsWithIds.put(R.id.activity_share_money_value, 8);
        sViewsWithIds.put(R.id.activity_share_money_unit, 9);
        sViewsWithIds.put(R.id.activity_share_money_adj, 10);
        sViewsWithIds.put(R.id.activity_share_tip_wrapper, 11);
        sViewsWithIds.put(R.id.activity_share_rule, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback111;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one slot for each index 0 to 12 used here and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases; each cast must match the slot recorded for that id, for
        // example slot 10 for the money adj text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate these views are cleared once they are mapped, leaving the tags
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Setting bit 0x2 before the first pass makes that pass attach the button's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR; executeBindings reacts only to 0x2, so dropping
                // a pending 0x1 changes nothing.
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
        // 4 is the id under which this binding's click variable is registered, the same id passed
        // to notifyPropertyChanged in setClick.
        if (4 == variableId) {
            setClick((com.talmefen.app.share.ShareActivity.ProxyClick) variable);
        }
        else {
            // Returning false tells generic callers that this layout declares no variable with
            // that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.share.ShareActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps any invalidation bit already pending, so a setClick call made before the
            // first pass does not cancel the listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The rebind is only scheduled here; the button's listener is set once and reads mClick on
        // each click, so the new handler works without reattaching it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so every change report
        // returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setClick that arrives during
            // this pass sets bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmefen.app.share.ShareActivity.ProxyClick click = mClick;

        // Flags of 0x1 alone, from setClick, skip this block, while 0x2 or 0x3 attach the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback111);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field once into a local keeps the null check and the call on the same object
        // even if setClick runs in between.
        com.talmefen.app.share.ShareActivity.ProxyClick click = mClick;
        if (click != null) {
            click.share();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
