/*
 * Wires a layout with a body region, a footer region and a submit text view to a
 * PaymentOptionHandler. Construction maps nine view slots, passes seven views to the base class,
 * binds the optional toolbar include, creates three click callbacks numbered 1 to 3 and then calls
 * invalidateAll. The resulting executeBindings pass attaches those callbacks to layoutFooter,
 * layoutBody and textSubmit. onClick uses the callback's number to choose selectWechatPay,
 * selectAliPay or submitPay on the handler set at click time. mDirtyFlags, locked on this binding,
 * links setListener and invalidateAll to executeBindings.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import cn.selnono.menglian.R;

public class ActivityCommonPromotionBindingImpl extends ActivityCommonPromotionBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 5 to 8; slots 0 to 4 (root, footer, body, submit text and toolbar
        // include) are located by the layout's binding tags.
        sViewsWithIds.put(R.id.image_close, 5);
        sViewsWithIds.put(R.id.list_promotions, 6);
        sViewsWithIds.put(R.id.image_banner, 7);
        sViewsWithIds.put(R.id.image_share, 8);
    }
    // views
    @Nullable
    public final cn.selnono.menglian.databinding.IncludeToolbarBinding mIncludedToolbar;
    @NonNull
    public final android.widget.RelativeLayout mRootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;
    @Nullable
    public final android.view.View.OnClickListener mCallbackLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallbackSubmit;

    public ActivityCommonPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityCommonPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In this mapping layoutBody receives slot 2, imageBanner slot 7 (image_banner),
        // imageClose slot 5 (image_close) and layoutFooter slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.layoutBody.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The include occupies slot 4 in this layout, and an empty slot leaves mIncludedToolbar
        // null.
        this.mIncludedToolbar = bindings[4] != null ? cn.selnono.menglian.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[4]) : null;
        this.textSubmit.setTag(null);
        this.layoutFooter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        mCallbackLayout = new BindingClickListener(this, 2);
        mCallbackSubmit = new BindingClickListener(this, 3);
        // Called after the callbacks exist so the scheduled pass has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings acts on, and the assignment drops any
                // pending 0x1.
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
            setListener((cn.selnono.menglian.promotion.ui.CommonPromotionActivity.PaymentOptionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.selnono.menglian.promotion.ui.CommonPromotionActivity.PaymentOptionHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass; no view is updated for it
            // because onClick reads mListener directly.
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
            // The flags are copied and cleared in one locked step, so a bit set during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: layoutBody gets callback 2, so a tap there reaches case 2 and calls
            // selectAliPay; textSubmit gets 3 (submitPay) and layoutFooter gets 1
            // (selectWechatPay).
            this.layoutBody.setOnClickListener(mCallbackLayout);
            this.textSubmit.setOnClickListener(mCallbackSubmit);
            this.layoutFooter.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mListener into its own local and calls the handler only when it is
        // non-null; a sourceId outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                cn.selnono.menglian.promotion.ui.CommonPromotionActivity.PaymentOptionHandler listener = mListener;
                // listener != null
                boolean androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull = false;
                // listener.selectWechatPay()
                boolean listenerSelectWechatPay = false;

                androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull = (listener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull) {


                        // listener.selectWechatPay()
                        listenerSelectWechatPay = true;
                }
                // This flag is true only for a non-null handler, so a tap with no handler set is
                // ignored.
                if (listenerSelectWechatPay) {



                    listener.selectWechatPay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                cn.selnono.menglian.promotion.ui.CommonPromotionActivity.PaymentOptionHandler listener = mListener;
                // listener != null
                boolean androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull = false;
                // listener.selectAliPay()
                boolean listenerSelectAliPay = false;

                androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull = (listener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull) {


                        // listener.selectAliPay()
                        listenerSelectAliPay = true;
                }
                // Reached from layoutBody, and skipped when no handler is set.
                if (listenerSelectAliPay) {



                    listener.selectAliPay();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                cn.selnono.menglian.promotion.ui.CommonPromotionActivity.PaymentOptionHandler listener = mListener;
                // listener != null
                boolean androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull = false;
                // listener.submitPay()
                boolean listenerSubmitPay = false;

                androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull = (listener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangObjectNull) {


                        // listener.submitPay()
                        listenerSubmitPay = true;
                }
                // Reached from textSubmit, and skipped when no handler is set.
                if (listenerSubmitPay) {



                    listener.submitPay();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
