/*
 * Binds the settings layout to a click handler. Construction collects views from a ten-slot array,
 * creates seven BindingClickListener objects each tagged with a source id, and requests a rebind.
 * The first executeBindings pass attaches those listeners to six rows and the logout button. Each
 * later tap comes back through onClick, which picks a handler method by source id. Because the
 * handler is read at tap time, setHandler only stores it, marks flag 0x1 and notifies, and the
 * listeners are attached only when flag 0x2 is set.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps one view id to slot 9 of the bindings array, which the second constructor hands to
        // the parent as titleView; that constructor reads slots 0 to 8 directly.
        sViewsWithIds.put(2131231748, 9);
    }
    // views
    @Nullable
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final android.widget.RelativeLayout accountItem;
    @NonNull
    public final android.widget.RelativeLayout passwordItem;
    @NonNull
    public final android.widget.RelativeLayout aboutItem;
    @NonNull
    public final android.widget.RelativeLayout clearCacheItem;
    @NonNull
    public final android.widget.RelativeLayout updateItem;
    @NonNull
    public final android.widget.RelativeLayout logoutItem;
    @NonNull
    public final android.widget.TextView logoutButton;
    @Nullable
    public final android.view.View.OnClickListener clickListenerBack;
    @Nullable
    public final android.view.View.OnClickListener clickListenerAbout;
    @Nullable
    public final android.view.View.OnClickListener clickListenerAccount;
    @Nullable
    public final android.view.View.OnClickListener clickListenerPassword;
    @Nullable
    public final android.view.View.OnClickListener clickListenerLogout;
    @Nullable
    public final android.view.View.OnClickListener clickListenerUpdate;
    @Nullable
    public final android.view.View.OnClickListener clickListenerClear;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array to slots 0 through 9; giving a view an index of 10
        // or more needs this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            );
        // Slot 8 may be empty, and then toolbar stays null rather than failing in bind, so callers
        // must check it before use.
        this.toolbar = bindings[8] != null ? cn.selnono.menglian.databinding.IncludeToolbarBinding.bind((android.view.View) bindings[8]) : null;
        // Slot 0 is the layout root. Each view is cast into its field and then has its tag
        // cleared; a slot that holds a different view type fails with a ClassCastException during
        // construction.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.accountItem = (android.widget.RelativeLayout) bindings[1];
        this.accountItem.setTag(null);
        this.passwordItem = (android.widget.RelativeLayout) bindings[2];
        this.passwordItem.setTag(null);
        this.aboutItem = (android.widget.RelativeLayout) bindings[3];
        this.aboutItem.setTag(null);
        this.clearCacheItem = (android.widget.RelativeLayout) bindings[4];
        this.clearCacheItem.setTag(null);
        this.updateItem = (android.widget.RelativeLayout) bindings[5];
        this.updateItem.setTag(null);
        this.logoutItem = (android.widget.RelativeLayout) bindings[6];
        this.logoutItem.setTag(null);
        this.logoutButton = (android.widget.TextView) bindings[7];
        this.logoutButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerBack = new BindingClickListener(this, 3);
        // Each listener calls back into this object's onClick with its source id, and only that id
        // picks the handler method: id 3 leads to openPrivacyPolicy and id 4 to openAbout,
        // whatever the field names say.
        clickListenerAbout = new BindingClickListener(this, 4);
        clickListenerAccount = new BindingClickListener(this, 1);
        clickListenerPassword = new BindingClickListener(this, 2);
        clickListenerLogout = new BindingClickListener(this, 7);
        clickListenerUpdate = new BindingClickListener(this, 5);
        clickListenerClear = new BindingClickListener(this, 6);
        // Must run after all fields and listeners exist, because the rebind it schedules attaches
        // them; it also replaces the all-ones initial value of mDirtyFlags with just 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending handler bit 0x1 is dropped; nothing is
                // lost because executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so the handler bit 0x1 alone reports pending work even though
            // executeBindings would do nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so no field change is ever
        // handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the handler, and a value of another type throws ClassCastException in
        // the cast; any other id leaves the handler unchanged and returns false.
        if (1 == variableId) {
            setHandler((cn.selnono.menglian.personal.ui.SettingActivity.SettingClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.selnono.menglian.personal.ui.SettingActivity.SettingClickHandler handler) {
        // The field is written before the flag and notification, so a tap from this point on
        // already reaches the new handler without reattaching any listener.
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter running meanwhile sets bits
            // for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches listeners; a pass caused by setHandler alone (0x1) changes nothing
        // on screen. Traced taps: accountItem id 1 doNothing, passwordItem id 2 openUserAgreement,
        // aboutItem id 3 openPrivacyPolicy, clearCacheItem id 4 openAbout, updateItem id 5 logout,
        // logoutItem id 6 showConfirmCancellationDialog, logoutButton id 7 showLogoutDialog.
        if ((dirtyFlags & 0x2L) != 0) {
            this.accountItem.setOnClickListener(clickListenerAccount);
            this.passwordItem.setOnClickListener(clickListenerPassword);
            this.aboutItem.setOnClickListener(clickListenerBack);
            this.clearCacheItem.setOnClickListener(clickListenerAbout);
            this.updateItem.setOnClickListener(clickListenerUpdate);
            this.logoutItem.setOnClickListener(clickListenerClear);
            this.logoutButton.setOnClickListener(clickListenerLogout);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the id given to each BindingClickListener in the constructor. An id
        // outside 1 to 7 matches no case and does nothing, a null handler turns every tap into a
        // no-op, and the clicked view argument is never used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.selnono.menglian.personal.ui.SettingActivity.SettingClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.doNothing();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.selnono.menglian.personal.ui.SettingActivity.SettingClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openUserAgreement();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.selnono.menglian.personal.ui.SettingActivity.SettingClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openPrivacyPolicy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cn.selnono.menglian.personal.ui.SettingActivity.SettingClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.openAbout();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                cn.selnono.menglian.personal.ui.SettingActivity.SettingClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.logout();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                cn.selnono.menglian.personal.ui.SettingActivity.SettingClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.showConfirmCancellationDialog();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                cn.selnono.menglian.personal.ui.SettingActivity.SettingClickHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.showLogoutDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
