/*
 * Shows a two-tab switch from an inflated layout, with exactly one tab checked at a time, tracked
 * by the single flag mFirstChecked. A tap on a tab goes through setTabChecked, which flips the
 * flag and then restyles both tabs. Only a tap that changes the checked tab reaches the
 * TabClickListener. Callers may also call setTabChecked directly, which restyles the tabs but does
 * not notify the listener.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmefen.app.R;
import com.talmefen.app.utils.ResourceUtil;

public class DataPackageTabLayout extends FrameLayout {

    private ConstraintLayout mFirstTab;
    private ConstraintLayout mSecondTab;
    private TextView mFirstTabTv;
    private AppCompatImageView mFirstTabIv;
    private TextView mSecondTabTv;
    private AppCompatImageView mSecondTabIv;

    /**
     * True when the first tab is checked and false when the second is; it starts true, so taps on
     * the first tab are ignored until the second has been chosen.
     */
    private boolean mFirstChecked = true;
    private TabClickListener mListener;

    public DataPackageTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public DataPackageTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataPackageTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Attaching the inflated layout to this view must happen before the findViewById calls
        // below, because they search its children; an id missing from the layout leaves its field
        // null, which the null checks further down allow for.
        LayoutInflater.from(context).inflate(R.layout.data_package_tab, this, true);

        mFirstTab = findViewById(R.id.data_package_tab_first);
        mSecondTab = findViewById(R.id.data_package_tab_second);
        mFirstTabTv = findViewById(R.id.data_package_tab_first_tv);
        mFirstTabIv = findViewById(R.id.data_package_tab_first_iv);
        mSecondTabTv = findViewById(R.id.data_package_tab_second_tv);
        mSecondTabIv = findViewById(R.id.data_package_tab_second_iv);

        initClickListener();
    }

    private void initClickListener() {
        // switch the checked tab on click
        if (mFirstTab != null) {
            mFirstTab.setOnClickListener(v -> {
                // Tapping the tab that is already checked returns here, so neither the restyling
                // nor the listener runs.
                if (mFirstChecked) return;
                setTabChecked(0);
                if (mListener != null) {
                    mListener.onClick(mFirstTab, 0);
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
     * Position 0 checks the first tab, and any other non-negative value, such as 1 or 5, checks
     * the second. A negative position, or the position already checked, returns without touching
     * the views, and the listener is never called from here.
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

        setTabCheckedUi();
    }

    public boolean isFirstChecked() {
        return mFirstChecked;
    }

    /**
     * The checked tab gets app_color text and a visible image, while the other tab gets
     * black_text_color text and its image set to GONE, which also frees its layout space.
     */
    private void setTabCheckedUi() {
        // first
        if (mFirstTabTv != null) {
            mFirstTabTv.setTextColor(mFirstChecked ? ResourceUtil.getColor(R.color.app_color) : ResourceUtil.getColor(R.color.black_text_color));
        }
        if (mFirstTabIv != null) {
            mFirstTabIv.setVisibility(mFirstChecked ? VISIBLE : GONE);
        }

        // second
        if (mSecondTabTv != null) {
            mSecondTabTv.setTextColor(mFirstChecked ? ResourceUtil.getColor(R.color.black_text_color) : ResourceUtil.getColor(R.color.app_color));
        }
        if (mSecondTabIv != null) {
            mSecondTabIv.setVisibility(mFirstChecked ? GONE : VISIBLE);
        }
    }

    public void setTabClickListener(TabClickListener listener) {
        mListener = listener;
    }

    /**
     * Called only after the checked state and styling have already changed, with position 0 for
     * the first tab and 1 for the second.
     */
    public interface TabClickListener {
        /**
         * @param v clicked tab view
         * @param position tab position
         */
        void onClick(View v, int position);
    }
}
