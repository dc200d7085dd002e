/*
 * Binds the phone-binding screen to a LoginViewModel in both directions. executeBindings reads the
 * view model's phone, code and show fields and registers on them as local fields 0 to 2. It pushes
 * their values into mboundView4's text, codeEdit's text, hintView's colour and the visibility of
 * hintView and submitLayout. Two text watchers, installed on a full invalidation, copy typed text
 * back: codeEdit into the code field and mboundView4 into the phone field. A click on titleView
 * calls navigateToMain on the current handler. Dirty bits 0x1, 0x2 and 0x4 mark field changes,
 * 0x10 the handler, 0x20 the view model and 0x40 a full invalidation.
 */
package cn.selnono.menglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.R;
import cn.selnono.menglian.login.ui.BindPhoneActivity;
import cn.selnono.menglian.login.viewmodel.LoginViewModel;

import com.milarix.basemvvm.callback.databind.BooleanObservableField;
import com.milarix.basemvvm.callback.databind.StringObservableField;

import callback.BindingClickListener;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id codeEdit lands in slot 8, which the constructor passes as phoneEdit,
        // and slot 7, found through the toolbar id, is passed as codeLayout.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.codeEdit, 8);
    }

    @Nullable
    public final cn.selnono.menglian.databinding.IncludeToolbarBinding mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Inverse listener for two-way binding: it reads codeEdit's current text and writes it into
     * viewModel.getCode(). If the view model or its code field is null, the text is dropped.
     */
    public androidx.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            boolean viewModelJavaLangObjectNull = false;
            cn.selnono.menglian.login.viewmodel.LoginViewModel viewModel = mViewModel;
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads mboundView4's text and writes it into the view model's phone field, with the same null
     * guards as the listener above.
     */
    public androidx.databinding.InverseBindingListener titleViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            androidx.databinding.ObservableField<java.lang.String> viewModelBindPhone = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelBindPhoneJavaLangObjectNull = false;
            cn.selnono.menglian.login.viewmodel.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBindPhone = viewModel.getPhone();

                viewModelBindPhoneJavaLangObjectNull = (viewModelBindPhone) != (null);
                if (viewModelBindPhoneJavaLangObjectNull) {
                    viewModelBindPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots for indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves observer slots for the phone, code and show fields
        // that executeBindings registers.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.hintView.setTag(null);
        this.codeEdit.setTag(null);
        // The include at slot 6 may be absent, in which case the toolbar is not bound.
        this.mboundView6 = bindings[6] != null ? cn.selnono.menglian.databinding.IncludeToolbarBinding.bind((View) bindings[6]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.submitLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // The id 1 does not matter, because _internalCallbackOnClick ignores sourceId and only
        // checks the handler.
        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone triggers every block in executeBindings, since each mask checked
                // there (0x67, 0x61, 0x62, 0x64, 0x40) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 1 and 3 select the bound view, the handler and the view model; any other id
        // returns false.
        if (2 == variableId) {
            setBoundView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setHandler((cn.selnono.menglian.login.ui.BindPhoneActivity.NavigateHandler) variable);
        }
        else if (3 == variableId) {
            setViewModel((cn.selnono.menglian.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.selnono.menglian.login.ui.BindPhoneActivity.NavigateHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x10 appears in none of executeBindings' masks, so a new handler leads to a pass
            // that changes no view; clicks pick the handler up from mHandler directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable cn.selnono.menglian.login.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in the 0x61, 0x62 and 0x64 masks, so a new view model makes the next
            // pass re-read and re-register all three fields. For example, a model whose show field
            // holds true hides hintView and shows submitLayout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setBoundView(@Nullable android.view.View BoundView) {
        // Only stored: no dirty bit, notification or rebind follows, and no binding expression
        // reads it.
        this.mBoundView = BoundView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 is phone, 1 is code and 2 is show.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneField((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeCodeField((com.milarix.basemvvm.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeBooleanField((com.milarix.basemvvm.callback.databind.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePhoneField(com.milarix.basemvvm.callback.databind.StringObservableField PhoneField, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks for a rebind; any other
        // property id of the field is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCodeField(com.milarix.basemvvm.callback.databind.StringObservableField CodeField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeBooleanField(com.milarix.basemvvm.callback.databind.BooleanObservableField BooleanField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCodeJavaLangStringLength1013 = false;
        int viewModelCodePhoneNotEmptyTextColor_viewModelCodeGetTitleViewAndroidColorPrimaryViewTitleViewAndroidColorHintGrey = 0;
        StringObservableField viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        StringObservableField viewModelPhone = null;
        int viewModelShowCodeViewGONEViewVisible = 0;
        int viewModelShowCodeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPhoneGet = null;
        LoginViewModel viewModel = mViewModel;
        BooleanObservableField viewModelShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowGet = false;

        // 0x67 is the union of every bit that needs a view-model read, so a pass for a handler
        // change alone (0x10) skips this whole block.
        if ((dirtyFlags & 0x67L) != 0) {

            // The phone block runs for a phone change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Re-registers slot 0 on the current phone field, so the field of a replaced
                    // view model stops driving this binding. A null view model leaves
                    // viewModelPhone null.
                    updateRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        viewModelCode = viewModel.getCode();
                    }
                    updateRegistration(1, viewModelCode);

                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }

                // The colour is chosen by code length: more than 10 characters picks the first
                // resource, otherwise the second. For example, "12345678901" has 11 characters and
                // picks the first, while null or "" counts as length 0 and picks the second.
                viewModelCodeJavaLangStringLength1013 = (viewModelCodeGet != null ? viewModelCodeGet.length() : 0) > 10;
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelCodeJavaLangStringLength1013) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The colour is resolved through hintView and later applied to hintView's text.
                viewModelCodePhoneNotEmptyTextColor_viewModelCodeGetTitleViewAndroidColorPrimaryViewTitleViewAndroidColorHintGrey = getColorFromResource(hintView, viewModelCodeJavaLangStringLength1013 ? 2131034146 : 2131034281);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        viewModelShow = viewModel.getShow();
                    }
                    updateRegistration(2, viewModelShow);

                // safeUnbox turns a null Boolean, including the case where the show field itself
                // is missing, into false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShow != null ? viewModelShow.get() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // The two visibilities are opposites: show true gives hintView GONE and
                // submitLayout VISIBLE, while false or null gives the reverse.
                viewModelShowCodeViewGONEViewVisible = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowGet) ? (View.GONE) : (View.VISIBLE);
                viewModelShowCodeViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowGet) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // Each view update is gated by the bits that affect it, so a show-only change leaves text
        // and colour untouched.
        if ((0x62L & dirtyFlags) != 0) {
            this.hintView.setTextColor(viewModelCodePhoneNotEmptyTextColor_viewModelCodeGetTitleViewAndroidColorPrimaryViewTitleViewAndroidColorHintGrey);
            // TextViewBindingAdapter.setText skips the update when the text already matches, which
            // keeps the code watcher's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
        if ((0x64L & dirtyFlags) != 0) {
            this.hintView.setVisibility(viewModelShowCodeViewGONEViewVisible);
            this.submitLayout.setVisibility(viewModelShowCodeViewVISIBLEViewGONE);
        }
        // The watchers are attached only on a full invalidation, not on field or view-model
        // changes, so they stay in place when the view model is swapped.
        if ((0x40L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleViewandroidTextAttrChanged);
        }
        if ((0x40L & dirtyFlags) != 0) {
            // The click listener is likewise set only on a full invalidation; it reads the handler
            // at click time.
            this.titleView.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read once; when it is null the click does nothing.
        BindPhoneActivity.NavigateHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.navigateToMain();
        }
    }

    /**
     * The constructor's invalidateAll call replaces this with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
