/*
 * Horizontal progress bar drawn as a thick rounded line over a grey track, with a "current/max"
 * label to its right. onSizeChanged derives the stroke width, track bounds, gradient and text size
 * from the view size. setProgress clamps the value and restarts an animator whose fraction scales
 * both the drawn length and the label on every frame. onDraw paints track, fill and text from that
 * shared state, with the left (1 - mTextWidthRatio) of the width holding the bar and the rest the
 * label.
 */
package com.talmefen.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.talmefen.app.utils.Utils;

/**
 * 直线形进度条，右侧显示进度文字。
 */
public class StraightLineProgress extends View {

    private static final String TAG = "StraightLineProgress";

    private int mWidth;
    private int mHeight;
    private float mCurrentValue;
    private float mMaxValue;

    public StraightLineProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public StraightLineProgress(Context context) {
        this(context, null);
    }

    public StraightLineProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        // The defaults give empty progress out of 100, so setProgress works before
        // setTotalProgress is ever called.
        mCurrentValue = 0;
        mMaxValue = 100;
        //初始化动画
        initAnimator();

        //背景画笔
        mBgPaint = new Paint();
        mBgPaint.setAntiAlias(true);
        // Round caps stick out half a stroke width past each end, which is why the track rect is
        // inset by half the stroke on the left and right.
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setColor(Color.parseColor("#ebeef0"));
        //进度画笔
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        //文字画笔
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        // mTextColor comes from a field initializer, and those run before the constructor body
        // calls init, so the colour is already set here.
        mTextPaint.setColor(mTextColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;

        // A quarter of the height stays empty above and below the line; for h = 40 that is 10 px
        // on each side, leaving a 20 px stroke.
        mProgressTopBottomDistance =  (int)(h*0.25f);
        // Because the quarter is truncated to an int, this returns only for a height of 0 or less,
        // leaving the paints and rect unchanged.
        if(h <= (mProgressTopBottomDistance * 2)){
            return;
        }
        float progressStrokeWidth = h - (mProgressTopBottomDistance * 2);
        mBgPaint.setStrokeWidth(progressStrokeWidth);
        mProgressPaint.setStrokeWidth(progressStrokeWidth);
        mBgPaint.setStrokeWidth(progressStrokeWidth);

        //背景矩形的位置大小
        mBgProgressRectF = new RectF(progressStrokeWidth/2f, mProgressTopBottomDistance, //左、上
                w*(1-mTextWidthRatio) - progressStrokeWidth/2f, h-mProgressTopBottomDistance);//右、下
        //进度画笔线性渐变
        LinearGradient linearGradient = new LinearGradient(mBgProgressRectF.left, mBgProgressRectF.bottom/2f,
                mBgProgressRectF.right, mBgProgressRectF.bottom/2f, mStartColor, mEndColor, Shader.TileMode.CLAMP);
        // The gradient runs horizontally across the whole track with CLAMP beyond its ends, so a
        // partial fill shows only the start-colour side of it.
        mProgressPaint.setShader(linearGradient);
        //设置字体大小
        float textSize = h - (mProgressTopBottomDistance * 2.3f);
        // The text is a little smaller than the stroke: for h = 40 it is 40 - 23 = 17.
        mTextPaint.setTextSize(textSize);
        mTextFontMetrics = mTextPaint.getFontMetrics();
        // Distance from the vertical centre down to the baseline (half the font's top-to-bottom
        // height minus its descent), so text drawn at centerY plus this offset is centred
        // vertically.
        mTextBaseLineOffset = (mTextFontMetrics.bottom-mTextFontMetrics.top)/2 - mTextFontMetrics.bottom;
    }


    //进度条动画
    private void initAnimator() {
        mAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        mAnimator.setDuration(mAnimatorDuration);
        // Each frame stores the animated fraction, rebuilds the label with the value scaled by it
        // so the number counts up, and requests a redraw.
        mAnimator.addUpdateListener(animation -> {
            mAnimatorPercent = (float) animation.getAnimatedValue();
            mTextShow = Utils.roundFloatTwoDecimal(mCurrentValue*mAnimatorPercent)
                    + "/" + Utils.roundFloatTwoDecimal(mMaxValue);
            invalidate();
        });
    }

    /**
     * 设置当前进度值
     * @param value 值大于等于0.  （若 小于0  设置无效；若大于设置的mMaxValue  进度条的值为mMaxValue）
     */
    public void setProgress(float value) {
        if (value < 0) {
            Log.e(TAG, "value is invalid in setProgress");
            return;
        }

        // Values above the maximum are clamped, e.g. 150 with max 100 becomes 100; a later
        // setTotalProgress does not re-clamp a stored value.
        mCurrentValue = value > mMaxValue ? mMaxValue : value;
        startAnimator();
    }

    private void startAnimator() {
        // Cancelling first makes every call restart at 0, so the bar always grows from empty to
        // the new value.
        if(mAnimator.isRunning()){
            mAnimator.cancel();
        }
        mAnimator.start();
    }

    /**
     * 设置进度最大值mMaxValue. 必须要大于0.
     */
    public void setTotalProgress(float maxValue) {
        if (maxValue <= 0) {
            Log.e(TAG, "value is invalid in setTotalProgress");
            return;
        }
        // No animation starts here; the new maximum shows on the next frame or setProgress.
        mMaxValue = maxValue;
    }

    /**
     * 设置进度条渐变色
     * @param startColor
     * @param endColor
     */
    public void setStartEndColor(int startColor, int endColor){
        mStartColor = startColor;
        mEndColor = endColor;
        // Before the first layout the rect is still the all-zero default, so only the colours are
        // stored and onSizeChanged builds the gradient from them later.
        if(!mBgProgressRectF.isEmpty()){
            LinearGradient linearGradient = new LinearGradient(mBgProgressRectF.left, mBgProgressRectF.bottom/2f,
                    mBgProgressRectF.right, mBgProgressRectF.bottom/2f, mStartColor, mEndColor, Shader.TileMode.CLAMP);
            mProgressPaint.setShader(linearGradient);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Views 20 px wide or narrower are skipped entirely, as is every draw before a size is
        // known.
        if (mWidth <= 20 || mHeight <= 0) {
            return;
        }
        //计算中心坐标
        float centerY = mHeight/2f;

        // The track spans the full bar area and is drawn first so the progress line covers it.
        canvas.drawLine(mBgProgressRectF.left, centerY,
                mBgProgressRectF.right, centerY, mBgPaint);

        if (mCurrentValue > 0) {
            // The filled length is fraction × value / max of the track length; with the track from
            // 10 to 210, value 50 of 100 and the animation halfway, the line ends at 10 + 0.5 × 50
            // × 200 / 100 = 60.
            canvas.drawLine(mBgProgressRectF.left, centerY,
                    mBgProgressRectF.left +
                    mAnimatorPercent*mCurrentValue*(mBgProgressRectF.right-mBgProgressRectF.left)/mMaxValue,
                    centerY, mProgressPaint);
        }
        // The label starts 20 px to the right of the bar area's edge.
        canvas.drawText(mTextShow, mWidth*(1-mTextWidthRatio)+20f,
                mHeight/2f+mTextBaseLineOffset, mTextPaint);
    }

    private Paint mBgPaint;
    private Paint mProgressPaint;
    private Paint mTextPaint;
    private int mStartColor = Color.parseColor("#29D4FF");
    private int mEndColor = Color.parseColor("#3D94F6");
    private int mTextColor = Color.parseColor("#999999");
    /**
     * Recomputed in onSizeChanged as a quarter of the height.
     */
    private int mProgressTopBottomDistance = 20; //进度背景框 上  距离View边的距离 默认为20
    //绘制矩形的左上角右下角点坐标
    private RectF mBgProgressRectF = new RectF();
    //绘制文字基线偏移量
    private Paint.FontMetrics mTextFontMetrics;
    private float mTextBaseLineOffset = 0 ;
    private String mTextShow = "";
    private float mTextWidthRatio = 0.5f; //宽度的50%右侧用来显示文字
    private ValueAnimator mAnimator;   //动画
    private float mAnimatorPercent = 0; //动画百分比
    private long mAnimatorDuration = 800; //动画时长 ms
}
