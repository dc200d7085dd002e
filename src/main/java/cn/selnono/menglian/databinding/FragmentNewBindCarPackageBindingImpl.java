/*
 * Binds one fragment layout to a navigation presenter by attaching click listeners to five of its
 * views. The constructor gathers all views into a 19-slot array through mapBindings, passes most
 * of them to the superclass and keeps four itself. It then calls invalidateAll so that the first
 * executeBindings attaches the listeners. Each listener carries an id from 1 to 5, and onClick
 * switches on that id to call one presenter method, reading mPresenter only when the click
 * arrives. A mDirtyFlags long guarded by synchronized(this) records pending work: bit 0x2 means
 * listeners still need attaching, and bit 0x1 records a presenter change.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.selnono.menglian.promotion.ui.NewBindCarPackageFragment;

import callback.BindingClickListener;

public class FragmentNewBindCarPackageBindingImpl extends FragmentNewBindCarPackageBinding implements BindingClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 6 through 18 of the array mapBindings fills. Slots 0 to 5 get no
     * entry here: they are the root and the views whose tags are cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131231322, 6);
        viewIdToIndex.put(2131231513, 7);
        viewIdToIndex.put(2131231736, 8);
        viewIdToIndex.put(2131231726, 9);
        viewIdToIndex.put(2131231612, 10);
        viewIdToIndex.put(2131231326, 11);
        viewIdToIndex.put(2131231327, 12);
        viewIdToIndex.put(2131231315, 13);
        viewIdToIndex.put(2131231316, 14);
        viewIdToIndex.put(2131231346, 15);
        viewIdToIndex.put(2131231317, 16);
        viewIdToIndex.put(2131231411, 17);
        viewIdToIndex.put(2131231345, 18);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener5;

    public FragmentNewBindCarPackageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        // Size 19 covers slots 0 to 18, so every index read in the next constructor must stay
        // below it.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdToIndex));
    }

    public FragmentNewBindCarPackageBindingImpl(DataBindingComponent bindingComponent,
                                                View root,
                                                Object[] bindings) {
        // The 0 is the count of observable local fields; with none, onFieldChange never has a
        // field to report. Each slot is cast to the view type of its superclass parameter, so
        // moving a view to another slot or type in the layout raises ClassCastException here.
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[5],
                (LinearLayout) bindings[1],
                (TextView) bindings[13],
                (View) bindings[14],
                (RecyclerView) bindings[16],
                (TextView) bindings[6],
                (TextView) bindings[11],
                (View) bindings[12],
                (TextView) bindings[18],
                (RecyclerView) bindings[15],
                (LinearLayout) bindings[17],
                (RelativeLayout) bindings[7],
                (LinearLayout) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[8]
        );

        // These two superclass views receive listeners later, and their tags are cleared once
        // mapping has found them. The four slots this class keeps are cleared as they are assigned
        // below.
        this.backButton.setTag(null);
        this.carNumberLayout.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);

        this.firstLayout = (LinearLayout) bindings[3];
        this.firstLayout.setTag(null);

        this.secondLayout = (LinearLayout) bindings[4];
        this.secondLayout.setTag(null);

        // Links this binding to the root view, so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);

        // listeners
        this.clickListener3 = new BindingClickListener(this, 3);
        // The id given to each listener matches a case in onClick, and executeBindings decides
        // which view gets which listener. For example, titleView gets clickListener2, whose id 2
        // selects onTitleClick.
        this.clickListener4 = new BindingClickListener(this, 4);
        this.clickListener1 = new BindingClickListener(this, 1);
        this.clickListener2 = new BindingClickListener(this, 2);
        this.clickListener5 = new BindingClickListener(this, 5);

        // Replaces the all-ones initial flags with 0x2 and requests a rebind, which schedules the
        // pass that attaches all five listeners.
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
        // An id outside 1 to 5 matches no case, and the click is dropped.
        switch (which) {
            case 1: {
                // localize variables for thread safety
                NewBindCarPackageFragment.NavigationHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is ignored rather than failing; the same check
                // repeats in every case.
                if (presenterJavaLangObjectNull) {
                    presenter.onCarNumberClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                NewBindCarPackageFragment.NavigationHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onTitleClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                NewBindCarPackageFragment.NavigationHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onFirstLayoutClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                NewBindCarPackageFragment.NavigationHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onSecondLayoutClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                NewBindCarPackageFragment.NavigationHandler presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onBackClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; any other id leaves state untouched and returns false. A
        // value of the wrong type makes the cast below throw ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the presenter variable
        if (1 == variableId) {
            setPresenter((NewBindCarPackageFragment.NavigationHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable NewBindCarPackageFragment.NavigationHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x1 lets hasPendingBindings report the change, but executeBindings acts only on
            // 0x2. That is enough because the listeners read mPresenter when clicked, so a new
            // presenter takes effect without reattaching them.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the superclass is 0), so there
        // is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so flags set while the views are
            // updated are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: right after construction the flags are 0x2, and a setPresenter makes them 0x3.
        // This pass sees bit 0x2, attaches the listeners and leaves the flags at 0. A later
        // setPresenter gives 0x1 alone, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(clickListener5);
            this.carNumberLayout.setOnClickListener(clickListener1);
            this.secondLayout.setOnClickListener(clickListener4);
            this.titleView.setOnClickListener(clickListener2);
            this.firstLayout.setOnClickListener(clickListener3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so a pending 0x1 alone makes this true even though
            // executeBindings does nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because 0x1
            // triggers no work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag: 0x1 presenter changed, 0x2 listeners need binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
