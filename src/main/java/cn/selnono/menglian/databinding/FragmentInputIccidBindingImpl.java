/*
 * Binds the input form layout to an InputIccidViewModel and an InputIccidFragment.ClickHandler.
 * Three observable fields of the view model are registered in local slots 0 to 2. When one
 * changes, onFieldChange sets its dirty bit, and executeBindings reads the new values into two
 * text views and into the visibility of two views. Text typed into two views flows back into the
 * view model through inverse binding listeners, and clicks on three views go through
 * BindingClickListener ids 1 to 3 to the handler. Setters and observers only mark bits, and
 * executeBindings does the view work.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.selnono.menglian.R;
import cn.selnono.menglian.home.ui.InputIccidFragment;
import cn.selnono.menglian.home.viewmodel.InputIccidViewModel;

import com.milarix.basemvvm.callback.databind.BooleanObservableField;
import com.milarix.basemvvm.callback.databind.StringObservableField;

import callback.BindingClickListener;

public class FragmentInputIccidBindingImpl extends FragmentInputIccidBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * View in slot 1; its clicks become source id 1 and call scanIccid.
     */
    @NonNull
    public final TextView okText;
    /**
     * View in slot 3; its clicks call sendSmsCode, and it is shown only while agreed is false.
     */
    @NonNull
    public final TextView mboundView3;
    /**
     * View in slot 5; it shows codeText and writes edits back to it through
     * mboundView5androidTextAttrChanged.
     */
    @NonNull
    public final TextView mboundView5;
    /**
     * View in slot 6; its clicks call submitBind.
     */
    @NonNull
    public final TextView mboundView6;
    /**
     * The callback number does not equal its source id: mCallback8 carries id 3, mCallback7 id 1
     * and mCallback6 id 2, as set in the constructor.
     */
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback6;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id at slots 7 to 9; slots 0 to 6 come from binding tags.
        sViewsWithIds.put(R.id.iccidEdit, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.bottomText, 9);
    }
    /**
     * Set as the text watcher of mboundView5 on a full rebind, so each edit there calls onChange.
     */
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.codeText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // mViewModel is read at change time, so an edit made before a view model is set, or
            // while getCodeText returns null, is not stored.
            InputIccidViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCodeText = viewModel.getCodeText();
                if (viewModelCodeText != null) {
                    viewModelCodeText.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener phoneEdittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.phoneText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // Same rule as for the code text: with no view model or a null phoneText the edit is
            // not stored.
            InputIccidViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhoneText = viewModel.getPhoneText();
                if (viewModelPhoneText != null) {
                    viewModelPhoneText.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * All bits are set at first, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentInputIccidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: seven tagged views at 0 to 6 and three id-mapped views at 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentInputIccidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (EditText) bindings[7]
                , (TextView) bindings[8]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[9]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.okText = (TextView) bindings[1];
        this.okText.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.phoneEdit.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so they exist when the first
        // executeBindings attaches them.
        mCallback8 = new BindingClickListener(this, 3);
        mCallback7 = new BindingClickListener(this, 1);
        mCallback6 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every test in executeBindings, so a full pass reads all three fields
            // and reattaches listeners and watchers.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the view, 1 the listener and 3 the view model; other ids return false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setView((View) variable);
        } else if (1 == variableId) {
            setListener((InputIccidFragment.ClickHandler) variable);
        } else if (3 == variableId) {
            setViewModel((InputIccidViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for codeText, 1 for agreed, 2
        // for phoneText. Returning true tells the base class a dirty bit was set so it schedules a
        // rebind.
        switch (localFieldId) {
            case 0: {
                return onIccidChanged((StringObservableField) object, fieldId);
            }
            case 1: {
                return onBooleanChanged((BooleanObservableField) object, fieldId);
            }
            case 2: {
                return onPhoneChanged((StringObservableField) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onIccidChanged(StringObservableField ViewModelCodeText, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; other field ids return false and
        // leave the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onBooleanChanged(BooleanObservableField ViewModelAgreed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onPhoneChanged(StringObservableField ViewModelPhoneText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public void setView(@Nullable View View) {
        // Only stores the view: unlike the other setters it sets no bit and requests no rebind,
        // and executeBindings does not read it.
        this.mView = View;
    }

    @Override
    public void setListener(@Nullable InputIccidFragment.ClickHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 0x10 is set and a rebind scheduled, yet no test in executeBindings includes
            // 0x10, because onClick reads mListener when each click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable InputIccidViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every field mask, so a new view model makes the next pass read and
            // register all three of its fields again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a bit set during the pass stays in
        // mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 0x1 codeText, 0x2 agreed, 0x4 phoneText, 0x10 listener, 0x20 viewModel, 0x40 full rebind
        String viewModelCodeTextGet = null;
        int viewModelAgreedGetViewGONEViewVISIBLE = 0;
        int viewModelAgreedGetViewVISIBLEViewGONE = 0;
        InputIccidViewModel viewModel = mViewModel;
        String viewModelPhoneTextGet = null;

        // 0x67 is the union of the three field masks below, so this block is skipped when only the
        // listener bit 0x10 is set.
        if ((dirtyFlags & 0x67L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                StringObservableField viewModelCodeText = null;
                if (viewModel != null) {
                    viewModelCodeText = viewModel.getCodeText();
                }
                // updateRegistration moves the observer in slot 0 to the current field, or removes
                // it when the field is null, so changes to a replaced view model's field no longer
                // reach this binding.
                updateRegistration(0, viewModelCodeText);
                if (viewModelCodeText != null) {
                    viewModelCodeTextGet = viewModelCodeText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                BooleanObservableField viewModelAgreed = null;
                if (viewModel != null) {
                    viewModelAgreed = viewModel.getAgreed();
                }
                updateRegistration(1, viewModelAgreed);
                // safeUnbox turns a null Boolean, including the case with no view model, into
                // false, so that case acts as not agreed.
                boolean viewModelAgreedGet = ViewDataBinding.safeUnbox(viewModelAgreed != null ? viewModelAgreed.get() : null);
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelAgreedGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // Example: agreed true gives mboundView3 GONE and contentLayout VISIBLE; false or
                // null gives the reverse, so exactly one of the two is shown.
                viewModelAgreedGetViewGONEViewVISIBLE = viewModelAgreedGet ? View.GONE : View.VISIBLE;
                viewModelAgreedGetViewVISIBLEViewGONE = viewModelAgreedGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                StringObservableField viewModelPhoneText = null;
                if (viewModel != null) {
                    viewModelPhoneText = viewModel.getPhoneText();
                }
                updateRegistration(2, viewModelPhoneText);
                if (viewModelPhoneText != null) {
                    viewModelPhoneTextGet = viewModelPhoneText.get();
                }
            }
        }
        // setTextWatcher removes the watcher it added before, so a repeated full rebind does not
        // stack a second one on the same view.
        if ((dirtyFlags & 0x40L) != 0) {
            this.okText.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback6);
            // Only the inverse listener is passed; the three null hooks add no before, on or after
            // text callbacks of their own.
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback8);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneEdittextAttrChanged);
        }
        // Uses the values computed above; when 0x62 is clear, both locals stay 0 and this block is
        // skipped.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView3.setVisibility(viewModelAgreedGetViewGONEViewVISIBLE);
            this.contentLayout.setVisibility(viewModelAgreedGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Writing back into codeText sets bit 0x1 and leads here again;
            // TextViewBindingAdapter.setText leaves the view unchanged when the text is already
            // equal, which keeps the cursor and stops a loop.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelCodeTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null phoneText or view model leaves viewModelPhoneTextGet null, which shows as
            // empty text.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneTextGet);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids match the constructor: 1 from okText, 2 from mboundView3, 3 from mboundView6; the
        // listener is copied to a local, and with no listener the click is ignored.
        switch (sourceId) {
            case 1: {
                InputIccidFragment.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.scanIccid();
                }
                break;
            }
            case 2: {
                InputIccidFragment.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.sendSmsCode();
                }
                break;
            }
            case 3: {
                InputIccidFragment.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.submitBind();
                }
                break;
            }
        }
    }
}
