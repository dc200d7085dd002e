/*
 * Stand-in for MagicIndicator's ClipPagerTitleView
 * (net.lucode.hackware.magicindicator.buildins.commonnavigator.titles), which is not served here: a
 * centred title text, drawn in the clip colour while its page is selected, else in its text colour.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Swaps the whole text colour on select and deselect, unlike MagicIndicator's ClipPagerTitleView,
 * a plain View that paints the clip colour over part of the text while the pager scrolls.
 */
public class ClipPagerTitleView extends TextView implements IPagerTitleView {

    private int mNormalColor = Color.BLACK;
    private int mClipColor = Color.WHITE;
    private boolean mSelected;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setSingleLine(true);
        super.setTextColor(mNormalColor);
    }

    @Override
    public void setTextColor(int color) {
        mNormalColor = color;
        if (!mSelected) super.setTextColor(color);
    }

    public int getClipColor() {
        return mClipColor;
    }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        if (mSelected) super.setTextColor(clipColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        mSelected = true;
        super.setTextColor(mClipColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mSelected = false;
        super.setTextColor(mNormalColor);
    }
}
