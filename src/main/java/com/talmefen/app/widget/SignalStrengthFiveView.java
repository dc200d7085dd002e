/*
 * Draws five bottom-anchored bars of rising height, lighting the first signalStrength of them and
 * greying the rest. The starting strength can come from an XML attribute, and each call to
 * setSignalStrength stores a new value and redraws.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.talmefen.app.R;

public class SignalStrengthFiveView extends View {
    private Paint paint;
    private int[] colors;
    private int signalStrength = 0;

    public SignalStrengthFiveView(Context context) {
        super(context);
        init(context, null);
    }

    public SignalStrengthFiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SignalStrengthFiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint();
        colors = new int[]{0xFFF05963, 0xFFFCAC2B, 0xFFFCAC2B, 0xFF33C571, 0xFF33C571}; // 红, 黄, 黄, 绿, 绿

        // 获取自定义属性
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SignalStrengthFiveView);
            // Index 0 of the styleable, default 0, is clamped into 0..5 like setter input, so the
            // color lookup stays inside the five-entry array.
            signalStrength = Math.max(0, Math.min(a.getInt(0, 0), 5));
            a.recycle();
        }
    }

    public void setSignalStrength(int strength) {
        if (strength < 0) {
            signalStrength = 0;
        } else {
            signalStrength = Math.min(strength, 5);
        }
        invalidate(); // 重绘
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // A width of 120 gives 20-wide bars with margin / 5 = 4 before each: 4–24, 28–48, 52–72,
        // 76–96 and 100–120.
        int margin = width / 6;
        int barWidth = width / 6;

        for (int i = 0; i < 5; i++) {
            if (i < signalStrength) {
                // Lit bars all share the color at the highest lit index, so strength 3 paints
                // three bars with colors[2].
                paint.setColor(colors[signalStrength - 1]);
            } else {
                paint.setColor(0xFFCCCCCC); // 灰色
            }
            // 计算每个矩形的高度和位置，逐渐增高
            float barHeight = height / 5f * (i + 1); // 每个矩形的高度逐渐增加
            // Bar i is (i + 1) fifths of the height and its top is height - barHeight; at height
            // 50 the tops are 40, 30, 20, 10 and 0.
            canvas.drawRect(i * barWidth + (i + 1) * (margin / 5), height - barHeight, (i + 1) * barWidth + (i + 1) * (margin / 5), height, paint);
        }
    }
}
