/*
 * Binds the splash layout's four tappable views to an agreement handler. The constructor receives
 * a nine-slot bindings array, passes eight views to the parent and keeps the root. It then creates
 * four BindingClickListener objects with source ids 1 to 4 and requests a rebind. The first
 * executeBindings pass attaches them, and onClick turns each id into one handler call. setHandler
 * stores the handler for lookup at tap time and marks flag 0x1, which executeBindings ignores.
 */
package cn.selnono.menglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four view ids fill slots 5 to 8, which the constructor passes to the parent together
        // with slots 1 to 4; slot 0 is the root layout.
        sViewsWithIds.put(2131230930, 5);
        sViewsWithIds.put(2131231042, 6);
        sViewsWithIds.put(2131231472, 7);
        sViewsWithIds.put(2131231190, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListenerFour;
    @Nullable
    public final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
    public final android.view.View.OnClickListener clickListenerThree;
    @Nullable
    public final android.view.View.OnClickListener clickListenerOne;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8; any new index needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The parent constructor has already assigned these four fields from the array, so this
        // body only clears their tags.
        this.privacyPolicyText.setTag(null);
        this.agreeButton.setTag(null);
        this.exitButton.setTag(null);
        this.userAgreementText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerFour = new BindingClickListener(this, 4);
        // The source id, not the field name, selects the onClick case, so renaming a field changes
        // nothing but swapping ids changes the action.
        clickListenerTwo = new BindingClickListener(this, 2);
        clickListenerThree = new BindingClickListener(this, 3);
        clickListenerOne = new BindingClickListener(this, 1);
        // Must come last because the rebind it schedules reads the listener fields; it also
        // narrows the all-ones initial mDirtyFlags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for bit 0x1 alone as well, though executeBindings has nothing to do in
            // that case.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, cast to the handler type; other ids return false and
        // leave the handler unchanged.
        if (1 == variableId) {
            setHandler((cn.selnono.menglian.splash.SplashActivity.AgreementHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.selnono.menglian.splash.SplashActivity.AgreementHandler handler) {
        // Listeners read this field on every tap, so a new handler takes effect without
        // reattaching them.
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
            // Flags are swapped out under the lock so that bits set during this pass survive for
            // the next one.
            mDirtyFlags = 0;
        }
        // After wiring, a tap on privacyPolicyText reaches id 2 and openPrivacyPolicy, agreeButton
        // id 4 and onAgreeClick, exitButton id 3 and exitApp, and userAgreementText id 1 and
        // openUserAgreement.
        if ((dirtyFlags & 0x2L) != 0) {
            this.privacyPolicyText.setOnClickListener(clickListenerTwo);
            this.agreeButton.setOnClickListener(clickListenerFour);
            this.exitButton.setOnClickListener(clickListenerThree);
            this.userAgreementText.setOnClickListener(clickListenerOne);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids outside 1 to 4 match no case, and a null handler makes every tap a no-op; the
        // clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.selnono.menglian.splash.SplashActivity.AgreementHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openUserAgreement();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.selnono.menglian.splash.SplashActivity.AgreementHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.openPrivacyPolicy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.selnono.menglian.splash.SplashActivity.AgreementHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.exitApp();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cn.selnono.menglian.splash.SplashActivity.AgreementHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onAgreeClick();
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
