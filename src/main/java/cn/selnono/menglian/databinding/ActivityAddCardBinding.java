/*
 * Abstract binding for the add-card screen that holds five ImageView references and a FrameLayout,
 * all non-null, plus a bindable InitHelper handler. Subclasses supply the views through the
 * constructor and decide in setHandler what happens with the handler.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddCardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    /**
     * ActivityAddCardBindingImpl only stores this value; it triggers no rebind and no view update.
     */
    @Bindable
    public cn.selnono.menglian.home.ui.AddCardActivity.InitHelper mHandler;

    /**
     * The frame layout comes third, between imageView2 and imageView3, unlike the field order, so
     * arguments must follow this signature.
     */
    public ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView1, ImageView imageView2, FrameLayout frameLayout,
            ImageView imageView3, ImageView imageView4, ImageView imageView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
    }

    public abstract void setHandler(
            @Nullable cn.selnono.menglian.home.ui.AddCardActivity.InitHelper handler);
}
