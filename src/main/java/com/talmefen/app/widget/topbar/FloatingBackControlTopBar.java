/*
 * Builds a top bar holding only a back image and a status-bar spacer, inflated into this
 * FrameLayout. Each constructor chains to init, which inflates the layout, finds both children,
 * and then sizes or hides the spacer from an XML flag and the current UiModeMgr mode. Of the
 * ITopBar calls, only setBackBtnListener acts on a view here.
 */
package com.talmefen.app.widget.topbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;
import com.talmefen.app.common.UiMode;
import com.talmefen.app.common.UiModeMgr;
import com.milarix.basemvvm.util.StatusBarUtil;

import java.util.List;

public class FloatingBackControlTopBar extends FrameLayout implements ITopBar {

    private ImageView mBack;
    private View mStatusBarView;

    public FloatingBackControlTopBar(@NonNull Context context) {
        this(context, null);
    }

    public FloatingBackControlTopBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingBackControlTopBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated views become children of this bar; this must run
        // before the findViewById calls that follow.
        LayoutInflater.from(context).inflate(R.layout.floating_back_control_top_bar, this, true);
        mBack = findViewById(R.id.top_bar_back_img);
        mStatusBarView = findViewById(R.id.top_bar_status_bar_view);

        boolean hasStatusBar = false;
        // Without XML attributes the flag stays false, and only the mode decides the spacer.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatingBackControlTopBar);
            // Index 0 is the first attribute of the styleable, and a missing attribute gives
            // false; recycle must follow, and the array must not be used after it.
            hasStatusBar = typedArray.getBoolean(0, false);
            typedArray.recycle();
        }
        setStatusBar(hasStatusBar);
    }

    /**
     * 控制状态栏在指定模式下的显示
     */
    private void setStatusBar(boolean show) {
        if (mStatusBarView == null) {
            return;
        }
        UiMode curMode = UiModeMgr.INSTANCE.getMode();
        // The spacer shows when the flag is set or the mode is UiMode.TWO; for example, flag false
        // in mode TWO still shows it.
        if (show || curMode == UiMode.TWO) {
            mStatusBarView.setVisibility(VISIBLE);
            int statusBarHeight = StatusBarUtil.getHeight(getContext());
            ViewGroup.LayoutParams layoutParams = mStatusBarView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            // Reassigning the params requests a new layout, so the changed height takes effect.
            mStatusBarView.setLayoutParams(layoutParams);
        } else {
            mStatusBarView.setVisibility(GONE);
        }
    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setBackBtnListener(OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }

    @Override
    public void configRightText(RightTextAction rightTextAction) {

    }

    @Override
    public void configRightImage(List<RightImageAction> rightImageAction) {

    }

    @Override
    public void setRightTextGone(boolean isGone) {

    }

    @Override
    public void setRightImageGone(boolean isGone) {

    }
}
