/*
 * Draws a rounded horizontal progress bar: a grey track plus a gradient bar whose length is the
 * current value over the maximum. onSizeChanged derives the stroke widths, the inset track
 * rectangle and the gradient from the view size, and onDraw depends on all three. setProgress
 * clamps and stores the value, then restarts an animator that sweeps a factor from 0 to 1 and
 * invalidates on each frame. The bar therefore grows from the left edge to its target after every
 * call.
 */
package com.talmefen.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.talmefen.app.R;

public class ProStraightLineProgress extends View {

    private static final String TAG = "ProStraightLineProgress";
    //开始结束渐变色
    private int mStartColor = Color.parseColor("#FFDD69");
    /**
     * These defaults are replaced in init when XML attributes are present; the gradient itself is
     * only rebuilt in onSizeChanged or setStartEndColor.
     */
    private int mEndColor = Color.parseColor("#44DCAC");

    private int mWidth;
    private int mHeight;

    private Paint mBgPaint;
    private Paint mProgressPaint;
    /**
     * 进度条的区域
     */
    private RectF mBgProgressRectF = new RectF();

    private ValueAnimator mAnimator;

    // 最大进度值
    private float mMaxValue;
    // 当前进度值
    private float mCurrentValue;
    // 进度条数据变化时的动态百分比
    private float mAnimatorPercent = 0;
    // 进度条数据变化动画时间
    private long mAnimatorDuration = 800;

    public ProStraightLineProgress(Context context) {
        this(context, null);
    }

    public ProStraightLineProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProStraightLineProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        if (context == null) return;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProStraightLineProgress);
            // Index 1 of the styleable is read as the start color and index 0 as the end color,
            // each with the field default as fallback.
            mStartColor = typedArray.getColor(1, Color.parseColor("#FFDD69"));
            mEndColor = typedArray.getColor(0, Color.parseColor("#44DCAC"));
            typedArray.recycle();
        }

        mCurrentValue = 0;
        mMaxValue = 100;

        initAnimator();

        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setColor(Color.parseColor("#ebeef0"));
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;

        if (h <= 0) return;
        // The stroke is as wide as the view is tall, so each line fills the view vertically.
        mBgPaint.setStrokeWidth(h);
        mProgressPaint.setStrokeWidth(h);
        // Inset by half the height on each side because round caps reach half a stroke past each
        // endpoint; with w=200 and h=10 the track runs from x=5 to 195 and the caps reach 0 and
        // 200.
        mBgProgressRectF = new RectF(h / 2f, 0, mWidth - h / 2f, mHeight);

        mBgPaint.setStrokeWidth(h);
        // The gradient spans the whole track, not the filled part, so a half-full bar shows only
        // the first half of the blend; CLAMP keeps the end colors past the endpoints.
        Shader mShader = new LinearGradient(mBgProgressRectF.left, mBgProgressRectF.bottom / 2f,
                mBgProgressRectF.right, mBgProgressRectF.bottom / 2f, mStartColor, mEndColor, Shader.TileMode.CLAMP);
        mProgressPaint.setShader(mShader);
    }

    private void initAnimator() {
        mAnimator = ValueAnimator.ofFloat(0, 1);
        mAnimator.setDuration(mAnimatorDuration);
        mAnimator.addUpdateListener(animation -> {
            mAnimatorPercent = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /**
     * 设置当前进度值
     */
    public void setProgress(float progress) {
        if (progress < 0) {
            Log.e(TAG, "value is invalid in setProgress");
            return;
        }
        // Clamped against the maximum as it stands at call time, so setTotalProgress must come
        // first for a new maximum to apply.
        if (progress > mMaxValue) {
            mCurrentValue = mMaxValue;
        } else {
            mCurrentValue = progress;
        }
        startAnimator();
    }
    /**
     * 开始伸展动画
     */
    private void startAnimator() {
        // Cancelling first makes start run a fresh sweep from 0.
        if (mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        mAnimator.start();
    }
    /**
     * 设置总进度值
     */
    public void setTotalProgress(float total) {
        if (total <= 0) {
            Log.e(TAG, "value is invalid in setTotalProgress");
            return;
        }
        // Stores the maximum only; mCurrentValue is not re-clamped and nothing is invalidated, so
        // the change shows on the next draw.
        mMaxValue = total;
    }

    /**
     * 设置渐变起始终止色
     */
    public void setStartEndColor(int startColor, int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
        // Before the first layout the rect is empty, so only the colors are kept and onSizeChanged
        // builds the shader from them later.
        if (!mBgProgressRectF.isEmpty()) {
            Shader mShader = new LinearGradient(mBgProgressRectF.left, mBgProgressRectF.bottom / 2f,
                    mBgProgressRectF.right, mBgProgressRectF.bottom / 2f, mStartColor, mEndColor, Shader.TileMode.CLAMP);
            mProgressPaint.setShader(mShader);
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mWidth <= 20 || mHeight <= 0) { // 规定默认最小尺寸
            return;
        }
        float baseLine = mHeight / 2f;
        // 绘制背景
        canvas.drawLine(mBgProgressRectF.left, baseLine, mBgProgressRectF.right, baseLine, mBgPaint);

        if (mCurrentValue > 0) {
            // 绘制进度
            // 将具体值的大小转化为值在总进度上的百分比
            float startX = mBgProgressRectF.left;
            // With the track from 5 to 195, value 50 of 100 and an animation factor of 0.5: endX =
            // 0.5 * 50 * 190 / 100 + 5 = 52.5.
            float endX = mAnimatorPercent * mCurrentValue * (mBgProgressRectF.right - mBgProgressRectF.left) / mMaxValue + mBgProgressRectF.left;

            canvas.drawLine(startX, baseLine, endX, baseLine, mProgressPaint);
        }
    }
}
