/*
 * Connects the settings layout to ActivitySettingBinding and sends taps on twelve buttons to the
 * matching method of the stored ProxyClick. The constructor fills sixteen slots and creates twelve
 * callbacks with source ids 1 to 12, then calls invalidateAll, which raises bit 0x4. The next
 * executeBindings attaches each callback to its button. setClick and setViewmodel raise bits 0x1
 * and 0x2 and request a rebind, but only 0x4 causes any view to be written. mDirtyFlags is shared
 * by the setters and the binding pass and is changed only under the object lock.
 */
package com.talmefen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

/**
 * Taps come back through _internalCallbackOnClick and go to the matching click method; with
 * none set they are ignored.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so every view is found by its root tag or by id.
        sIncludes = null;
        // Each R.id maps to an index in the bindings array. Index 0 is the root, so the ids take 1
        // to 15 in alphabetical order by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreement, 1);
        sViewsWithIds.put(R.id.cancellation, 2);
        sViewsWithIds.put(R.id.checklist, 3);
        sViewsWithIds.put(R.id.clear_storage, 4);
        sViewsWithIds.put(R.id.contact_us, 5);
        sViewsWithIds.put(R.id.go_to_time_statistics, 6);
        sViewsWithIds.put(R.id.goto_info_gathering_page, 7);
        sViewsWithIds.put(R.id.goto_message_setting_page, 8);
        sViewsWithIds.put(R.id.message_setting_wrapper, 9);
        sViewsWithIds.put(R.id.privacy, 10);
        sViewsWithIds.put(R.id.run_logout, 11);
        sViewsWithIds.put(R.id.setting_debug_env_wrapper, 12);
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.unbind_wechat, 14);
        sViewsWithIds.put(R.id.update, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener carries a source id equal to its number. That number, not the view's slot,
     * selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus fifteen id-mapped views at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass in its parameter order, which here matches slot order 1
        // to 15. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once the root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        // The source ids follow the order of the ProxyClick methods, not the view slots. For
        // example, update is slot 15 but gets source id 1.
        mCallback2 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.talmefen.app.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.talmefen.app.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.talmefen.app.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.talmefen.app.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.talmefen.app.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.talmefen.app.generated.callback.OnClickListener(this, 12);
        // Runs after every listener exists, so the first binding pass attaches no null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It replaces the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 selects click and id 12 selects viewmodel. Any other id returns false, telling the
        // caller the variable does not belong to this layout. These variable ids are a separate
        // numbering from the callback source ids.
        boolean variableSet = true;
        if (4 == variableId) {
            setClick((com.talmefen.app.personal.ui.SettingActivity.ProxyClick) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.talmefen.app.personal.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.talmefen.app.personal.ui.SettingActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks click as changed. The listeners do not need reattaching, because each one
            // reads mClick when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable com.talmefen.app.personal.viewmodel.SettingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks viewmodel as changed. executeBindings writes views only for bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no field change can come in.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs during this pass
            // raises its bit again for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener objects never change, so a full invalidation attaches them once.
        if ((dirtyFlags & 0x4L) != 0) {

            // Pairs each button with its callback: update to 1, gotoMessageSettingPage to 2, and
            // so on down to cancellation to 12. Each source id must match the case that calls the
            // method of the same name.
            this.update.setOnClickListener(mCallback1);
            this.gotoMessageSettingPage.setOnClickListener(mCallback2);
            this.agreement.setOnClickListener(mCallback3);
            this.privacy.setOnClickListener(mCallback4);
            this.checklist.setOnClickListener(mCallback5);
            this.gotoInfoGatheringPage.setOnClickListener(mCallback6);
            this.contactUs.setOnClickListener(mCallback7);
            this.unbindWechat.setOnClickListener(mCallback8);
            this.goToTimeStatistics.setOnClickListener(mCallback9);
            this.clearStorage.setOnClickListener(mCallback10);
            this.runLogout.setOnClickListener(mCallback11);
            this.cancellation.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick into a local before checking it, so a concurrent setClick cannot
        // make it null between the check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.ProxyClick click = mClick;
                // While no click is set, the tap is dropped.
                if ((click) != (null)) {
                    click.update();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.gotoMessageSettingPage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.agreement();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.privacy();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.checklist();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.gotoInfoGatheringPage();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.contactUs();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.unbindWechat();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.goToTimeStatistics();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.clearStorage();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    click.runLogout();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.talmefen.app.personal.ui.SettingActivity.ProxyClick click = mClick;
                if ((click) != (null)) {
                    // Example: tap cancellation, which calls mCallback12 with source id 12, which
                    // lands in this case and calls click.cancellation().
                    click.cancellation();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
