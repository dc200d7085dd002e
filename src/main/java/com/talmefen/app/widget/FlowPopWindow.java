/*
 * Shows details of one card package in a popup placed above or below an anchor view and centered
 * horizontally, while the host activity's window fades to half opacity. The constructor inflates
 * and fills the content, measures it once and builds one ValueAnimator. smartShow picks a side
 * from that measured height, and the dismiss listener runs the same animator the other way, so
 * both directions share mShowBg and mAnimator. setStatus is static and can style any status label
 * without an instance.
 */
package com.talmefen.app.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talmefen.app.R;
import com.talmefen.app.home.bean.CardPackageMsg;
import com.talmefen.app.utils.DisplayUtil;
import com.milarix.basemvvm.util.StatusBarUtil;

import java.util.Objects;

public class FlowPopWindow extends PopupWindow {

    private Activity mActivity;
    private int mStatusBarHeight;
    private int popupWidth;
    private int popupHeight;
    private int mScreenWidth; // px
    private final long mAnimatorDuration = 300;

    private View mTopTriView;
    private View mBottomTriView;
    private ValueAnimator mAnimator;
    /**
     * Direction of the current fade: true dims the activity, and false restores it.
     */
    private boolean mShowBg;

    private CardPackageMsg mCardPackageMsg; // 显示的数据

    public FlowPopWindow(Activity activity, CardPackageMsg cardPackageMsg) {
        mActivity = activity;
        mCardPackageMsg = cardPackageMsg;
        init(activity);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.pop_flow, null);
        setContentView(view);
        setUpUi(view);

        mScreenWidth = DisplayUtil.getScreenWidth();
        // Leaves a 30dp margin split over both sides; on a 1080 px screen where 30dp is 90 px, the
        // popup is 990 px wide.
        popupWidth = mScreenWidth - DisplayUtil.dpToPx(30);
        setWidth(popupWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural height before
        // it is shown, and smartShow uses that popupHeight to choose a side.
        view.measure(0, 0);
        popupHeight = view.getMeasuredHeight();

        mTopTriView = view.findViewById(R.id.top_tri_view);
        mBottomTriView = view.findViewById(R.id.bottom_tri_view);

        mStatusBarHeight = StatusBarUtil.getHeight(mActivity);

        setFocusable(true);

        initAnimator();
        // Each dismissal runs the fade in reverse, bringing the activity window back to full
        // opacity.
        setOnDismissListener(() -> startAnimator(false));
    }

    private void setUpUi(View root) {
        if (mCardPackageMsg == null) return;

        TextView name = root.findViewById(R.id.pop_flow_name);
        TextView state = root.findViewById(R.id.pop_flow_state);
        TextView typeValue = root.findViewById(R.id.pop_flow_type_value);
        TextView startTimeValue = root.findViewById(R.id.pop_flow_start_time_value);
        TextView endTimeValue = root.findViewById(R.id.pop_flow_end_time_value);

        name.setText(mCardPackageMsg.getPackageName());
        typeValue.setText(mCardPackageMsg.getPackageTypeName());
        startTimeValue.setText(mCardPackageMsg.getEffectiveTime());
        endTimeValue.setText(mCardPackageMsg.getExpireTime());
        setStatus(state, mCardPackageMsg);
    }

    public static void setStatus(TextView view, CardPackageMsg cardPackageMsg) {
        if (cardPackageMsg == null || view == null) return;

        view.setText(cardPackageMsg.getPackageUseStatus());
        // requireNonNull throws NullPointerException when the status code is null; a code outside
        // 0 to 3 keeps the new text but leaves the background and color unchanged.
        switch (Objects.requireNonNull(cardPackageMsg.getUserStatus())) {
            case "0": // 待使用
                view.setBackgroundResource(R.drawable.bg_card_usage_to_be_used);
                view.setTextColor(Color.parseColor("#82774F"));
                break;
            case "1": // 使用中
                view.setBackgroundResource(R.drawable.bg_card_usage_using);
                view.setTextColor(Color.parseColor("#1E9D77"));
                break;
            case "2": // 已耗尽
                view.setBackgroundResource(R.drawable.bg_card_usage_exhaust);
                view.setTextColor(Color.parseColor("#999999"));
                break;
            case "3": // 待生效
                view.setBackgroundResource(R.drawable.bg_card_usage_to_be_effective);
                view.setTextColor(Color.parseColor("#1CABD3"));
                break;
        }
    }

    private void initAnimator() {
        mAnimator = ValueAnimator.ofFloat(0.5f, 1f);
        mAnimator.setDuration(mAnimatorDuration);
        mAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // The animator always runs from 0.5 to 1. On show, 1.5 minus the value turns this into
            // 1.0 down to 0.5, and on dismiss the value is used as it is, going from 0.5 up to
            // 1.0. At a value of 0.6, for example, show sets 0.9 and dismiss sets 0.6.
            setBackgroundAlpha(mShowBg ? -1 * value + 1.5f : value);
        });
    }

    private void startAnimator(boolean show) {
        mShowBg = show;
        // Cancelling first lets start() begin again at 0.5 in the new direction, so a fade that is
        // interrupted restarts from its range's start rather than from the current alpha.
        if (mAnimator.isRunning()) {
            mAnimator.cancel(); //停止上次动画
        }
        mAnimator.start();
    }

    public void smartShow(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // This is the popup's top if placed above: with the anchor at y 800 and a 300 px popup,
        // spaceUp is 500 and is used when it exceeds the status bar height. Otherwise the popup
        // sits just below the anchor's bottom edge.
        int spaceUp = location[1] - popupHeight;
        if (spaceUp > mStatusBarHeight) {// 上方可以放置弹出窗口，且不遮挡状态栏
            configViewAndAnimation(true);
            showAtLocation(anchor, Gravity.NO_GRAVITY, getShowX(), spaceUp);
        } else {// 下方放置弹出窗口
            configViewAndAnimation(false);
            showAtLocation(anchor, Gravity.NO_GRAVITY, getShowX(), location[1] + anchor.getHeight());
        }
        startAnimator(true);
    }

    /**
     * Above the anchor, the bottom triangle shows and the top one hides, and below the anchor it
     * is the reverse. The animation style is set before showAtLocation so it applies to this
     * showing.
     */
    private void configViewAndAnimation(boolean shouldUseUpAnimation) {
        if (shouldUseUpAnimation) {
            setAnimationStyle(R.style.pop_flow_up);

            if (mTopTriView != null) {
                mTopTriView.setVisibility(View.GONE);
            }

            if (mBottomTriView != null) {
                mBottomTriView.setVisibility(View.VISIBLE);
            }
        } else {
            setAnimationStyle(R.style.pop_flow_down);

            if (mTopTriView != null) {
                mTopTriView.setVisibility(View.VISIBLE);
            }

            if (mBottomTriView != null) {
                mBottomTriView.setVisibility(View.GONE);
            }
        }
    }

    private int getShowX() {
        // This works out to half the 30dp margin, for example 45 px when 30dp is 90 px.
        return (mScreenWidth - popupWidth) / 2;
    }

    /**
     * Changes the alpha of the whole activity window and sets FLAG_DIM_BEHIND on it at every
     * animation frame.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
