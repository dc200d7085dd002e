/*
 * Draws a horizontal loading bar in two modes chosen by mType. In PROGRESS mode a segment one
 * fifth as long as the track slides back and forth without end. In COMPLETE mode the bar fills
 * from left to right once over 800 ms. Both start methods cancel any running animator before
 * starting their own, and onDraw picks what to draw from mType and the matching animated fraction.
 * The sliding animator is stopped on detach and restarted on reattach if it had been running.
 */
package com.talmefen.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talmefen.app.R;
import com.talmefen.app.utils.ResourceUtil;

public class HorizontalRepeatProgress extends View {

    private static final String TAG = "ProStraightLineProgress";

    enum TYPE {PROGRESS, COMPLETE}

    private TYPE mType;
    private int mWidth;
    private int mHeight;

    private Paint mBgPaint;
    private Paint mProgressPaint;
    private RectF mBgProgressRectF;
    private float mProgressWidth;
    private float mProgressRunLen;
    private ValueAnimator mProgressAnimator;
    private float mProgressAnimatorPercent;
    private ValueAnimator mCompleteAnimator;
    private float mCompleteAnimatorPercent;
    private boolean mRestartProgressOnAttach;

    private final long mProgressAnimatorDuration = 1500;
    private final long mCompleteAnimatorDuration = 800;

    private final float mProgressPercent = 0.2f;

    public HorizontalRepeatProgress(Context context) {
        this(context, null);
    }

    public HorizontalRepeatProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRepeatProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mType = TYPE.PROGRESS;
        mBgProgressRectF = new RectF();
        mProgressAnimatorPercent = 0;
        mCompleteAnimatorPercent = 0;
        // These sizes hold until onSizeChanged. onDraw draws nothing while the width is 20 px or
        // less, which covers the time before the first layout.
        mProgressWidth = 100;
        mProgressRunLen = 300;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        int progressColor = ResourceUtil.getColor(R.color.app_color);
        int bgProgressColor = ResourceUtil.getColor(R.color.app_theme_bg_color);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalRepeatProgress);
            // Colours are read by index from the HorizontalRepeatProgress styleable: index 1 for
            // the moving bar and index 0 for the track.
            progressColor = typedArray.getColor(1, ResourceUtil.getColor(R.color.app_color));
            bgProgressColor = typedArray.getColor(0, ResourceUtil.getColor(R.color.app_theme_bg_color));
            typedArray.recycle();
        }

        initAnimator();

        // 背景线条画笔
        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setColor(bgProgressColor);

        // 进度线条画笔
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(progressColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;

        // Sizes are only recomputed when the view is wider than it is tall. Otherwise the earlier
        // values stay in place.
        if (mHeight <= 0 || mWidth <= mHeight) {
            return;
        }

        // The stroke width equals the view height, so each round cap adds h/2 at its end, and the
        // track is inset by h/2 to keep the caps inside. Example: w=500, h=20 gives a track from
        // 10 to 490, a 96 px segment and a run length of 384, so at fraction 0.5 the segment
        // starts at 202.
        mProgressWidth = (mWidth - mHeight) * mProgressPercent;
        mProgressPaint.setStrokeWidth(mHeight);
        mBgPaint.setStrokeWidth(mHeight);

        mBgProgressRectF = new RectF((float) mHeight / 2, 0, mWidth - (float) mHeight / 2, mHeight);
        mProgressRunLen = mBgProgressRectF.width() - mProgressWidth;
    }

    private void initAnimator() {
        mProgressAnimator = ValueAnimator.ofFloat(0f, 1f);
        mProgressAnimator.setDuration(mProgressAnimatorDuration);
        // The fraction goes from 0 to 1 and back over and over, each pass lasting 1.5 s, so the
        // segment bounces between the track ends.
        mProgressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mProgressAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mProgressAnimator.addUpdateListener(a -> {
            mProgressAnimatorPercent = (float) a.getAnimatedValue();
            invalidate();
        });
        mCompleteAnimator = ValueAnimator.ofFloat(0f, 1f);
        mCompleteAnimator.setDuration(mCompleteAnimatorDuration);
        mCompleteAnimator.addUpdateListener(a -> {
            mCompleteAnimatorPercent = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    /**
     * 开始进度条动画
     */
    public void startProgressAnimator() {
        mType = TYPE.PROGRESS;
        if (mProgressAnimator.isRunning()) {
            mProgressAnimator.cancel();
        }
        if (mCompleteAnimator.isRunning()) {
            mCompleteAnimator.cancel();
        }
        mProgressAnimator.start();
    }

    /**
     * 开始进度条填满动画
     */
    public void startCompleteAnimator() {
        mType = TYPE.COMPLETE;
        if (mProgressAnimator.isRunning()) {
            mProgressAnimator.cancel();
        }
        if (mCompleteAnimator.isRunning()) {
            mCompleteAnimator.cancel();
        }
        mCompleteAnimator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts sliding only if it was running at detach time and startCompleteAnimator has not
        // switched the mode since then.
        if (mRestartProgressOnAttach) {
            mRestartProgressOnAttach = false;
            if (mType == TYPE.PROGRESS) {
                mProgressAnimator.start();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mRestartProgressOnAttach = mProgressAnimator.isRunning();
        mProgressAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mWidth <= 20 || mHeight <= 0) {
            return;
        }

        canvas.drawLine(mBgProgressRectF.left, mHeight / 2f, mBgProgressRectF.right, mHeight / 2f, mBgPaint);
        if (mType == TYPE.PROGRESS) {
            // The left end moves across mProgressRunLen, so at fraction 1 the segment's right end
            // meets the track's right end.
            float progressLeft = mBgProgressRectF.left + mProgressAnimatorPercent * mProgressRunLen;
            canvas.drawLine(progressLeft, mHeight / 2f, progressLeft + mProgressWidth, mHeight / 2f, mProgressPaint);
        } else {
            // The filled part grows from the track's left end toward its right end as the fraction
            // goes from 0 to 1.
            float progressRight = mCompleteAnimatorPercent * (mBgProgressRectF.right - mBgProgressRectF.left) + mBgProgressRectF.left;
            canvas.drawLine(mBgProgressRectF.left, mHeight / 2f, progressRight, mHeight / 2f, mProgressPaint);
        }
    }

}
