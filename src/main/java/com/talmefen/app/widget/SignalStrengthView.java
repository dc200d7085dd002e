/*
 * Draws four bottom-anchored bars of rising height in one of two palettes, lighting the first
 * signalStrength bars and greying the rest. Strength and style can come from XML attributes. init
 * fixes the palette once, and setSignalStrength later changes only the strength before redrawing.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.talmefen.app.R;

public class SignalStrengthView extends View {
    private Paint paint;
    private int[] colors;
    private int signalStrength = 0;
    private int ssvStyle = 0;

    public SignalStrengthView(Context context) {
        super(context);
        init(context, null);
    }

    public SignalStrengthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SignalStrengthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();

        // 获取自定义属性
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SignalStrengthView);
            // Index 0 is capped at 4 but not floored; a negative value lights no bar, since i <
            // signalStrength never holds, so the array is never indexed.
            signalStrength = Math.min(a.getInt(0, 0), 4);
            // Index 1; only the value 1 switches to the second palette, and any other value keeps
            // the default one.
            ssvStyle = a.getInt(1, 0);
            a.recycle();
        }

        // 默认颜色
        colors = new int[]{0xFFF05963, 0xFFF05963, 0xFF33C571, 0xFF33C571}; // 红, 红, 绿, 绿
        if (ssvStyle == 1) {
            colors = new int[]{0xFFF05963, 0xFFFCAC2B, 0xFFFCAC2B, 0xFF33C571}; // 红, 黄, 黄, 绿
        }
    }

    public void setSignalStrength(int strength) {
        if (strength < 0) {
            signalStrength = 0;
        } else {
            signalStrength = Math.min(strength, 4);
        }
        invalidate(); // 重绘
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        int margin = width / 5;
        int barWidth = width / 5;

        for (int i = 0; i < 4; i++) {
            if (i < signalStrength) {
                // Every lit bar takes the color at the highest lit index, so strength 4 paints all
                // four with colors[3].
                paint.setColor(colors[signalStrength - 1]);
            } else {
                paint.setColor(0xFFCCCCCC); // 灰色
            }
            // Bar i is (i + 1) quarters of the height; horizontally, a width of 100 places the
            // bars at 5–25, 30–50, 55–75 and 80–100.
            float barHeight = height / 4.0f * (i + 1);
            canvas.drawRect(i * barWidth + (i + 1) * (margin / 4), height - barHeight,
                    (i + 1) * barWidth + (i + 1) * (margin / 4), height, paint);
        }
    }
}
