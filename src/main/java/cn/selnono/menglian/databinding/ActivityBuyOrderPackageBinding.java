/*
 * Abstract binding that exposes the layout's FrameLayout as a non-null field passed in through the
 * constructor, with no bindable variables.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBuyOrderPackageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public ActivityBuyOrderPackageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
