/*
 * Base type for the main screen binding. It keeps final references to the root layout, the content
 * frame and four bottom-bar tab views, plus a bindable tab-switching handler that a subclass
 * assigns through setHandler. The constructor only stores the views it receives, so callers must
 * pass them in parameter order.
 */
package cn.selnono.menglian.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.selnono.menglian.main.MainActivity;
import cn.selnono.menglian.widget.HomeBottomBarItemCustomView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final HomeBottomBarItemCustomView tabHome;

    @NonNull
    public final HomeBottomBarItemCustomView tabSecond;

    @NonNull
    public final HomeBottomBarItemCustomView tabThird;

    @NonNull
    public final HomeBottomBarItemCustomView tabFourth;

    /**
     * A subclass reads this when a tab is clicked, so it may stay null until setHandler is called.
     */
    @Bindable
    public MainActivity.TabSwitcher handler;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, FrameLayout contentFrame, HomeBottomBarItemCustomView tabHome
        , HomeBottomBarItemCustomView tabSecond, HomeBottomBarItemCustomView tabThird, HomeBottomBarItemCustomView tabFourth
    ) {
        // The local field count fixes how many observable fields the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.tabHome = tabHome;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.tabFourth = tabFourth;
    }

    public abstract void setHandler(@Nullable MainActivity.TabSwitcher handler);

}
