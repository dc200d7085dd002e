/*
 * Binds the home screen layout. It maps 30 views, hands the named ones to the parent binding, and
 * routes clicks on seven of them to a HomeFragment.ClickActions listener. Each clickable view gets
 * its own BindingClickListener built with a source id from 1 to 7, and onClick switches on that id
 * to call the matching listener method. Listeners are attached to views only when a full rebind
 * runs, and the current listener is read at click time, so replacing it takes effect without
 * reattaching anything.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.R;
import cn.selnono.menglian.home.HomeFragment;
import cn.selnono.menglian.widget.CircleProgress;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so every BindingClickListener created in the constructor can report
 * clicks back to this binding's onClick.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Clickable layout in slot 1 that the parent binding does not expose; its clicks arrive as
     * source id 1 and call onTopLayoutClick.
     */
    @NonNull
    public final RelativeLayout mboundView1;
    /**
     * Clickable layout in slot 6, not exposed by the parent; its clicks arrive as source id 6 and
     * call onActionLayoutClick.
     */
    @NonNull
    public final LinearLayout mboundView6;
    /**
     * Each mCallbackN is created in the constructor with source id N and set on exactly one view
     * in executeBindings.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback7;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding tags get slots 8 to 29; slots 0 to 7 hold the root and the
        // seven clickable views, which are found through their binding tags.
        sViewsWithIds.put(R.id.dialView, 8);
        sViewsWithIds.put(R.id.dialLabel, 9);
        sViewsWithIds.put(R.id.time_remain_label, 10);
        sViewsWithIds.put(R.id.time_remain, 11);
        sViewsWithIds.put(R.id.time_used_label, 12);
        sViewsWithIds.put(R.id.time_used, 13);
        sViewsWithIds.put(R.id.total_time_label, 14);
        sViewsWithIds.put(R.id.total_time, 15);
        sViewsWithIds.put(R.id.time_remain_progress, 16);
        sViewsWithIds.put(R.id.bottomTabLayout, 17);
        sViewsWithIds.put(R.id.groupHome, 18);
        sViewsWithIds.put(R.id.groupPackage, 19);
        sViewsWithIds.put(R.id.groupMine, 20);
        sViewsWithIds.put(R.id.groupMarket, 21);
        sViewsWithIds.put(R.id.deposit_label, 22);
        sViewsWithIds.put(R.id.connectionStateView, 23);
        sViewsWithIds.put(R.id.openStateView, 24);
        sViewsWithIds.put(R.id.closeStateView, 25);
        sViewsWithIds.put(R.id.waitingLayout, 26);
        sViewsWithIds.put(R.id.waitingProgressBar, 27);
        sViewsWithIds.put(R.id.loadingHint, 28);
        sViewsWithIds.put(R.id.cancelWaiting, 29);
    }
    /**
     * All bits are set at first, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: eight tagged views plus the 22 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[13]
                , (ImageView) bindings[12]
                , (CircleProgress) bindings[20]
                , (TextView) bindings[9]
                , (TextView) bindings[22]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[29]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[18]
                , (TextView) bindings[14]
                , (RadioGroup) bindings[17]
                , (RelativeLayout) bindings[24]
                , (TextView) bindings[25]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[28]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[16]
                , (TextView) bindings[21]
                , (TextView) bindings[27]
        );
        // Only tagged views need their tag cleared; the views found by id carried no binding tag.
        this.actionImage.setTag(null);
        this.infoImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.infoLayout.setTag(null);
        this.infoText.setTag(null);
        this.topText.setTag(null);
        setRootTag(root);
        // Example: mCallback3 carries id 3; executeBindings sets it on infoLayout, so a tap there
        // reaches onClick with sourceId 3 and calls onInfoLayoutClick.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback7 = new BindingClickListener(this, 7);
        // Runs after the callbacks exist, so the first executeBindings can attach all seven of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, the full-rebind bit; executeBindings acts only on
            // 0x2, so dropping a pending 0x1 loses nothing.
            mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            // Variable id 1 is the click listener; any other id returns false and changes nothing,
            // and a value of another type fails the cast with ClassCastException.
            setListener((HomeFragment.ClickActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(@Nullable HomeFragment.ClickActions listener) {
        // Stores the listener, sets bit 0x1, notifies observers of property id 1 and schedules a
        // rebind; executeBindings does nothing for 0x1 alone, because onClick reads mListener at
        // the moment of each click.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a bit set while the pass runs stays in
        // mDirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view is paired with the callback whose id leads to its own listener method, for
            // example actionImage with mCallback7 and so onActionImageClick.
            this.actionImage.setOnClickListener(mCallback7);
            this.infoImage.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback6);
            this.infoLayout.setOnClickListener(mCallback3);
            this.infoText.setOnClickListener(mCallback5);
            this.topText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids match those given to the BindingClickListeners in the constructor; an id outside 1
        // to 7 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // The field is copied to a local before the null check, so a listener cleared
                // between the check and the call cannot cause a NullPointerException; with no
                // listener the click is ignored.
                HomeFragment.ClickActions listener = mListener;
                if (listener != null) {
                    listener.onTopLayoutClick();
                }
                break;
            }
            case 2: {
                HomeFragment.ClickActions listener = mListener;
                if (listener != null) {
                    listener.onTopTextClick();
                }
                break;
            }
            case 3: {
                HomeFragment.ClickActions listener = mListener;
                if (listener != null) {
                    listener.onInfoLayoutClick();
                }
                break;
            }
            case 4: {
                HomeFragment.ClickActions listener = mListener;
                if (listener != null) {
                    listener.onInfoImageClick();
                }
                break;
            }
            case 5: {
                HomeFragment.ClickActions listener = mListener;
                if (listener != null) {
                    listener.onInfoTextClick();
                }
                break;
            }
            case 6: {
                HomeFragment.ClickActions listener = mListener;
                if (listener != null) {
                    listener.onActionLayoutClick();
                }
                break;
            }
            case 7: {
                HomeFragment.ClickActions listener = mListener;
                if (listener != null) {
                    listener.onActionImageClick();
                }
                break;
            }
        }
    }
}
