/*
 * Implements the complaints form binding: it locates twenty-eight views by id, passes them up, and
 * routes taps on call and btnCommit to the handler's call and commit. The constructor builds two
 * listeners with source ids 1 and 2 and then invalidates, so the first executeBindings sees bit
 * 0x2 and attaches them. setClick only stores the handler and marks bit 0x1, which schedules a
 * pass that attaches nothing. The dirty bits are shared between the setters and the binding pass,
 * and those methods read and write them under the object lock.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Taps come back through _internalCallbackOnClick and go to the matching click method; with
 * none set they are ignored.
 */
public class ActivityComplaintsFeedbackBindingImpl extends ActivityComplaintsFeedbackBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 28 follow the order of the superclass constructor's parameters, and
        // slot 0 is left for the root, which is found by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_commit, 1);
        sViewsWithIds.put(R.id.call, 2);
        sViewsWithIds.put(R.id.complaints_phone_number, 3);
        sViewsWithIds.put(R.id.iccid_or_sn_desc, 4);
        sViewsWithIds.put(R.id.image_picker_and_show, 5);
        sViewsWithIds.put(R.id.input_content, 6);
        sViewsWithIds.put(R.id.input_iccid, 7);
        sViewsWithIds.put(R.id.input_name, 8);
        sViewsWithIds.put(R.id.questionfun_1, 9);
        sViewsWithIds.put(R.id.questionfun_2, 10);
        sViewsWithIds.put(R.id.questionfun_3, 11);
        sViewsWithIds.put(R.id.questionfun_4, 12);
        sViewsWithIds.put(R.id.questionfun_5, 13);
        sViewsWithIds.put(R.id.questionfun_6, 14);
        sViewsWithIds.put(R.id.questionfun_7, 15);
        sViewsWithIds.put(R.id.questionfun_8, 16);
        sViewsWithIds.put(R.id.questiontype_1, 17);
        sViewsWithIds.put(R.id.questiontype_2, 18);
        sViewsWithIds.put(R.id.questiontype_3, 19);
        sViewsWithIds.put(R.id.questiontype_4, 20);
        sViewsWithIds.put(R.id.questiontype_5, 21);
        sViewsWithIds.put(R.id.questiontype_6, 22);
        sViewsWithIds.put(R.id.questiontype_7, 23);
        sViewsWithIds.put(R.id.questiontype_8, 24);
        sViewsWithIds.put(R.id.questiontype_9, 25);
        sViewsWithIds.put(R.id.rg_function, 26);
        sViewsWithIds.put(R.id.rg_type, 27);
        sViewsWithIds.put(R.id.top_bar, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are created once in the constructor and reused, and each carries only its
     * source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityComplaintsFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root plus the 28 ids above. A view whose type differs from its cast in the
        // next constructor fails with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintsFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talmefen.app.widget.LoadingButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.talmefen.app.image.picker.ImagePickerAndShowView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[27]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the layout tag that mapBindings used to locate the root, and setRootTag next
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // Source id 2 here selects the commit branch in _internalCallbackOnClick, and id 1 above
        // selects call.
        mCallback2 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        // Runs last so the pass it schedules finds both listeners already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit in the flag map at the end. Assigning it also drops a
                // pending 0x1, which that pass covers.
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
        // The id checked here is the one setClick passes to notifyPropertyChanged. Other ids
        // return false and change nothing.
        if (4 == variableId) {
            setClick((com.talmefen.app.personal.ui.ComplaintsAndFeedbackActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.personal.ui.ComplaintsAndFeedbackActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks click as dirty. executeBindings tests only 0x2, so the pass this requests
            // leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // For example, after setClick on a bound instance the snapshot is 0x1, 0x1 & 0x2 is 0, and
        // the pass only clears the bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener objects never change, so a full invalidation attaches them once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.call.setOnClickListener(mCallback1);
            this.btnCommit.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any id other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.ComplaintsAndFeedbackActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.call();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.ComplaintsAndFeedbackActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.commit();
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
