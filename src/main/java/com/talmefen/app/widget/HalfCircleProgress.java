/*
 * Draws an animated half-circle gauge: a grey background arc, a gradient progress arc over it, a
 * thin inner arc, and below them a number and a caption. onSizeChanged works out all geometry from
 * the view size: stroke width, arc rectangles, text sizes, gradient, and start and sweep angles.
 * onDraw only reads these values. setProgress stores the clamped value and restarts a 0-to-1
 * animator whose updates scale both the arc sweep and the number shown, so each call grows the
 * gauge from zero.
 */
package com.talmefen.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.talmefen.app.utils.Utils;

public class HalfCircleProgress extends View {
    private static final String TAG = "HalfCircleProgress";

    private final static float THIN_CIRCLE_STROKE_WIDTH = 6f;

    private int mHeight;
    private int mWidth;

    private Paint mBgCirclePaint;
    private float mStartAngle = 0;
    private float mTotalAngle = 180;
    private int mBgColor = Color.parseColor("#F3F7FA");

    private Paint mProgressPaint;
    /**
     * The three colours sit at 0, 0.25 and 0.5 of the sweep gradient, that is at 0°, 90° and 180°.
     * Because onDraw rotates the canvas by 180°, they land at the left end, the top and the right
     * end of the visible half circle.
     */
    private int[] mProgressColors = {Color.parseColor("#FA6462"), Color.parseColor("#FFBD46"), Color.parseColor("#64CE7F")};
    private SweepGradient mSweepGradient;
    private float[] mPositions = {0, 0.25f, 0.5f};
    private float mCurrentValue;// 当前使用流量
    private float mMaxValue;//当期包含流量

    private Paint mThinCirclePaint;
    private RectF mCircleRectF = new RectF();
    private RectF mThinCircleRectF = new RectF();
    private float mDistanceBetweenTwoCircle = 30;

    private Paint mContentTextPaint;
    private Paint.FontMetrics mContentTextFontMetrics;
    private float mContentTextSize = 65;
    private int mContentTextColor = Color.parseColor("#333333");
    private float mContentValue = 0f;

    private Paint.FontMetrics mBottomTextFontMetrics;
    private String mBottomText = "剩余流量(GB)";
    private Paint mBottomTextPaint;
    private float mBottomTextSize = 45;
    private int mBottomTextColor = Color.parseColor("#666666");

    private ValueAnimator mAnimator;
    private float mAnimatorPercent = 0f;
    private long mAnimatorDuration = 800L;

    public HalfCircleProgress(Context context) {
        this(context, null);
    }

    public HalfCircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HalfCircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        mCurrentValue = 0;
        // The default maximum is 100, and setTotalProgress rejects zero or less, so the divisor in
        // onDraw stays positive.
        mMaxValue = 100;

        initAnimator();

        // 背景圆弧画笔
        mBgCirclePaint = new Paint();
        mBgCirclePaint.setAntiAlias(true);
        mBgCirclePaint.setStyle(Paint.Style.STROKE);
        mBgCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        mBgCirclePaint.setColor(mBgColor);

        // 进度圆弧画笔
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        // 内圈背景圆弧画笔
        mThinCirclePaint = new Paint();
        mThinCirclePaint.setAntiAlias(true);
        mThinCirclePaint.setStyle(Paint.Style.STROKE);
        mThinCirclePaint.setStrokeWidth(THIN_CIRCLE_STROKE_WIDTH);
        mThinCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        mThinCirclePaint.setColor(mBgColor);

        // 内容文字画笔
        mContentTextPaint = new Paint();
        mContentTextPaint.setAntiAlias(true);
        mContentTextPaint.setStyle(Paint.Style.FILL);
        mContentTextPaint.setColor(mContentTextColor);
        mContentTextPaint.setTextAlign(Paint.Align.CENTER);
        mContentTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // 描述文字画笔
        mBottomTextPaint = new Paint();
        mBottomTextPaint.setAntiAlias(true);
        mBottomTextPaint.setStyle(Paint.Style.FILL);
        mBottomTextPaint.setColor(mBottomTextColor);
        mBottomTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void initAnimator() {
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(mAnimatorDuration);
        // Each frame stores the animated fraction for the arc sweep. It also stores the matching
        // share of mCurrentValue, passed through Utils.roundFloatOneDecimal, as the centre text.
        mAnimator.addUpdateListener(a -> {
            mAnimatorPercent = (float) a.getAnimatedValue();
            mContentValue = Utils.roundFloatOneDecimal(mCurrentValue * mAnimatorPercent);
            invalidate();
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;

        // At a width of 25 px or less the layout step is skipped. The rectangles stay empty and
        // the font metrics stay null, so onDraw draws no text.
        if (w <= 25f) {
            return;
        }

        // 背景圆环画笔宽度设为view宽度的1/10.8
        float strokeWidth = w / 10.8f;
        mBgCirclePaint.setStrokeWidth(strokeWidth);
        mProgressPaint.setStrokeWidth(strokeWidth);

        float gap = strokeWidth / 2 + mDistanceBetweenTwoCircle;

        // 外圈背景圆弧
        float bgCircleL = strokeWidth / 2;
        float bgCircleR = w - bgCircleL;
        float bgCircleT;
        float bgCircleB;
        // The arc's bounding square has side min(w, 2h) and is centred at (w/2, h), the middle of
        // the bottom edge, so the upper half of the circle fills the view. Example: w=1080, h=540
        // takes the else branch with a 100 px stroke, giving the rectangle 50..1030 on both axes
        // and radius 490.
        if (w > h * 2) {
            bgCircleT = strokeWidth / 2;
            bgCircleB = (h * 2) - strokeWidth / 2;
            float oneSide = (w - (float) h * 2) / 2;
            bgCircleL += oneSide;
            bgCircleR -= oneSide;
        } else {
            bgCircleT = strokeWidth / 2 + ((float) (h * 2) - w) / 2;
            bgCircleB = (float) (h * 2) - strokeWidth / 2 - ((float) (h * 2) - w) / 2;
        }
        mCircleRectF.set(bgCircleL, bgCircleT, bgCircleR, bgCircleB);
        // The inner rectangle is inset by half the outer stroke plus 30 px, so the thin arc runs
        // 30 px inside the thick arc's inner edge.
        mThinCircleRectF.set(bgCircleL + gap, bgCircleT + gap, bgCircleR - gap, bgCircleB - gap);

        // 根据内圈圆弧宽度调整文字字体
        float bottomRadius = bgCircleR - bgCircleL - gap * 2;
        if (bottomRadius > 0) {
            mBottomTextSize = ((float) bottomRadius / 8.4f);
            mContentTextSize = ((float) bottomRadius / 5.9f);
        }

        // 底部文字：计算基线
        mBottomTextPaint.setTextSize(mBottomTextSize);
        mBottomTextFontMetrics = mBottomTextPaint.getFontMetrics();
        // 流量数字：计算基线
        mContentTextPaint.setTextSize(mContentTextSize);
        mContentTextFontMetrics = mContentTextPaint.getFontMetrics();

        // 渐变圆弧需要跟当前view的坐标原点结合
        mSweepGradient = new SweepGradient((float) mWidth / 2, (float) mHeight, mProgressColors, mPositions);
        mProgressPaint.setShader(mSweepGradient);

        // 利用三角函数求得初始角度和终止角度
        mStartAngle = (float) calculateStartAngle(mCircleRectF.width() / 2, mCircleRectF.width() / 2, strokeWidth / 2);
        mTotalAngle = 180f - mStartAngle * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Rotating 180° about the bottom centre moves arcs drawn clockwise from near 0° into the
        // upper half, so they run from the left over the top to the right.
        canvas.rotate(180f, (float) mWidth / 2, mHeight);
        // 背景
        canvas.drawArc(mCircleRectF, mStartAngle, mTotalAngle, false, mBgCirclePaint);
        // 进度
        float progress = mAnimatorPercent * mCurrentValue * mTotalAngle / mMaxValue;
        canvas.drawArc(mCircleRectF, mStartAngle, progress, false, mProgressPaint);
        // 内部圆弧
        canvas.drawArc(mThinCircleRectF, mStartAngle, mTotalAngle, false, mThinCirclePaint);
        canvas.restore();
        if (mBottomTextFontMetrics == null || mContentTextFontMetrics == null) {
            return;
        }
        // 底部文字
        float bottomY = mHeight - mBottomTextFontMetrics.bottom;
        canvas.drawText(mBottomText, mCircleRectF.centerX(), bottomY, mBottomTextPaint);
        // 当前进度，居中
        canvas.drawText(String.valueOf(mContentValue), mCircleRectF.centerX(), mHeight - (mBottomTextFontMetrics.bottom - mBottomTextFontMetrics.top) - mContentTextFontMetrics.bottom - 6f, mContentTextPaint);
    }

    /**
     * 设置当前使用的流量或话费
     */
    public void setProgress(float value) {
        if (value < 0) {
            Log.e(TAG, "value is invalid in setProgress");
            return;
        }
        // Values above mMaxValue are capped at it, so setTotalProgress must be called first for a
        // new maximum to apply. Negative values are logged and dropped.
        mCurrentValue = value > mMaxValue ? mMaxValue : value;
        startAnimator();
    }

    /**
     * 设置当期包含的流量或话费
     */
    public void setTotalProgress(float value) {
        if (value <= 0) {
            Log.e(TAG, "value is invalid in setTotalProgress");
            return;
        }
        // Only stores the maximum. The arc reflects it on the next draw or setProgress call.
        mMaxValue = value;
    }

    private void startAnimator() {
        if (mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        mAnimator.start();
    }

    /**
     * 计算进度条两端坐标与圆点的连线与x轴的夹角
     */
    private double calculateStartAngle(double a, double b, double c) {
        double angle = Math.acos((a * a + b * b - c * c) / (2 * a * b));
        return Math.toDegrees(angle);
    }

    public void setBottomText(String bottomText) {
        mBottomText = bottomText;
        invalidate();
    }

}
