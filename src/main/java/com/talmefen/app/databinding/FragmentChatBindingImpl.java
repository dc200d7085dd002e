/*
 * Wires three images of the chat layout to a ChatFragment.ProxyClick and gives typed access to
 * seventeen views that have ids. The constructor gets the views from mapBindings in an 18-slot
 * array and passes them to the base class in its parameter order. It then creates three click
 * callbacks with source ids 1 to 3 and marks a full rebind. The first executeBindings pass sets
 * those callbacks on the images. Later, setClick only swaps mClick, since _internalCallbackOnClick
 * reads it at tap time. setVariable lets generic code set either variable by its numeric id.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Binds fragment_chat to ChatFragment.ProxyClick: the back image calls clickBack, the evaluate
 * image in the top bar and the floating one call openEvaluateDialog. The dirty bits are: 0x1 click
 * set, 0x2 viewmodel set, 0x4 full rebind.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot that mapBindings fills, and these slot numbers must match the
        // indexes read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_page_back_img, 1);
        sViewsWithIds.put(R.id.chat_page_evaluate_top, 2);
        sViewsWithIds.put(R.id.chat_page_evaluate_suspension, 3);
        sViewsWithIds.put(R.id.out_wrapper, 4);
        sViewsWithIds.put(R.id.chat_page_status_bar_view, 5);
        sViewsWithIds.put(R.id.chat_page_chat_wrapper, 6);
        sViewsWithIds.put(R.id.chat_page_customer_service_online_text, 7);
        sViewsWithIds.put(R.id.chat_page_status_view, 8);
        sViewsWithIds.put(R.id.chat_page_status_text, 9);
        sViewsWithIds.put(R.id.chat_page_sound, 10);
        sViewsWithIds.put(R.id.chat_page_work_time, 11);
        sViewsWithIds.put(R.id.content_wrapper, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.chat_page_skills_group_wrapper, 14);
        sViewsWithIds.put(R.id.chat_page_skills_group_rv, 15);
        sViewsWithIds.put(R.id.chat_page_image_hint, 16);
        sViewsWithIds.put(R.id.chat_page_message_layout, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: slot 0 holds the root and slots 1 to 17 hold the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // slot 6 is passed second. Each cast throws ClassCastException if the layout gives that id
        // a different view type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.talmefen.app.widget.DraggableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.talmefen.app.chat.emotion.MessageLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId passed back to _internalCallbackOnClick. In
        // executeBindings, ids 1 to 3 go to the views in slots 1 to 3.
        mCallback1 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value with just the full-rebind bit 0x4 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so the caller can tell the variable is not in this layout. A
        // value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setClick((com.talmefen.app.chat.ChatFragment.ProxyClick) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.chat.viewmodel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.talmefen.app.chat.ChatFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only marks 0x1, which executeBindings does not test, so the listeners stay in place
            // and pick up the new handler on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.talmefen.app.chat.viewmodel.ChatViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable ever reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter that runs during this
            // pass from being lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind, from the constructor or invalidateAll, attaches the three listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.chatPageBackImg.setOnClickListener(mCallback1);
            this.chatPageEvaluateTop.setOnClickListener(mCallback2);
            this.chatPageEvaluateSuspension.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once, so the null check and the call use the same handler even if setClick runs
        // meanwhile.
        com.talmefen.app.chat.ChatFragment.ProxyClick click = mClick;
        if (click == null) {
            // With no handler set, every tap is ignored.
            return;
        }
        switch(sourceId) {
            case 1: {
                click.clickBack();
                break;
            }
            // Example: a tap on the floating image runs mCallback3 and arrives here as sourceId 3,
            // sharing this case with sourceId 2. Any other id matches no case and does nothing.
            case 2:
            case 3: {
                click.openEvaluateDialog();
                break;
            }
        }
    }
}
