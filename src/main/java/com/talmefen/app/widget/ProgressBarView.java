/*
 * Draws a progress line with a label riding at the fill end: a reached line up to the label, the
 * label, then an unreached line to the right edge. The constructor converts the dp and sp sizes
 * before it creates the paint. onMeasure stores the width between the paddings, and onDraw uses it
 * for every x position. The label is the percent text, replaced by mAfterText at 100 or more and
 * by any non-empty text passed to setText.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarView extends ProgressBar {


    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before the paint takes its text size so the paint gets pixels; field initializers
        // have already run after super(), so the raw 12, 6 and 10 are what get converted.
        obtainStyledAttrs(attrs);
        mPaint = new Paint();
        mPaint.setTextSize(mTextSize);
    }

    public void setReachColor(int reachColor) {
        this.mReachColor = reachColor;
    }

    public void setUnReachColor(int unReachColor) {
        this.mUnReachColor = unReachColor;
    }

    protected int mTextSize = 12;
    protected int mTextColor = 0xFF000000;
    protected int mUnReachColor = 0xFF888888;
    protected int mProgressHeight = 6;
    protected int mReachColor = 0xFF000000;
    protected int mTextOffset = 10;

    protected String mAfterText = "立即安装";
    protected String mText = "";
    protected Paint mPaint;

    /**
     * Set in onMeasure; every x position in onDraw lies between 0 and this width.
     */
    protected int mRealWith;

    private void obtainStyledAttrs(AttributeSet attrs) {
        mTextSize = sp2px(mTextSize);
        mProgressHeight = dp2px(mProgressHeight);
        mTextOffset = dp2px(mTextOffset);
    }

    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the spec size whatever its mode, so the bar uses all the space offered.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
        mRealWith = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        // The origin moves to the left padding and the vertical middle, so the lines are drawn at
        // y=0.
        canvas.translate(getPaddingLeft(), getHeight() / 2);
        float radio = getProgress() * 1.0f / getMax();
        float progress = radio * mRealWith;

        boolean noNeedBg = false;
        String textDraw = getProgress() + "%";
        if (getProgress() >= 100) {
            textDraw = mAfterText;
        }
        if (!TextUtils.isEmpty(mText))
            textDraw = mText;
        int textWidth = (int) mPaint.measureText(textDraw);
        // Keeps the label inside the bar: with mRealWith 300 and a 24 px label, progress 95 gives
        // 285 + 24 > 300, so the label is pinned at 276 and the unreached line is dropped.
        if (progress + textWidth > mRealWith) {
            progress = mRealWith - textWidth;
            noNeedBg = true;
        }

        // The reached line stops half the offset before the label; with progress 50 of 100,
        // mRealWith 300 and a 30 px offset it ends at 150 - 15 = 135.
        float endX = progress - mTextOffset / 2;
        if (endX > 0) {
            mPaint.setColor(mReachColor);
            mPaint.setStrokeWidth(mProgressHeight);
            canvas.drawLine(0, 0, endX, 0, mPaint);
        }

        mPaint.setColor(mTextColor);
        // No label is drawn at progress 0, and the unreached line then starts at 0.
        if (getProgress() != 0) {
            // This baseline shift centres the text's ascent-to-descent box on y=0.
            int y = (int) (-(mPaint.descent() + mPaint.ascent()) / 2);
            canvas.drawText(textDraw, progress, y, mPaint);
        }

        if (!noNeedBg) {
            // Continuing the example, with a 24 px label the unreached line starts at 150 + 15 +
            // 24 = 189.
            float start = progress + mTextOffset / 2 + textWidth;
            if (getProgress() == 0) {
                start = progress;
            }
            mPaint.setColor(mUnReachColor);
            mPaint.setStrokeWidth(mProgressHeight);
            canvas.drawLine(start, 0, mRealWith, 0, mPaint);
        }

        canvas.restore();
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        this.mText = text;
    }

    private int measureHeight(int measureSpec) {
        int resultHeight = 0;

        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);

        if (specMode == View.MeasureSpec.EXACTLY) {
            resultHeight = specSize;
        } else {
            // Padding plus the taller of the line and the text; under AT_MOST the result is capped
            // by the spec size.
            int textHeight = (int) (mPaint.descent() - mPaint.ascent());
            resultHeight = getPaddingTop() + getPaddingBottom() + Math.max(mProgressHeight, Math.abs(textHeight));

            if (specMode == View.MeasureSpec.AT_MOST) {
                resultHeight = Math.min(resultHeight, specSize);
            }
        }

        return resultHeight;
    }

    /**
     * Uses the display metrics and truncates toward zero.
     */
    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    protected int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, getResources().getDisplayMetrics());
    }
}
