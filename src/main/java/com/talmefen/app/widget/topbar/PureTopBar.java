/*
 * Builds a top bar with a back image, a title, one right text button and up to two right image
 * buttons, without a status-bar spacer. init inflates the layout, colors the back icon, title and
 * right text, and sets the background from the current UiModeMgr mode; it then sets the title from
 * XML. After that, callers drive the same child views through the ITopBar methods. configRightText
 * and configRightImage rebuild the right side on each call, while the two Gone setters only toggle
 * visibility.
 */
package com.talmefen.app.widget.topbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;
import com.talmefen.app.common.UiMode;
import com.talmefen.app.common.UiModeMgr;
import com.talmefen.app.utils.ResourceUtil;

import java.util.List;

public class PureTopBar extends FrameLayout implements ITopBar {

    private static final String TAG = "PureTopBar";

    private ImageView mBack;
    private TextView mTitle;
    private ImageView mRightSecondBtn;
    private ImageView mRightFirstBtn;
    private TextView mRightText;

    public PureTopBar(@NonNull Context context) {
        this(context, null);
    }

    public PureTopBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PureTopBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The inflated views attach to this bar, so the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.pure_top_bar,
                this, true);
        mBack = findViewById(R.id.top_bar_back_img);
        mTitle = findViewById(R.id.top_bar_title);
        mRightFirstBtn = findViewById(R.id.top_bar_right_first_img);
        mRightSecondBtn = findViewById(R.id.top_bar_right_second_img);
        mRightText = findViewById(R.id.top_bar_right_text);

        // Mode styling runs only here, before the XML title, so a later mode change does not
        // restyle an existing bar.
        UiMode curMode = UiModeMgr.INSTANCE.getMode();
        if (curMode == UiMode.TWO) {
            mBack.setImageResource(R.drawable.icon_arrow_back);
            mTitle.setTextColor(ResourceUtil.getColor(R.color.black_text_color));
            mRightText.setTextColor(ResourceUtil.getColor(R.color.black_text_color));
            setBackgroundResource(R.drawable.bg_main_gradient);
        } else if (curMode == UiMode.ONE) {
            mBack.setImageResource(R.drawable.icon_arrow_back_white);
            mTitle.setTextColor(ResourceUtil.getColor(R.color.white));
            mRightText.setTextColor(ResourceUtil.getColor(R.color.white));
            setBackgroundColor(ResourceUtil.getColor(R.color.app_color));
        } else if (curMode == UiMode.THREE) {
            mBack.setImageResource(R.drawable.icon_arrow_back);
            mTitle.setTextColor(ResourceUtil.getColor(R.color.black_text_color));
            mRightText.setTextColor(ResourceUtil.getColor(R.color.black_text_color));
            setBackgroundColor(ResourceUtil.getColor(R.color.white));
        } else if (curMode == UiMode.FOUR) {
            mBack.setImageResource(R.drawable.icon_arrow_back);
            mTitle.setTextColor(ResourceUtil.getColor(R.color.black_text_color));
            mRightText.setTextColor(ResourceUtil.getColor(R.color.black_text_color));
        } else {
            Log.i(TAG, "please fit the mode");
        }

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBar);

            // Index 1 of the TopBar styleable; a missing attribute gives null, which clears the
            // text.
            String title = typedArray.getString(1);
            mTitle.setText(title);

            typedArray.recycle();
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
        // null hides the text button and leaves its earlier text and listener in place.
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
        // Only a non-null drawable replaces the left compound drawable; null keeps any earlier
        // one.
        if (drawable != null) {
            mRightText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        // The action's listener replaces any earlier one, even when it is null.
        mRightText.setOnClickListener(rightTextAction.getListener());
    }

    @Override
    public void configRightImage(List<RightImageAction> rightImageActionList) {
        // Both buttons are hidden first so that a shorter list than last time leaves no stale
        // button; for example, one action after two shows only the first.
        mRightFirstBtn.setVisibility(View.GONE);
        mRightSecondBtn.setVisibility(View.GONE);

        if (rightImageActionList == null || rightImageActionList.size() <= 0) {
            //如果右侧图片未设置,第一个按钮,和第二个按钮都隐藏
            return;
        }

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
                // Items past index 1 are ignored; with three actions, the third ends the loop
                // here.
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
        // Both buttons change together, so false shows the second button even if only one action
        // was configured.
        mRightFirstBtn.setVisibility(isGone ? View.GONE : VISIBLE);
        mRightSecondBtn.setVisibility(isGone ? View.GONE : VISIBLE);
    }
}
