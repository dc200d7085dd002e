/*
 * Draws a square spinner of twelve short radial lines, 30 degrees apart, that redraws itself every
 * 50 ms. onMeasure settles one side length into mWidth, which onDraw uses for the center and the
 * line ends. Each onDraw paints four neighbouring lines gray and the rest white, then moves
 * currentLineIndex on by one so the gray run turns around the circle.
 */
package com.talmefen.app.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.talmefen.app.utils.DisplayUtil;

public class LoadCircleView extends View {

    public final String TAG = this.getClass().getSimpleName();
    private Paint mPaint;
    /**
     * Side length picked in onMeasure; it stays 0 until the first measure pass.
     */
    private int mWidth = 0;


    private int currentLineIndex = 0; //当前显示的线的index

    public LoadCircleView(Context context) {
        this(context,null);
    }

    public LoadCircleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoadCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(8);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec); //宽度测量模式
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);  //宽度

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec); //高度测量模式
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);  //高度测量

        int wrap_mode = MeasureSpec.AT_MOST; //wrap_content

        if(widthSpecMode != wrap_mode && heightSpecMode != wrap_mode) {  //宽高都不是wrap_content
            // When both are EXACTLY, the smaller size is taken so the square fits, e.g. 200 by 300
            // gives 200; otherwise the larger one is used.
            mWidth = (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) ? Math.min(widthSpecSize,heightSpecSize) : Math.max(widthSpecSize,heightSpecSize);
        } else if(widthSpecMode == wrap_mode && heightSpecMode != wrap_mode) {  //宽是wrap_content  高不是
            mWidth = heightSpecSize;
        } else if(widthSpecMode != wrap_mode) { //宽不是wrap_content
            mWidth = widthSpecSize;
        } else {
            mWidth = DisplayUtil.dpToPx(50);  //宽高 都是  wrap_content
        }

        setMeasuredDimension(mWidth,mWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int center = mWidth >> 1 ;   //中心点  圆心
        // With mWidth 200, center is 100 and startY is 92, so each line runs from y 146 to y 184
        // before rotation.
        int startY = (mWidth >> 1) - 8;
        int availLineCount = 12;  //组成圆的线条的数量

        if(currentLineIndex >= availLineCount) {
            currentLineIndex = 0;
        }

        for(int i = 0; i < availLineCount; i++) {
            if(i < (currentLineIndex + 4) && i >= currentLineIndex) {
                mPaint.setColor(Color.GRAY);
            }
            else if(currentLineIndex > 8){
                if(i < (currentLineIndex - 8)) {
                    mPaint.setColor(Color.GRAY);
                } else {
                    mPaint.setColor(Color.WHITE);
                }
            } else {
                mPaint.setColor(Color.WHITE);
            }

            canvas.drawLine(center,center + startY * 0.5f,center,startY * 2,mPaint); //绘制线条
            canvas.rotate(30,center,center); //以center为圆心，旋转30°
        }

        currentLineIndex ++;

        // Each draw schedules the next one, so the gray run advances one line per 50 ms frame.
        postInvalidateDelayed(50);
    }
}
