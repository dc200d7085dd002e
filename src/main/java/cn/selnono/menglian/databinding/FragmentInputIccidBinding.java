/*
 * Abstract base binding for the form layout with two text inputs. It keeps references to the two
 * edits, the title, the bottom text and the content layout, and declares three bindable variables.
 * The concrete class sets them through setViewModel, setListener and a setView method of its own.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.home.ui.InputIccidFragment;
import cn.selnono.menglian.home.viewmodel.InputIccidViewModel;

public abstract class FragmentInputIccidBinding extends ViewDataBinding {

  @NonNull
  public final EditText iccidEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Supplies the code text, phone text and agreed fields that the concrete binding shows and
   * writes back into; set through setViewModel.
   */
  @Bindable
  public InputIccidViewModel mViewModel;

  /**
   * Stored by setView in the concrete class, and no binding step reads it.
   */
  @Bindable
  public View mView;

  /**
   * Receives the three click actions scanIccid, sendSmsCode and submitBind; read at click time.
   */
  @Bindable
  public InputIccidFragment.ClickHandler mListener;

  public FragmentInputIccidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText iccidEdit, TextView titleText, EditText phoneEdit, LinearLayout contentLayout,
      TextView bottomText) {
    // _localFieldCount is the number of observable slots the concrete binding registers; it passes
    // 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.iccidEdit = iccidEdit;
    this.titleText = titleText;
    this.phoneEdit = phoneEdit;
    this.contentLayout = contentLayout;
    this.bottomText = bottomText;
  }

  public abstract void setViewModel(@Nullable InputIccidViewModel viewModel);

  public abstract void setListener(@Nullable InputIccidFragment.ClickHandler listener);
}
