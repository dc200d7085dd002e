/*
 * Draws four equal, full-height bars in a row, lighting the first signalStrength of them and
 * greying the rest. setSignalStrength clamps its input and redraws, and onDraw lays the bars out
 * from the current width.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SignalDashView extends View {

    private Paint paint;
    private int[] colors;
    private int signalStrength = 0; // 初始信号强度为0格

    public SignalDashView(Context context) {
        super(context);
        init();
    }

    public SignalDashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignalDashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        colors = new int[]{0xFFF05963, 0xFFFCAC2B, 0xFFFCAC2B, 0xFF33C571}; // 红, 黄, 黄, 绿
    }

    /**
     * 设置信号强度，范围为 0-4格
     *
     * @param strength 信号强度 (0-4)
     */
    public void setSignalStrength(int strength) {
        // Negative strengths become 0 and anything above 4 becomes 4, which keeps
        // colors[signalStrength - 1] within the array.
        if (strength < 0) {
            signalStrength = 0;
        } else {
            signalStrength = Math.min(strength, 4); // 最大为4格
        }
        invalidate(); // 重绘
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        int margin = width / 5; // 间距为其四分之一
        // A width of 100 gives 20-wide bars with margin / 4 = 5 before each: 5–25, 30–50, 55–75
        // and 80–100; integer division drops any remainder.
        int barWidth = width / 5; // 每个矩形的宽度

        // 绘制4段矩形
        for (int i = 0; i < 4; i++) {
            if (i < signalStrength) {
                // Every lit bar takes the color at the highest lit index, so at strength 2 both
                // lit bars use colors[1]; at strength 0 the array is never indexed.
                paint.setColor(colors[signalStrength - 1]); // 有信号时，使用对应的颜色
            } else {
                paint.setColor(0xFFCCCCCC); // 无信号时，灰色
            }
            // 计算每个矩形的位置
            canvas.drawRect(i * barWidth + (i + 1) * (margin / 4), 0,
                    (i + 1) * barWidth + (i + 1) * (margin / 4), height, paint);
        }
    }
}
