/*
 * Draws a filled triangle spanning the whole view, pointing down by default or up when the
 * inverted attribute is false. Colour and orientation are read from XML attributes at
 * construction. The size is captured in onSizeChanged, and the path is rebuilt from it on every
 * draw.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.talmefen.app.R;

/**
 * 三角形View，
 * 倒置或非倒置，填充颜色
 */
public class TriangleView extends View {
    public TriangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public TriangleView(Context context) {
        this(context,null);
    }

    public TriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private Paint mPaint;
    private int mColor = Color.WHITE;
    private float mWidth;
    private float mHeight;
    private boolean mInverted = true; //三角形是否倒置（默认倒置）
    private Path mPath;
    private void init(Context context, AttributeSet attrs) {
        //获取自定义属性
        if(attrs != null){
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TriangleView);
            // When an attribute is missing from the XML, the same defaults as the fields
            // (inverted, white) apply; the TypedArray is recycled right after reading.
            mInverted = ta.getBoolean(1, true);
            mColor = ta.getColor(0, Color.WHITE);
            ta.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mColor);
        mPaint.setStyle(Paint.Style.FILL);

        mPath = new Path();
    }

    /**
     * 设置view颜色
     * @param color
     */
    public void setColor(int color) {
        mColor = color;
        // Only the paint changes and a redraw is requested, since the path does not depend on
        // colour.
        mPaint.setColor(mColor);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Resetting drops the previous frame's path, so repeated draws do not stack triangles.
        mPath.reset();
        if(mInverted){
            // Inverted: the base lies along the top edge and the apex at the bottom centre; a
            // 20×10 view gives (0,0), (20,0), (10,10).
            mPath.moveTo(0,0);
            mPath.lineTo(mWidth,0);
            mPath.lineTo(mWidth/2, mHeight);
            mPath.close();
        }else{
            // Upright: the apex is at the top centre and the base along the bottom edge.
            mPath.moveTo(mWidth/2,0);
            mPath.lineTo(0,mHeight);
            mPath.lineTo(mWidth, mHeight);
            mPath.close();
        }
        canvas.drawPath(mPath, mPaint);
    }
}
