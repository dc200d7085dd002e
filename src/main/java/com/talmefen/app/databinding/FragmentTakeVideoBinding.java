/*
 * Holds the five views and the click-proxy variable of the take-video layout, with static inflate
 * and bind methods that produce an instance for R.layout.fragment_take_video. A concrete subclass
 * supplies setClick and the binding pass. The forms without a component pass DataBindingUtil's
 * default and forward to the forms that take one.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.home.ui.TakeVideoFragment;

public abstract class FragmentTakeVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final LinearLayout reUpload;
    @NonNull
    public final TextView takeVideoCompleteBtn;
    @NonNull
    public final TextView takeVideoState;
    @NonNull
    public final TextView tvNum;
    /**
     * Set through the abstract setClick and returned unchanged by getClick; it stays null until a
     * proxy is set.
     */
    @Bindable
    protected TakeVideoFragment.ProxyClick mClick;

    /**
     * Views arrive in the order the subclass reads them from its mapped bindings, and stay fixed
     * for the object's life.
     */
    protected FragmentTakeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivVideo, LinearLayout reUpload, TextView takeVideoCompleteBtn,
        TextView takeVideoState, TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideo = ivVideo;
        this.reUpload = reUpload;
        this.takeVideoCompleteBtn = takeVideoCompleteBtn;
        this.takeVideoState = takeVideoState;
        this.tvNum = tvNum;
    }

    public abstract void setClick(@Nullable TakeVideoFragment.ProxyClick Click);

    @Nullable
    public TakeVideoFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the take-video layout with root as the parent for layout params, attaching it only
     * when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static FragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTakeVideoBinding>inflateInternal(inflater, R.layout.fragment_take_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    @Deprecated
    public static FragmentTakeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTakeVideoBinding>inflateInternal(inflater, R.layout.fragment_take_video, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static FragmentTakeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTakeVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTakeVideoBinding)bind(component, view, R.layout.fragment_take_video);
    }
}
