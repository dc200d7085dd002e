/*
 * Implements the pay-for-another binding: it maps thirteen id'd views into the base class, holds
 * one variable (a PayForAnotherActivity.ProxyClick) and routes three clicks to it. The constructor
 * builds three OnClickListener wrappers with source ids 1 to 3 that point back to this binding.
 * The first rebind, driven by the 0x2 flag from invalidateAll, attaches them to bottomBack,
 * saveToAlbumWrapper and shareToWechatWrapper. A tap lands in _internalCallbackOnClick, which
 * reads mClick at that moment, so a setClick alone does not reattach any listener.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class ActivityPayForAnotherBindingImpl extends ActivityPayForAnotherBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout and the ids take slots 1 to 13, so mapBindings is asked
        // for 14 entries.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.bottom_back, 2);
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.pay_way, 4);
        sViewsWithIds.put(R.id.pay_way_iv, 5);
        sViewsWithIds.put(R.id.pay_way_wrapper, 6);
        sViewsWithIds.put(R.id.qr_code_invalid_tv, 7);
        sViewsWithIds.put(R.id.qr_code_iv, 8);
        sViewsWithIds.put(R.id.qr_code_wrapper, 9);
        sViewsWithIds.put(R.id.save_to_album_wrapper, 10);
        sViewsWithIds.put(R.id.share_to_wechat_wrapper, 11);
        sViewsWithIds.put(R.id.time, 12);
        sViewsWithIds.put(R.id.middle_line, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback344;
    @Nullable
    private final android.view.View.OnClickListener mCallback345;
    @Nullable
    private final android.view.View.OnClickListener mCallback346;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPayForAnotherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPayForAnotherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: middle_line
        // from slot 13 is the second argument and top_bar from slot 1 the last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback344 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // The int given to each wrapper is the sourceId handed back on a tap: 1, 2 and 3 select
        // the cases in _internalCallbackOnClick.
        mCallback345 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback346 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x2, so the first rebind attaches the three listeners built just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings never
                // tests 0x1.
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
        // Only the click variable's id is accepted; any other id returns false and stores nothing.
        if (4 == variableId) {
            setClick((com.talmefen.app.pay.page.PayForAnotherActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.pay.page.PayForAnotherActivity.ProxyClick Click) {
        // executeBindings never reads mClick, so a new target takes effect on the next tap through
        // _internalCallbackOnClick.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same property id that setVariable checks.
        notifyPropertyChanged(4);
        // Example: with flags at 0, setClick makes them 0x1; the rebind then finds (0x1 & 0x2) ==
        // 0 and leaves the listeners as they are.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so the switch has no cases and the false result requests
        // no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step so a setClick or invalidateAll during this pass
            // queues another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Each 0x2 pass sets the same three listener objects: source 1 on bottomBack, 2 on
            // saveToAlbumWrapper and 3 on shareToWechatWrapper.
            this.bottomBack.setOnClickListener(mCallback344);
            this.saveToAlbumWrapper.setOnClickListener(mCallback345);
            this.shareToWechatWrapper.setOnClickListener(mCallback346);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 3 matches no case, and the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.pay.page.PayForAnotherActivity.ProxyClick click = mClick;

                // mClick is read once into a local so the null test and the call see the same
                // value even if setClick runs on another thread; with no target set, the tap does
                // nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.finishPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.pay.page.PayForAnotherActivity.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.saveToAlbum();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.talmefen.app.pay.page.PayForAnotherActivity.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.shareToWechat();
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
