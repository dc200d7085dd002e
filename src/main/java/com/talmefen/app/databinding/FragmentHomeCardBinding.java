/*
 * Declares the typed binding for the home card layout, giving public final fields for its named
 * views and one bindable ProxyClick variable that subclasses must store through setClick. The
 * static inflate and bind methods all resolve to the fragment_home_card layout. They differ only
 * in whether a parent and an attach flag are given, and whether the default binding component or a
 * caller-supplied one is used.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talmefen.app.R;
import com.talmefen.app.home.ui.HomeCardFragment;
import com.talmefen.app.widget.CircleProgress;

/**
 * Abstract because setClick and the per-view wiring are supplied by a concrete subclass that
 * receives the views already cast.
 */
public abstract class FragmentHomeCardBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardCircleRl;
    @NonNull
    public final CircleProgress cpResidualflow;
    @NonNull
    public final TextView deviceOpeningBottomText;
    @NonNull
    public final Group deviceOpeningGroup;
    @NonNull
    public final Guideline deviceOpeningGuideline;
    @NonNull
    public final AppCompatImageView deviceOpeningImg;
    @NonNull
    public final TextView deviceOpeningTime;
    @NonNull
    public final TextView deviceOpeningTopText;
    @NonNull
    public final Group finiteGroup;
    @NonNull
    public final TextView flowNumTip;
    @NonNull
    public final TextView homeCardDate;
    @NonNull
    public final ConstraintLayout homeCardLl;
    @NonNull
    public final AppCompatTextView homeCardRefresh;
    @NonNull
    public final Group infiniteGroup;
    @NonNull
    public final AppCompatImageView infiniteImg;
    @NonNull
    public final ImageView ivWarnColse;
    @NonNull
    public final LinearLayout llNumberShow;
    @NonNull
    public final RelativeLayout rlWarning;
    @NonNull
    public final TextView totalFlow;
    @NonNull
    public final TextView unusedFlow;
    @NonNull
    public final TextView usedFlow;
    /**
     * Marked bindable so that notifying property changes for it reaches observers. Only setClick
     * in a subclass assigns it.
     */
    @Bindable
    protected HomeCardFragment.ProxyClick mClick;

    /**
     * _localFieldCount is passed straight to the base class. The view arguments are stored as
     * given and are never checked for null here.
     */
    protected FragmentHomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout cardCircleRl, CircleProgress cpResidualflow,
        TextView deviceOpeningBottomText, Group deviceOpeningGroup, Guideline deviceOpeningGuideline,
        AppCompatImageView deviceOpeningImg, TextView deviceOpeningTime, TextView deviceOpeningTopText,
        Group finiteGroup, TextView flowNumTip, TextView homeCardDate, ConstraintLayout homeCardLl,
        AppCompatTextView homeCardRefresh, Group infiniteGroup, AppCompatImageView infiniteImg,
        ImageView ivWarnColse, LinearLayout llNumberShow, RelativeLayout rlWarning, TextView totalFlow,
        TextView unusedFlow, TextView usedFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCircleRl = cardCircleRl;
        this.cpResidualflow = cpResidualflow;
        this.deviceOpeningBottomText = deviceOpeningBottomText;
        this.deviceOpeningGroup = deviceOpeningGroup;
        this.deviceOpeningGuideline = deviceOpeningGuideline;
        this.deviceOpeningImg = deviceOpeningImg;
        this.deviceOpeningTime = deviceOpeningTime;
        this.deviceOpeningTopText = deviceOpeningTopText;
        this.finiteGroup = finiteGroup;
        this.flowNumTip = flowNumTip;
        this.homeCardDate = homeCardDate;
        this.homeCardLl = homeCardLl;
        this.homeCardRefresh = homeCardRefresh;
        this.infiniteGroup = infiniteGroup;
        this.infiniteImg = infiniteImg;
        this.ivWarnColse = ivWarnColse;
        this.llNumberShow = llNumberShow;
        this.rlWarning = rlWarning;
        this.totalFlow = totalFlow;
        this.unusedFlow = unusedFlow;
        this.usedFlow = usedFlow;
    }

    /**
     * Implementations must assign mClick and request a rebind so that taps use the new handler.
     */
    public abstract void setClick(@Nullable HomeCardFragment.ProxyClick click);

    @Nullable
    public HomeCardFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_home_card into root, attaching it only when
        // attachToRoot is true, and returns the binding typed to this class.
        return ViewDataBinding.<FragmentHomeCardBinding>inflateInternal(inflater, R.layout.fragment_home_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's own root is the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add binding.getRoot() to a
        // container themselves.
        return ViewDataBinding.<FragmentHomeCardBinding>inflateInternal(inflater, R.layout.fragment_home_card, null, false, component);
    }

    public static FragmentHomeCardBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against fragment_home_card by resource id, so the view must come from that layout
        // for the cast to hold.
        return (FragmentHomeCardBinding)bind(component, view, R.layout.fragment_home_card);
    }
}
