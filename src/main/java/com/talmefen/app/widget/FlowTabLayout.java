/*
 * Builds a two-tab horizontal switcher in code, and each tab takes half the width through equal
 * layout weights. A single boolean, mFirstChecked, holds which tab is selected. setTabChecked
 * changes it, and setTabBackgroundRes then restyles both tabs from it: the selected tab gets its
 * selected background and bold text. A tab click goes through setTabChecked first and only then
 * notifies the listener, and only when the selection actually changes.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmefen.app.R;

public class FlowTabLayout extends LinearLayout {
    private TextView mFirstTab;
    private TextView mSecondTab;
    private TabClickListener mListener;
    //true:选中第1个tab（本期流量）;false：选中第二个tab（下期流量）
    private boolean mFirstChecked = true;

    public FlowTabLayout(Context context) {
        this(context, null);
    }

    public FlowTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        // Width 0 with weight 1 lets the two tabs split the row evenly. The same params object is
        // given to both tabs.
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1.0f;
        mFirstTab = new TextView(context);
        mFirstTab.setLayoutParams(params);
        mFirstTab.setGravity(Gravity.CENTER);
        mFirstTab.setText("本期流量");
        mFirstTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(mFirstTab);

        mSecondTab = new TextView(context);
        mSecondTab.setLayoutParams(params);
        mSecondTab.setGravity(Gravity.CENTER);
        mSecondTab.setText("下期流量");
        mSecondTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(mSecondTab);

        // Styles the tabs for the starting state, with the first tab selected, before any click or
        // setTabChecked call.
        setTabBackgroundRes();
        initClickListener();
    }

    private void initClickListener() {
        if (mFirstTab != null) {

            // A click on the tab that is already selected returns at once, so the listener only
            // hears real switches. The state is updated before the callback, so the listener
            // already sees the new selection.
            mFirstTab.setOnClickListener(v->{
                if (mFirstChecked) {
                    return;
                }
                setTabChecked(0);
                if (mListener != null) {
                    mListener.onClick(v, 0);
                }
            });
        }

        if (mSecondTab != null) {
            mSecondTab.setOnClickListener(v->{
                if (!mFirstChecked) {
                    return;
                }
                setTabChecked(1);
                if (mListener != null) {
                    mListener.onClick(v, 1);
                }
            });
        }
    }

    /**
     * Selects a tab by index. A negative value is ignored, 0 picks the first tab and any other
     * value picks the second, so setTabChecked(5) acts like setTabChecked(1). Picking the current
     * tab again returns early without restyling, and this method never calls the listener.
     */
    public void setTabChecked(int which) {
        if (which < 0) {
            return;
        }
        if (which == 0) {
            if (mFirstChecked) {
                return;
            }
            mFirstChecked = true;
        } else  {
            if (!mFirstChecked) {
                return;
            }
            mFirstChecked = false;
        }
        setTabBackgroundRes();
    }

    private void setTabBackgroundRes() {
        if (mFirstChecked) {
            mFirstTab.setBackgroundResource(R.drawable.bg_current_flow_tab_selected);
            mSecondTab.setBackgroundResource(R.drawable.bg_next_flow_tab_unselected);

            mFirstTab.setTypeface(Typeface.DEFAULT_BOLD);
            mSecondTab.setTypeface(Typeface.DEFAULT);
        } else {
            mFirstTab.setBackgroundResource(R.drawable.bg_current_flow_tab_unselected);
            mSecondTab.setBackgroundResource(R.drawable.bg_next_flow_tab_selected);

            mFirstTab.setTypeface(Typeface.DEFAULT);
            mSecondTab.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void setTabClickListener(TabClickListener listener) {
        mListener = listener;
    }

    public interface TabClickListener {
        /**
         * @param which 0：第1个tab（本期流量），1：第2个tab（下期流量）
         */
        void onClick(View v, int which);
    }

}
