/*
 * Declares the base binding for a layout with three EditText fields. The fields are final and set
 * once by the constructor, and a submit handler and a view model are held as bindable variables
 * that subclasses assign through the two abstract setters.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.personal.ui.ChangeFlowCardActivity;
import cn.selnono.menglian.personal.viewmodel.ChangeFlowCardViewModel;

public abstract class ActivityChangeFlowCardBinding extends ViewDataBinding {
    @NonNull
    public final EditText editFirstField;
    @NonNull
    public final EditText editFlowCardNumber;
    @Bindable
    public ChangeFlowCardActivity.ChangeFlowCardSubmitHandler mListener;
    @Bindable
    public ChangeFlowCardViewModel mViewModel;
    @NonNull
    public final EditText editSecondField;
    /**
     * The three views are taken in the order editFirstField, editFlowCardNumber, editSecondField,
     * and a subclass must pass them in that order.
     */
    public ActivityChangeFlowCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editFirstField, EditText editFlowCardNumber, EditText editSecondField
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editFirstField = editFirstField;
        this.editFlowCardNumber = editFlowCardNumber;
        this.editSecondField = editSecondField;
    }
    public abstract void setViewModel(@Nullable ChangeFlowCardViewModel changeFlowCardViewModel);
    public abstract void setListener(@Nullable ChangeFlowCardActivity.ChangeFlowCardSubmitHandler changeFlowCardSubmitHandler);
}
