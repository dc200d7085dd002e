/*
 * Binds the payment layout to a click handler. Nine click listeners with ids 1 to 9 go onto nine
 * views, and onClick maps each id to one handler method. Several ids lead to the same method, so
 * more than one view can start the same action. The constructor maps 18 view slots, passes most of
 * them to the superclass, keeps the root and the title, and then calls invalidateAll so that the
 * first executeBindings attaches the listeners. A synchronized mDirtyFlags long tracks pending
 * work, with bit 0x2 for attaching listeners and 0x1 for a handler change.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.home.ui.PaymentFragment;

import callback.BindingClickListener;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding implements BindingClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 10 through 17. Slots 0 to 9 are the root, the title and the eight
     * views whose tags are cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131231348, 10);
        viewIdToIndex.put(2131231353, 11);
        viewIdToIndex.put(2131231354, 12);
        viewIdToIndex.put(2131231352, 13);
        viewIdToIndex.put(2131231347, 14);
        viewIdToIndex.put(2131231700, 15);
        viewIdToIndex.put(2131230858, 16);
        viewIdToIndex.put(2131231271, 17);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleView;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener5;
    @Nullable
    public final View.OnClickListener clickListener8;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener9;
    @Nullable
    public final View.OnClickListener clickListener6;
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener7;

    public FragmentPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // 18 slots, 0 to 17, cover the highest index read below.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdToIndex));
    }

    public FragmentPaymentBindingImpl(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        // The 0 means no observable local fields. Each slot is cast to the type of its superclass
        // parameter, so moving a view to another slot or type in the layout fails here with
        // ClassCastException.
        super(bindingComponent,
                root,
                0,
                (RelativeLayout) bindings[7],
                (TextView) bindings[16],
                (RelativeLayout) bindings[2],
                (CheckBox) bindings[8],
                (CheckBox) bindings[3],
                (CheckBox) bindings[6],
                (TextView) bindings[9],
                (LinearLayout) bindings[17],
                (RelativeLayout) bindings[4],
                (TextView) bindings[14],
                (TextView) bindings[10],
                (TextView) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[15],
                (RelativeLayout) bindings[5]
        );

        // Each of these eight superclass views receives a listener in executeBindings, and its tag
        // is cleared once mapping has found it.
        this.balanceLayout.setTag(null);
        this.checkAlipay.setTag(null);
        this.checkUnion.setTag(null);
        this.checkWechat.setTag(null);
        this.moreText.setTag(null);
        this.payAlipay.setTag(null);
        this.payBalance.setTag(null);
        this.payUnion.setTag(null);

        // The root and the title are kept by this class rather than by the superclass; the title
        // also gets a listener.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

        // Links this binding to the root view, so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);

        // listeners
        this.clickListener3 = new BindingClickListener(this, 3);
        // Each listener's id selects a case in onClick, and executeBindings sets which view gets
        // which id. For example, titleView gets clickListener1, so a title click runs case 1 and
        // calls onTitleClick.
        this.clickListener5 = new BindingClickListener(this, 5);
        this.clickListener8 = new BindingClickListener(this, 8);
        this.clickListener2 = new BindingClickListener(this, 2);
        this.clickListener9 = new BindingClickListener(this, 9);
        this.clickListener6 = new BindingClickListener(this, 6);
        this.clickListener4 = new BindingClickListener(this, 4);
        this.clickListener1 = new BindingClickListener(this, 1);
        this.clickListener7 = new BindingClickListener(this, 7);

        // Sets the flags to 0x2 and requests a rebind, which schedules the pass that attaches all
        // nine listeners.
        invalidateAll();
    }

    /**
     * Forwards a click from the listener with the given id to the presenter.
     *
     * @param which       Indicates which component is clicked.
     * @param contentView View that was clicked.
     */
    @Override
    public final void onClick(int which, View contentView) {
        // Every case reads the handler at click time, so replacing the handler needs no
        // reattachment. An id outside 1 to 9 matches no case and is ignored.
        switch (which) {
            case 1: {
                // localize variables for thread safety
                PaymentFragment.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // A null handler drops the click, and the same check repeats in every case.
                if (presenterJavaLangObjectNull) {
                    presenter.onTitleClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PaymentFragment.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onAlipayClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PaymentFragment.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onAlipayClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                PaymentFragment.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onUnionClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                PaymentFragment.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onMoreClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                PaymentFragment.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onMoreClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                PaymentFragment.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBalanceClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                PaymentFragment.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBalanceClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                PaymentFragment.ClickHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onPayAlipayClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the presenter variable
        if (1 == variableId) {
            // Only variable id 1 is handled; other ids return false, and a value of another type
            // throws ClassCastException at this cast.
            setPresenter((PaymentFragment.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PaymentFragment.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x1 lets hasPendingBindings report the change, but executeBindings acts only on 0x2.
            // That is enough because onClick reads mPresenter when each click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and resets it under the lock, so a flag that another thread sets
            // during the view updates waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: construction leaves 0x2, so the first pass attaches all nine listeners and
        // resets the flags to 0. A later setPresenter sets 0x1, and the next pass skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.balanceLayout.setOnClickListener(clickListener7);
            this.checkAlipay.setOnClickListener(clickListener2);
            this.checkUnion.setOnClickListener(clickListener8);
            this.checkWechat.setOnClickListener(clickListener3);
            this.moreText.setOnClickListener(clickListener5);
            this.payAlipay.setOnClickListener(clickListener9);
            this.payBalance.setOnClickListener(clickListener6);
            this.payUnion.setOnClickListener(clickListener4);
            this.titleView.setOnClickListener(clickListener1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including a lone 0x1 that executeBindings treats as no work.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; a dropped 0x1 carried no work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag: 0x1 presenter changed, 0x2 listeners need binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
