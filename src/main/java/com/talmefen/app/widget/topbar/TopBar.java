/*
 * Builds the full top bar: back image, title, right text, up to two right image buttons and a
 * status-bar spacer. init reads XML first, because the status-bar flag and an optional background
 * resource steer both the mode styling and the spacer; it then calls setStatusBar with that flag.
 * The remaining ITopBar methods edit the views found during init, rebuilding the right side on
 * each configure call.
 */
package com.talmefen.app.widget.topbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;
import com.talmefen.app.common.UiMode;
import com.talmefen.app.common.UiModeMgr;
import com.talmefen.app.utils.ResourceUtil;
import com.milarix.basemvvm.util.StatusBarUtil;

import java.util.List;

public class TopBar extends FrameLayout implements ITopBar {

    private static final String TAG = "TopBar";

    private ImageView mBack;
    private TextView mTitle;
    private ImageView mRightSecondBtn;
    private ImageView mRightFirstBtn;
    private TextView mRightText;
    private View mStatusBarView;

    public TopBar(@NonNull Context context) {
        this(context, null);
    }

    public TopBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Children attach to this bar, so the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.top_bar,
                this, true);
        mBack = findViewById(R.id.top_bar_back_img);
        mTitle = findViewById(R.id.top_bar_title);
        mRightFirstBtn = findViewById(R.id.top_bar_right_first_img);
        mRightSecondBtn = findViewById(R.id.top_bar_right_second_img);
        mRightText = findViewById(R.id.top_bar_right_text);
        mStatusBarView = findViewById(R.id.top_bar_status_bar_view);

        // 0 marks that no background resource was given; getResourceId returns it when the
        // attribute is absent.
        int backgroundResId = 0;
        boolean hasStatusBar = false;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBar);

            // Indexes 1, 2 and 0 are positions in the TopBar styleable; missing ones give null,
            // false and 0.
            String title = typedArray.getString(1);
            mTitle.setText(title);

            hasStatusBar = typedArray.getBoolean(2, false);
            backgroundResId = typedArray.getResourceId(0, 0);

            typedArray.recycle();
        }

        UiMode curMode = UiModeMgr.INSTANCE.getMode();

        // The status-bar flag overrides the mode: flag true in mode ONE still gets the dark back
        // icon, black text, and the gradient or custom background.
        if (hasStatusBar || curMode == UiMode.TWO) {
            mBack.setImageResource(R.drawable.icon_arrow_back);
            mTitle.setTextColor(ResourceUtil.getColor(R.color.black_text_color));
            mRightText.setTextColor(ResourceUtil.getColor(R.color.black_text_color));
            // A custom background from XML wins over the default in every branch that sets one.
            if (backgroundResId == 0) {
                setBackgroundResource(R.drawable.bg_main_gradient);
            } else {
                setBackgroundResource(backgroundResId);
            }
        } else {

            if (curMode == UiMode.ONE) {
                mBack.setImageResource(R.drawable.icon_arrow_back_white);
                mTitle.setTextColor(ResourceUtil.getColor(R.color.white));
                mRightText.setTextColor(ResourceUtil.getColor(R.color.white));

                if (backgroundResId == 0) {
                    setBackgroundColor(ResourceUtil.getColor(R.color.app_color));
                } else {
                    setBackgroundResource(backgroundResId);
                }
            } else if (curMode == UiMode.THREE) {
                mBack.setImageResource(R.drawable.icon_arrow_back);
                mTitle.setTextColor(ResourceUtil.getColor(R.color.black_text_color));
                mRightText.setTextColor(ResourceUtil.getColor(R.color.black_text_color));
                if (backgroundResId == 0) {
                    setBackgroundColor(ResourceUtil.getColor(R.color.white));
                } else {
                    setBackgroundResource(backgroundResId);
                }
            } else if (curMode == UiMode.FOUR) {
                mBack.setImageResource(R.drawable.icon_arrow_back);
                mTitle.setTextColor(ResourceUtil.getColor(R.color.black_text_color));
                mRightText.setTextColor(ResourceUtil.getColor(R.color.black_text_color));
                // FOUR sets a background only when XML gives one; otherwise the current background
                // stays.
                if (backgroundResId != 0) {
                    setBackgroundResource(backgroundResId);
                }
            } else {
                // Other modes keep the layout's styling and only log.
                Log.i(TAG, "please fit the mode");
            }

        }

        // Runs last, after the views are found, with the same flag that chose the colors.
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
        // Unlike the styling above, FOUR also shows the spacer; for example, FOUR without the flag
        // gives dark text, no forced background and a visible spacer.
        if (show || curMode == UiMode.TWO || curMode == UiMode.FOUR) {
            mStatusBarView.setVisibility(VISIBLE);
            // The height comes from StatusBarUtil during construction and is not recomputed later.
            int statusBarHeight = StatusBarUtil.getHeight(getContext());
            ViewGroup.LayoutParams layoutParams = mStatusBarView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            // Reassigning the params requests a layout, so the new height applies.
            mStatusBarView.setLayoutParams(layoutParams);
        } else {
            mStatusBarView.setVisibility(GONE);
        }
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    @Override
    public void setBackBtnListener(OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }

    @Override
    public void configRightText(RightTextAction rightTextAction) {
        // null hides the text button; its earlier text and listener stay set.
        if (rightTextAction == null) {
            mRightText.setVisibility(View.GONE);
            return;
        }
        mRightText.setVisibility(VISIBLE);
        Integer textColor = rightTextAction.getTextColor();
        // Without a color, the mode color from init or an earlier call's color stays.
        if (textColor != null) {
            mRightText.setTextColor(textColor);
        }
        mRightText.setText(rightTextAction.getText());

        Drawable drawable = rightTextAction.getDrawable();
        // A null drawable keeps any earlier left drawable.
        if (drawable != null) {
            mRightText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        // The action's listener replaces any earlier one, including with null.
        mRightText.setOnClickListener(rightTextAction.getListener());
    }

    @Override
    public void configRightImage(List<RightImageAction> rightImageActionList) {
        // Hiding both first means a list shorter than the last one leaves no stale button.
        mRightFirstBtn.setVisibility(View.GONE);
        mRightSecondBtn.setVisibility(View.GONE);

        if (rightImageActionList == null || rightImageActionList.size() <= 0) {
            //如果右侧图片未设置,第一个按钮,和第二个按钮都隐藏
            return;
        }

        // Index 0 fills the first button and index 1 the second; for example, three actions show
        // two buttons and the loop returns at the third.
        for (int i = 0; i < rightImageActionList.size(); i++) {
            RightImageAction action = rightImageActionList.get(i);

            if (i == 0) {//处理第一个图片
                mRightFirstBtn.setVisibility(View.VISIBLE);
                mRightFirstBtn.setImageResource(action.getImageId());
                mRightFirstBtn.setOnClickListener(action.getListener());
            } else if (i == 1) {//处理第二个图片按钮
                mRightSecondBtn.setVisibility(View.VISIBLE);
                mRightSecondBtn.setImageResource(action.getImageId());
                mRightSecondBtn.setOnClickListener(action.getListener());
            } else {
                return;
            }
        }
    }

    @Override
    public void setRightTextGone(boolean isGone) {
        mRightText.setVisibility(isGone ? View.GONE : VISIBLE);
    }

    @Override
    public void setRightImageGone(boolean isGone) {
        // Both buttons toggle together, regardless of how many actions were configured.
        mRightFirstBtn.setVisibility(isGone ? View.GONE : VISIBLE);
        mRightSecondBtn.setVisibility(isGone ? View.GONE : VISIBLE);
    }
}
