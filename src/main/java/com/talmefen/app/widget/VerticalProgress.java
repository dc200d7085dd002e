/*
 * Vertical progress column that fills a rounded rectangle from the bottom up and prints the
 * percentage near its bottom. XML attributes set the gradient and text colours, and onSizeChanged
 * sizes the text to a quarter of the width and builds a diagonal gradient. setProgress clamps the
 * value and restarts an animator whose fraction onDraw multiplies in, so the fill grows from
 * empty. onDraw computes both the fill height and the label from the shared value, maximum and
 * fraction.
 */
package com.talmefen.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.talmefen.app.R;
import com.talmefen.app.utils.DisplayUtil;
import com.talmefen.app.utils.ResourceUtil;

/**
 * 垂直显示进度，从底向顶扩散。
 */
public class VerticalProgress extends View {

    private static final String TAG = "VerticalProgress";

    private int mWidth;
    private int mHeight;
    private float mCurrentValue;
    private float mMaxValue;

    public VerticalProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public VerticalProgress(Context context) {
        this(context, null);
    }

    public VerticalProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        //获取自定义属性
        if(context != null && attrs != null){
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VerticalProgress);
            mStartColor =array.getColor(1, Color.parseColor("#ABA3FB"));
            mEndColor =array.getColor(0, Color.parseColor("#96EEFF"));
            mTextColor =array.getColor(2, Color.parseColor("#8981DC"));
            array.recycle();
        }
        mCurrentValue = 0;
        mMaxValue = 100;
        //初始化动画
        initAnimator();

        //进度画笔
        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);
        // With a gradient shader set in onSizeChanged, this solid colour no longer decides the
        // fill.
        mProgressPaint.setColor(ResourceUtil.getColor(R.color.app_color));

        //圆角大小
        mRadius = DisplayUtil.dpToPx(15);

        //文字画笔
        mTextPaint.setAntiAlias(true);
        // mTextPaint is created by its field initializer, which runs before init, while
        // mProgressPaint is created above.
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(mTextColor);
        // Centre alignment makes the x given to drawText the middle of the text, so mWidth/2
        // centres the label.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextBottomMargin = DisplayUtil.dpToPx(10);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;

        if(h <= 0){
            return;
        }
        //设置字体大小
        mTextSize = w/4f;
        if (mTextPaint != null) {
            mTextPaint.setTextSize(mTextSize);
            mTextFontMetrics = mTextPaint.getFontMetrics();
        }

        //绘制颜色（线性渐变）
        LinearGradient linearGradient = new LinearGradient(mWidth, mHeight,
                0, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP);
        // The gradient runs from the bottom-right corner (start colour) to the top-left (end
        // colour) and is fixed to the view, so a taller fill shows more of the end colour.
        mProgressPaint.setShader(linearGradient);
    }


    //进度条动画
    private void initAnimator() {
        mAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        mAnimator.setDuration(mAnimatorDuration);
        mAnimator.addUpdateListener(animation -> {
            // The percentage label is worked out in onDraw, so the listener only stores the
            // fraction and redraws.
            mAnimatorPercent = (float) animation.getAnimatedValue();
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

        // Values above the maximum are clamped, e.g. 150 with max 100 becomes 100.
        mCurrentValue = value > mMaxValue ? mMaxValue : value;
        startAnimator();
    }

    private void startAnimator() {
        // Cancelling first makes each call restart at 0, so the column always refills from empty.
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
        // The gradient uses the current size at once; before layout both corners are (0,0), and
        // onSizeChanged rebuilds it later with the stored colours.
        LinearGradient linearGradient = new LinearGradient(mWidth, mHeight,
                0, 0, mStartColor, mEndColor, Shader.TileMode.CLAMP);
        mProgressPaint.setShader(linearGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mWidth <= 20 || mHeight <= 0) {
            return;
        }
        //进度
        mRatio = 1 - mAnimatorPercent*mCurrentValue/mMaxValue;
        // mRatio is the empty share measured from the top, kept in 0..1 so the fill stays inside
        // the view; value 30 of 100 at full animation gives 0.7, so the fill starts at 70% of the
        // height.
        if(mRatio > 1){
            mRatio = 1;
        }else if(mRatio < 0){
            mRatio = 0;
        }
        // Math.round on a float yields an int, so (1 - 0.7) × 100 prints as 30%.
        mTextStr = Math.round((1-mRatio)*100) + "%";
        // The radius rounds the fill's top and bottom corners alike.
        canvas.drawRoundRect(0, mHeight*mRatio, mWidth, mHeight, mRadius, mRadius, mProgressPaint);
        // The baseline is raised by the font's descent plus a 10 dp margin, so the label sits just
        // inside the bottom of the column.
        canvas.drawText(mTextStr,
                mWidth/2f,
		                //mTextFontMetrics.bottom，x轴（文字基线）以下区域距离x轴的距离
                mHeight-mTextFontMetrics.bottom - mTextBottomMargin,
                mTextPaint);
    }

    private Paint mProgressPaint;
    private Paint mTextPaint = new Paint();
    private int mStartColor = Color.parseColor("#ABA3FB");
    private int mEndColor = Color.parseColor("#96EEFF");
    private int mTextColor = Color.parseColor("#8981DC");
   //文字度量信息
    private Paint.FontMetrics mTextFontMetrics;

    private ValueAnimator mAnimator;   //动画
    private float mAnimatorPercent = 0;
    private long mAnimatorDuration = 1200; //动画时长 ms
    private int mRadius = 20;
    private float mRatio = 0; //0~1
    private float mTextSize = 30;
    private String mTextStr; //进度字符串
    private int mTextBottomMargin = 20;
}
