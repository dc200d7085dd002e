/*
 * Abstract binding for the about screen that holds four non-null TextView references and a
 * bindable click handler. A subclass hands in the views through the constructor and implements
 * setHandler, which decides how the handler is stored and used.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.personal.ui.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementView;
    @NonNull
    public final TextView privacyView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView versionView;
    /**
     * setHandler accepts null here; ActivityAboutBindingImpl then drops every row click.
     */
    @Bindable
    public AboutActivity.AboutDialogHandler mHandler;

    /**
     * The views arrive in the order agreement, privacy, title, version, which differs from the
     * field order, so callers must follow this signature exactly.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView agreementView, TextView privacyView, TextView titleView, TextView versionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementView = agreementView;
        this.privacyView = privacyView;
        this.titleView = titleView;
        this.versionView = versionView;
    }

    public abstract void setHandler(@Nullable AboutActivity.AboutDialogHandler handler);
}
