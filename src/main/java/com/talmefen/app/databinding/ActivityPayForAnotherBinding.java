/*
 * Holds typed references to the views of the pay-for-another layout plus one bindable variable,
 * the activity's ProxyClick handler. The views include a QR code image with its wrapper and
 * invalid-code text, a pay-way row, save-to-album and share wrappers, money and time text, a
 * TopBar and a Guideline. Instances come from the static inflate methods, which inflate
 * R.layout.activity_pay_for_another, or from bind for a view already inflated from that layout. A
 * concrete subclass supplies the view references through the constructor and implements setClick,
 * which stores the value that getClick returns.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.pay.page.PayForAnotherActivity;
import com.talmefen.app.widget.topbar.TopBar;

public abstract class ActivityPayForAnotherBinding extends ViewDataBinding {

    /**
     * Every view field is final and NonNull, so it is assigned once in the constructor and can be
     * used without null checks.
     */
    @NonNull
    public final TextView bottomBack;

    /**
     * A Guideline only positions its siblings in a ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final Guideline middleLine;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView payWay;

    @NonNull
    public final AppCompatImageView payWayIv;

    @NonNull
    public final LinearLayout payWayWrapper;

    @NonNull
    public final TextView qrCodeInvalidTv;

    @NonNull
    public final AppCompatImageView qrCodeIv;

    @NonNull
    public final LinearLayout qrCodeWrapper;

    @NonNull
    public final LinearLayout saveToAlbumWrapper;

    @NonNull
    public final LinearLayout shareToWechatWrapper;

    @NonNull
    public final TextView time;

    @NonNull
    public final TopBar topBar;

    /**
     * Written by the subclass's setClick and returned by getClick; the Bindable mark makes it a
     * layout variable the library can set.
     */
    @Bindable
    protected PayForAnotherActivity.ProxyClick mClick;

    /**
     * The view arguments follow the same order as the fields; the subclass supplies each one by
     * casting a fixed bindings array entry, so the order and indices must stay in step.
     */
    protected ActivityPayForAnotherBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView bottomBack, Guideline middleLine, TextView money,
                                           TextView payWay, AppCompatImageView payWayIv,
                                           LinearLayout payWayWrapper, TextView qrCodeInvalidTv,
                                           AppCompatImageView qrCodeIv, LinearLayout qrCodeWrapper,
                                           LinearLayout saveToAlbumWrapper,
                                           LinearLayout shareToWechatWrapper, TextView time,
                                           TopBar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBack = bottomBack;
        this.middleLine = middleLine;
        this.money = money;
        this.payWay = payWay;
        this.payWayIv = payWayIv;
        this.payWayWrapper = payWayWrapper;
        this.qrCodeInvalidTv = qrCodeInvalidTv;
        this.qrCodeIv = qrCodeIv;
        this.qrCodeWrapper = qrCodeWrapper;
        this.saveToAlbumWrapper = saveToAlbumWrapper;
        this.shareToWechatWrapper = shareToWechatWrapper;
        this.time = time;
        this.topBar = topBar;
    }

    /**
     * Implemented by the subclass, which records the handler in mClick.
     */
    public abstract void setClick(@Nullable PayForAnotherActivity.ProxyClick click);

    @Nullable
    public PayForAnotherActivity.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Delegates with the default component from DataBindingUtil; the view is attached to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ActivityPayForAnotherBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayForAnotherBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_pay_for_another and returns the binding built for the
        // inflated view.
        return ViewDataBinding.<ActivityPayForAnotherBinding>inflateInternal(inflater, R.layout.activity_pay_for_another, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root in a
     * view tree, for example as the activity content.
     */
    @NonNull
    public static ActivityPayForAnotherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayForAnotherBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // A null parent means no parent layout parameters are applied at inflation time.
        return ViewDataBinding.<ActivityPayForAnotherBinding>inflateInternal(inflater, R.layout.activity_pay_for_another, null, false, component);
    }

    /**
     * For a view already inflated from activity_pay_for_another; wraps it with the default
     * component.
     */
    public static ActivityPayForAnotherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayForAnotherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the layout whose id is passed
        // here.
        return (ActivityPayForAnotherBinding)bind(component, view, R.layout.activity_pay_for_another);
    }
}
