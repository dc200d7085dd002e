/*
 * Builds a rounded two-tab switch entirely in code, labeled with two fixed strings, with exactly
 * one tab checked at a time as recorded in mFirstChecked. A tap on the unchecked tab goes through
 * setTabChecked, which updates the flag and swaps backgrounds and text colors, and then the
 * TabClickListener is told. Calling setTabChecked directly changes the look without notifying
 * anyone.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talmefen.app.R;
import com.talmefen.app.utils.DisplayUtil;
import com.talmefen.app.utils.ResourceUtil;

public class FlowSmallTabLayout extends LinearLayout {
    private TextView mFirstTab;
    private TextView mSecondTab;

    private TabClickListener mListener;
    private boolean mFirstChecked = true;

    public FlowSmallTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public FlowSmallTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowSmallTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        // 2dp of padding on every side leaves a thin rim of the container background around the
        // checked tab's fill.
        int padding = DisplayUtil.dpToPx(2);
        setPadding(padding, padding, padding, padding);
        setBackgroundResource(R.drawable.bg_f7f7fa_radius_10);

        // A width of 0 with weight 1 splits the row evenly between the two tabs. Both tabs are
        // given this one LayoutParams object, so a later change to it affects both.
        LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;

        mFirstTab = new TextView(context);
        mFirstTab.setLayoutParams(layoutParams);
        mFirstTab.setGravity(Gravity.CENTER);
        mFirstTab.setText("本期");
        mFirstTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mFirstTab);

        mSecondTab = new TextView(context);
        mSecondTab.setLayoutParams(layoutParams);
        mSecondTab.setGravity(Gravity.CENTER);
        mSecondTab.setText("下期");
        mSecondTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mSecondTab);

        // Called here so the first tab is styled as checked from the start, because mFirstChecked
        // begins true.
        setTabBackgroundRes();

        initClickListener();
    }

    private void initClickListener() {
        // switch the checked tab on click
        if (mFirstTab != null) {
            mFirstTab.setOnClickListener(v -> {
                // A tap on the tab that is already checked stops here, so the listener only hears
                // about real changes.
                if (mFirstChecked) return;
                setTabChecked(0);
                if (mListener != null) {
                    mListener.onClick(v, 0);
                }
            });
        }

        if (mSecondTab != null) {
            mSecondTab.setOnClickListener(v -> {
                if (!mFirstChecked) return;
                setTabChecked(1);
                if (mListener != null) {
                    mListener.onClick(v, 1);
                }
            });
        }
    }

    /**
     * Position 0 checks the first tab, and any other non-negative value, such as 1 or 3, checks
     * the second. Negative values, and the position already checked, are ignored.
     */
    public void setTabChecked(int position) {
        if (position < 0) {
            return;
        }
        if (position == 0) { // first
            if (mFirstChecked) return;
            mFirstChecked = true;
        } else { // second
            if (!mFirstChecked) return;
            mFirstChecked = false;
        }

        setTabBackgroundRes();
    }

    /**
     * The checked tab gets the rounded app-color background and white text, while the other tab
     * has its background cleared and gets black text. The tabs are used without null checks
     * because init creates both before this first runs.
     */
    private void setTabBackgroundRes() {
        if (mFirstChecked) {
            mFirstTab.setBackgroundResource(R.drawable.bg_app_color_radius_10);
            mFirstTab.setTextColor(ResourceUtil.getColor(R.color.white));

            mSecondTab.setBackground(null);
            mSecondTab.setTextColor(ResourceUtil.getColor(R.color.black_text_color));
        } else {
            mFirstTab.setBackground(null);
            mFirstTab.setTextColor(ResourceUtil.getColor(R.color.black_text_color));

            mSecondTab.setBackgroundResource(R.drawable.bg_app_color_radius_10);
            mSecondTab.setTextColor(ResourceUtil.getColor(R.color.white));
        }
    }

    public void setTabClickListener(TabClickListener listener) {
        mListener = listener;
    }

    public interface TabClickListener {
        /**
         * @param v clicked tab view
         * @param position tab position
         */
        void onClick(View v, int position);
    }
}
