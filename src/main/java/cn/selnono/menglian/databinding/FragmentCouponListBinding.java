/*
 * Abstract base for the coupon list layout binding. It keeps the refresh layout and the swipe list
 * view as fixed references and declares the StateListener variable that the concrete binding
 * stores.
 */
package cn.selnono.menglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.selnono.menglian.personal.ui.CouponListFragment;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentCouponListBinding extends ViewDataBinding {

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Set through setListener, which the concrete class reaches for variable id 1; stays null until
   * then.
   */
  @Bindable
  public CouponListFragment.StateListener mListener;

  public FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The concrete class only stores the value.
   */
  public abstract void setListener(@Nullable CouponListFragment.StateListener listener);
}
