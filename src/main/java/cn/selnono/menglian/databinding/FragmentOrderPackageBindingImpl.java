/*
 * Attaches a single click listener to the title view of the order package layout and forwards its
 * clicks to the presenter. The constructor maps three view slots, passes the list and the title to
 * the superclass, and calls invalidateAll so that the first executeBindings attaches the listener.
 * A presenter change only sets a flag, because the click handler reads mPresenter when it fires.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.selnono.menglian.home.ui.OrderPackageFragment;

import callback.BindingClickListener;

public class FragmentOrderPackageBindingImpl extends FragmentOrderPackageBinding implements BindingClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        // Only slot 2 is found by view id; slots 0 and 1 are the root and the title, whose tags
        // are cleared below.
        viewIdToIndex.put(2131231335, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener1;

    public FragmentOrderPackageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // Three slots, 0 to 2, cover the highest index read below.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }

    public FragmentOrderPackageBindingImpl(DataBindingComponent bindingComponent,
                                           View root,
                                           Object[] bindings) {
        // Slot 2 holds the list and slot 1 the title. A type change for either in the layout makes
        // these casts fail.
        super(bindingComponent,
                root,
                0,
                (RecyclerView) bindings[2],
                (TextView) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // The title is the only view that gets a listener.
        this.titleView.setTag(null);

        setRootTag(root);

        // listeners
        this.clickListener1 = new BindingClickListener(this, 1);

        // Sets the flags to 0x2 and schedules the pass that attaches clickListener1 to the title.
        invalidateAll();
    }

    /**
     * Forwards a click to the presenter; this layout has a single clickable view.
     *
     * @param which       Indicates which component is clicked.
     * @param contentView View that was clicked.
     */
    @Override
    public final void onClick(int which, View contentView) {
        // localize variables for thread safety
        OrderPackageFragment.PayHandler presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // There is no switch on which: every id leads to onTitleClick, and a null presenter drops
        // the click.
        if (presenterJavaLangObjectNull) {
            presenter.onTitleClick();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the presenter variable
        if (1 == variableId) {
            // Only id 1 is handled; other ids return false, and a value of the wrong type throws
            // ClassCastException.
            setPresenter((OrderPackageFragment.PayHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable OrderPackageFragment.PayHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x1 only marks a pending change, because the listener reads mPresenter at click time
            // and nothing needs reattaching.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so flags raised while binding survive for the next pass.
            mDirtyFlags = 0;
        }

        // Runs after construction or invalidateAll; a lone presenter change (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(clickListener1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, which has no work attached.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag: 0x1 presenter changed, 0x2 listeners need binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
