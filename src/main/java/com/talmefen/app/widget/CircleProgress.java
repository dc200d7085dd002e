/*
 * Draws a ring progress view. The bounds are inset by half the stroke, and the full circle is
 * painted as a grey track. Over it an arc of value/max, clamped to 0..1, starts at twelve o'clock
 * and runs clockwise. The setters only store state and invalidate, and onDraw picks the gradient
 * shader or the flat warning colour on every draw.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing the remaining flow against the total: a grey track and an arc of value/max,
 * drawn in a gradient, or in warning red when the gradient is off.
 */
public class CircleProgress extends View {

    private static final int TRACK_COLOR = Color.parseColor("#F3F7FA");
    private static final int WARNING_COLOR = Color.parseColor("#FA6462");
    private static final int[] GRADIENT_COLORS = {Color.parseColor("#64CE7F"), Color.parseColor("#3FA9F5"), Color.parseColor("#64CE7F")};

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mMaxValue = 100f;
    private float mValue = 0f;
    private boolean mGradient = true;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public void setup() {
        // The stroke is 10 dp: on a density-3 screen it is 30 px.
        float stroke = getResources().getDisplayMetrics().density * 10;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(TRACK_COLOR);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        // Round caps make the arc ends rounded; the track keeps butt caps since it is a closed
        // circle.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMaxValue(float maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    /**
     * A negative value shows an empty ring.
     */
    public void setValue(float value) {
        mValue = Math.max(value, 0f);
        invalidate();
    }

    public void setGradientColors(boolean gradient) {
        mGradient = gradient;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half-stroke inset keeps the stroke inside the view: a 300 px view with a 30 px stroke
        // gets a rect from 15 to 285.
        float half = mTrackPaint.getStrokeWidth() / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(mRect, 0, 360, false, mTrackPaint);
        // Overshoot is clamped: value 150 of max 100 draws a full ring, and a max of 0 or less
        // draws none.
        float ratio = mMaxValue > 0 ? Math.min(mValue / mMaxValue, 1f) : 0f;
        if (mGradient) {
            // The sweep is centred on the ring and turns with the canvas below, so it starts and
            // ends at the top in the same green.
            mProgressPaint.setShader(new SweepGradient(mRect.centerX(), mRect.centerY(), GRADIENT_COLORS, null));
        } else {
            mProgressPaint.setShader(null);
            mProgressPaint.setColor(WARNING_COLOR);
        }
        canvas.save();
        // Angle 0 is three o'clock, so turning -90 degrees moves the arc's start to twelve
        // o'clock.
        canvas.rotate(-90, mRect.centerX(), mRect.centerY());
        canvas.drawArc(mRect, 0, 360 * ratio, false, mProgressPaint);
        canvas.restore();
    }
}
