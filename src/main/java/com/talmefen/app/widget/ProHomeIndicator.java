/*
 * Draws a two-segment horizontal indicator that highlights either the left or the right segment.
 * init builds three plain child views once: two stretching segments around a fixed-width gap. It
 * then paints them for the default state, where the left segment is selected. setIndicatorSelected
 * changes the single boolean state, and only when that state changes does setTabBackgroundRes swap
 * the two background drawables between the segments.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talmefen.app.R;
import com.talmefen.app.utils.DisplayUtil;

public class ProHomeIndicator extends LinearLayout {

    private View mFirstView, mSecondView;

    /**
     * True while the left segment is highlighted; setTabBackgroundRes reads it to pick each
     * segment's drawable.
     */
    private boolean mFirstChecked = true;

    public ProHomeIndicator(Context context) {
        this(context, null);
    }

    public ProHomeIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProHomeIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);

        // Width 0 with weight 1 makes each segment take half of the width left after the gap; the
        // same params object is given to both segments.
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1f;

        mFirstView = new View(context);
        mFirstView.setLayoutParams(params);
        addView(mFirstView);

        // The gap width comes from DisplayUtil.dpToPx(5) and has no weight, so it keeps that width
        // while the segments stretch.
        LayoutParams centerParams = new LayoutParams(DisplayUtil.dpToPx(5), ViewGroup.LayoutParams.MATCH_PARENT);
        View centerView = new View(context);
        centerView.setLayoutParams(centerParams);
        addView(centerView);

        mSecondView = new View(context);
        mSecondView.setLayoutParams(params);
        addView(mSecondView);

        setTabBackgroundRes();
    }

    public void setIndicatorSelected(int position) {
        // Negative positions are ignored; 0 selects the left segment and any positive value, for
        // example 3, selects the right one.
        if (position < 0) return;
        if (position == 0) {
            // Already in the requested state, so the backgrounds are left untouched.
            if (mFirstChecked) return;
            mFirstChecked = true;
        } else {
            if (!mFirstChecked) return;
            mFirstChecked = false;
        }
        setTabBackgroundRes();
    }

    private void setTabBackgroundRes() {
        if (mFirstChecked) {
            mFirstView.setBackgroundResource(R.drawable.bg_app_color_radius_3);
            mSecondView.setBackgroundResource(R.drawable.bg_indicator_unselected_radius_3);
        } else {
            mFirstView.setBackgroundResource(R.drawable.bg_indicator_unselected_radius_3);
            mSecondView.setBackgroundResource(R.drawable.bg_app_color_radius_3);
        }
    }
}
