/*
 * Holds the views of the flow-card change screen layout and two bindable variables, a view model
 * and a click handler. Static factories inflate activity_change_flow_card or bind to a view
 * already inflated from it. The three- and four-argument inflate overloads keep a parent for
 * layout parameters, while the one- and two-argument ones return a detached root. Overloads
 * without a component pass the library's default one. Subclasses set the six view fields once in
 * the constructor and implement both setters, and the getters return whatever those setters
 * stored, null by default.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.personal.ui.ChangeFlowCardActivity;
import com.talmefen.app.personal.viewmodel.ChangeFlowCardViewModel;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityChangeFlowCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText newIccid;

  @NonNull
  public final EditText oldIccid;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView queryCardButton;

  @NonNull
  public final TextView replaceCard;

  @NonNull
  public final TopBar topBar;

  /**
   * View model for the layout; it stays null until setViewmodel stores one.
   */
  @Bindable
  protected ChangeFlowCardViewModel mViewmodel;

  /**
   * Click handler whose changeFlow and queryCard the subclass calls on taps; null until set.
   */
  @Bindable
  protected ChangeFlowCardActivity.ProxyClick mClick;

  /**
   * The six views must come from the same inflated layout. As final fields they stay bound to
   * those instances for the binding's lifetime.
   */
  protected ActivityChangeFlowCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText newIccid, EditText oldIccid, EditText phone,
      TextView queryCardButton, TextView replaceCard, TopBar topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newIccid = newIccid;
    this.oldIccid = oldIccid;
    this.phone = phone;
    this.queryCardButton = queryCardButton;
    this.replaceCard = replaceCard;
    this.topBar = topBar;
  }

  public abstract void setViewmodel(@Nullable ChangeFlowCardViewModel viewmodel);

  @Nullable
  public ChangeFlowCardViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable ChangeFlowCardActivity.ProxyClick click);

  @Nullable
  public ChangeFlowCardActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityChangeFlowCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeFlowCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeFlowCardBinding>inflateInternal(inflater, R.layout.activity_change_flow_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeFlowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeFlowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller receives an unattached root and must
    // add it to a hierarchy itself.
    return ViewDataBinding.<ActivityChangeFlowCardBinding>inflateInternal(inflater, R.layout.activity_change_flow_card, null, false, component);
  }

  public static ActivityChangeFlowCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeFlowCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_change_flow_card.
    return (ActivityChangeFlowCardBinding)bind(component, view, R.layout.activity_change_flow_card);
  }
}
