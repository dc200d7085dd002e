/*
 * Concrete binding for the message-setting screen, in which five image views show an on or off
 * switch drawable driven by five Boolean LiveData values on the view model, and six image views
 * forward clicks to the ProxyClick handler. Setters and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, rereads just the
 * values whose bits are set, re-registers their LiveData in observer slots 0 to 4 and pushes the
 * resulting drawables. Click listeners are attached only on a full invalidation and read mClick
 * when the click happens, so changing the handler alone redraws nothing.
 */
package com.talmefen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;

public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding implements com.talmefen.app.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views exposed as public fields are listed, at slots 7 to 9; slots 0 to 6
        // hold the root layout and the six image views cast in the constructor.
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.et_expire_days, 8);
        sViewsWithIds.put(R.id.et_usage_percent, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityMessageSettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields give one observer slot per LiveData: 0 is site, 1 system, 2 message, 3
        // package expiration and 4 package usage, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.talmefen.app.widget.topbar.TopBar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new com.talmefen.app.generated.callback.OnClickListener(this, 2);
        // The second constructor argument of each listener here is the source id that
        // _internalCallbackOnClick switches on: 1 message, 2 package expiration, 3 package usage,
        // 4 site, 5 tip dialog and 6 system. The field-name numbers do not follow that order, so
        // match listeners by id.
        mCallback182 = new com.talmefen.app.generated.callback.OnClickListener(this, 6);
        mCallback180 = new com.talmefen.app.generated.callback.OnClickListener(this, 4);
        mCallback179 = new com.talmefen.app.generated.callback.OnClickListener(this, 3);
        mCallback177 = new com.talmefen.app.generated.callback.OnClickListener(this, 1);
        mCallback181 = new com.talmefen.app.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and it passes every mask in executeBindings, so
                // all five values are reread and all six listeners are reattached. It assigns
                // rather than ORs, which drops any pending bits, but 0x80 already triggers every
                // branch those bits would.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x40 click bit, even though that
            // bit alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
     }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is vm and 4 is click; any other id returns false and changes nothing.
        if (13 == variableId) {
            setVm((com.talmefen.app.push.vm.MessageSettingVm) variable);
        }
        else if (4 == variableId) {
            setClick((com.talmefen.app.push.ui.MessageSettingActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.talmefen.app.push.vm.MessageSettingVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every value mask from 0xa1 through 0xb0, so a new view model rereads
            // all five LiveData and moves each observer slot onto the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.talmefen.app.push.ui.MessageSettingActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x40 is left out of every mask in executeBindings, since 0xbf is 0xff without
            // 0x40, so a new handler redraws nothing. Clicks still pick it up because
            // _internalCallbackOnClick reads mClick each time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot that was passed to updateLiveDataRegistration, and
        // each case casts the object back to the LiveData type registered there. Returning true
        // tells the base class that the change matters and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSiteMessageNotificationValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSystemMessageNotificationValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMessageNotificationValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmPackageExpirationReminderValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPackageUsageReminderValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSiteMessageNotificationValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSiteMessageNotificationValue, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, counts; any other id returns
        // false and leaves the flags alone. Bit 0x1 later selects only the 0xa1 block, so only the
        // site-message image is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSystemMessageNotificationValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSystemMessageNotificationValue, int fieldId) {
        // The same rule applies for slot 1; bit 0x2 reaches only the 0xa2 block and the
        // system-message image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessageNotificationValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMessageNotificationValue, int fieldId) {
        // Slot 2 sets bit 0x4, which only the 0xa4 block and the message-notification image use.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPackageExpirationReminderValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPackageExpirationReminderValue, int fieldId) {
        // Slot 3 sets bit 0x8, which is read only by the 0xa8 block for the package-expiration
        // image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPackageUsageReminderValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPackageUsageReminderValue, int fieldId) {
        // Slot 4 sets bit 0x10, which is read only by the 0xb0 block for the package-usage image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that changes arriving during this pass set
            // fresh bits and get their own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read the variables once into locals so that a concurrent setVm or setClick cannot swap
        // them halfway through the pass.
        com.talmefen.app.push.vm.MessageSettingVm vm = mVm;
        com.talmefen.app.push.ui.MessageSettingActivity.ProxyClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSiteMessageNotificationValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSystemMessageNotificationValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMessageNotificationValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPackageExpirationReminderValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmPackageUsageReminderValue = null;
        java.lang.Boolean vmSiteMessageNotificationValueGetValue = false;
        java.lang.Boolean vmSystemMessageNotificationValueGetValue = false;
        java.lang.Boolean vmMessageNotificationValueGetValue = false;
        java.lang.Boolean vmPackageExpirationReminderValueGetValue = false;
        java.lang.Boolean vmPackageUsageReminderValueGetValue = false;
        android.graphics.drawable.Drawable vmSiteMessageNotificationValueDrawable = null;
        android.graphics.drawable.Drawable vmSystemMessageNotificationValueDrawable = null;
        android.graphics.drawable.Drawable vmMessageNotificationValueDrawable = null;
        android.graphics.drawable.Drawable vmPackageExpirationReminderValueDrawable = null;
        android.graphics.drawable.Drawable vmPackageUsageReminderValueDrawable = null;

        // 0xbf is every bit except 0x40, meaning the five value bits plus vm and full refresh.
        // Each inner mask is 0xa0 (vm plus full refresh) ORed with one value bit; for example,
        // 0xa1 = 0x80 | 0x20 | 0x1 is the mask for the site-message value.
        if ((dirtyFlags & 0xbfL) != 0) {


            // The site-message value uses observer slot 0 and is drawn into mboundView4. Each
            // drawable is loaded through AppCompatResources with the context of the image view
            // that will show it.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // With a null vm the LiveData stays null, and registering null in slot 0 drops
                    // any observer that the slot held for an earlier view model.
                    if (vm != null) {
                        // read vm.siteMessageNotificationValue
                        vmSiteMessageNotificationValue = vm.getSiteMessageNotificationValue();
                    }
                    // Registration happens on every pass through this block, so the slot always
                    // follows whatever LiveData the current vm returns.
                    updateLiveDataRegistration(0, vmSiteMessageNotificationValue);


                    // A null LiveData and a null stored value both end as false after safeUnbox,
                    // so in either case the image shows the off drawable.
                    if (vmSiteMessageNotificationValue != null) {
                        // read vm.siteMessageNotificationValue.getValue()
                        vmSiteMessageNotificationValueGetValue = vmSiteMessageNotificationValue.getValue();
                    }


                    // read safeUnbox(vm.siteMessageNotificationValue.getValue())
                    vmSiteMessageNotificationValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSiteMessageNotificationValueGetValue);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(vmSiteMessageNotificationValueGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(vm.siteMessageNotificationValue.getValue()) ? @drawable/svg_switch_on_second : @drawable/svg_switch_off_second
                    vmSiteMessageNotificationValueDrawable = ((vmSiteMessageNotificationValueGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.svg_switch_on_second)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.svg_switch_off_second)));
            }
            // The system-message value uses slot 1 and is drawn into mboundView6, with the same
            // steps as the site block: true yields svg_switch_on_second, and false or null yields
            // svg_switch_off_second.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.systemMessageNotificationValue
                        vmSystemMessageNotificationValue = vm.getSystemMessageNotificationValue();
                    }
                    updateLiveDataRegistration(1, vmSystemMessageNotificationValue);


                    if (vmSystemMessageNotificationValue != null) {
                        // read vm.systemMessageNotificationValue.getValue()
                        vmSystemMessageNotificationValueGetValue = vmSystemMessageNotificationValue.getValue();
                    }


                    // read safeUnbox(vm.systemMessageNotificationValue.getValue())
                    vmSystemMessageNotificationValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSystemMessageNotificationValueGetValue);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(vmSystemMessageNotificationValueGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(vm.systemMessageNotificationValue.getValue()) ? @drawable/svg_switch_on_second : @drawable/svg_switch_off_second
                    vmSystemMessageNotificationValueDrawable = ((vmSystemMessageNotificationValueGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.svg_switch_on_second)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.svg_switch_off_second)));
            }
            // The message-notification value uses slot 2 and is drawn into mboundView1.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.messageNotificationValue
                        vmMessageNotificationValue = vm.getMessageNotificationValue();
                    }
                    updateLiveDataRegistration(2, vmMessageNotificationValue);


                    if (vmMessageNotificationValue != null) {
                        // read vm.messageNotificationValue.getValue()
                        vmMessageNotificationValueGetValue = vmMessageNotificationValue.getValue();
                    }


                    // read safeUnbox(vm.messageNotificationValue.getValue())
                    vmMessageNotificationValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMessageNotificationValueGetValue);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(vmMessageNotificationValueGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(vm.messageNotificationValue.getValue()) ? @drawable/svg_switch_on_second : @drawable/svg_switch_off_second
                    vmMessageNotificationValueDrawable = ((vmMessageNotificationValueGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.svg_switch_on_second)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.svg_switch_off_second)));
            }
            // The package-expiration value uses slot 3 and is drawn into mboundView2.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.packageExpirationReminderValue
                        vmPackageExpirationReminderValue = vm.getPackageExpirationReminderValue();
                    }
                    updateLiveDataRegistration(3, vmPackageExpirationReminderValue);


                    if (vmPackageExpirationReminderValue != null) {
                        // read vm.packageExpirationReminderValue.getValue()
                        vmPackageExpirationReminderValueGetValue = vmPackageExpirationReminderValue.getValue();
                    }


                    // read safeUnbox(vm.packageExpirationReminderValue.getValue())
                    vmPackageExpirationReminderValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPackageExpirationReminderValueGetValue);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(vmPackageExpirationReminderValueGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(vm.packageExpirationReminderValue.getValue()) ? @drawable/svg_switch_on_second : @drawable/svg_switch_off_second
                    vmPackageExpirationReminderValueDrawable = ((vmPackageExpirationReminderValueGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.svg_switch_on_second)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.svg_switch_off_second)));
            }
            // The package-usage value uses slot 4 and is drawn into mboundView3; mboundView5 has
            // no value and carries only the tip-dialog click.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.packageUsageReminderValue
                        vmPackageUsageReminderValue = vm.getPackageUsageReminderValue();
                    }
                    updateLiveDataRegistration(4, vmPackageUsageReminderValue);


                    if (vmPackageUsageReminderValue != null) {
                        // read vm.packageUsageReminderValue.getValue()
                        vmPackageUsageReminderValueGetValue = vmPackageUsageReminderValue.getValue();
                    }


                    // read safeUnbox(vm.packageUsageReminderValue.getValue())
                    vmPackageUsageReminderValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPackageUsageReminderValueGetValue);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(vmPackageUsageReminderValueGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(vm.packageUsageReminderValue.getValue()) ? @drawable/svg_switch_on_second : @drawable/svg_switch_off_second
                    vmPackageUsageReminderValueDrawable = ((vmPackageUsageReminderValueGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.svg_switch_on_second)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.svg_switch_off_second)));
            }
        }
        // Listeners are attached only on a full refresh, which the constructor triggers. They
        // never need replacing, because each one reads the current handler when clicked.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback177);
            this.mboundView2.setOnClickListener(mCallback178);
            this.mboundView3.setOnClickListener(mCallback179);
            this.mboundView4.setOnClickListener(mCallback180);
            this.mboundView5.setOnClickListener(mCallback181);
            this.mboundView6.setOnClickListener(mCallback182);
        }
        // Each image is updated under the same mask that computed its drawable, so the local it
        // reads was set whenever this branch runs. For example, a change only to package usage
        // (bit 0x10) matches 0xb0 alone and touches only mboundView3.
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, vmMessageNotificationValueDrawable);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vmPackageExpirationReminderValueDrawable);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vmPackageUsageReminderValueDrawable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmSiteMessageNotificationValueDrawable);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, vmSystemMessageNotificationValueDrawable);
        }
    }

    /**
     * Called by the six listeners with their source id. The handler is read into a local once, so
     * a concurrent setClick cannot turn it null between the check and the call; with no handler
     * set, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.talmefen.app.push.ui.MessageSettingActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            // The order of the cases does not matter, since each id maps to the image wired with
            // it in executeBindings. For example, mboundView4 holds id 4 and shows the
            // site-message value, so its click goes to onSiteMessageNotification.
            switch(sourceId) {
                case 1: {
                    click.onMessageNotification();
                    break;
                }
                case 2: {
                    click.onPackageExpirationReminder();
                    break;
                }
                case 3: {
                    click.onPackageUsageReminder();
                    break;
                }
                case 6: {
                    click.onSystemMessageNotification();
                    break;
                }
                case 4: {
                    click.onSiteMessageNotification();
                    break;
                }
                case 5: {
                    // Id 5 belongs to mboundView5, the one image that shows no switch state.
                    click.showTipDialog();
                    break;
                }
            }
        }
    }
}
