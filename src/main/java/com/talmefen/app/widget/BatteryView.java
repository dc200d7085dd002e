/*
 * Draws a horizontal battery icon: a stroked body rectangle, an inner fill whose width follows the
 * charge level, and a small stroked cap on the right edge. The level is clamped and stored by
 * setBatteryLevel, which then invalidates the view so onDraw repaints it. Both paints take a color
 * from getBatteryColor on every draw, red at 15 or below and green above.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BatteryView extends View {
    private Paint batteryPaint;
    private Paint batteryOutlinePaint;
    /**
     * Kept within 0..100 by setBatteryLevel and read on each draw.
     */
    private int batteryLevel = 0; // Battery level percentage

    private final float outLineStrokeWidth = 2f;
    private final int outLineContentPadding = 2;

    public BatteryView(Context context) {
        super(context);
        init();
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        batteryPaint = new Paint();
        batteryPaint.setAntiAlias(true);
        batteryPaint.setStyle(Paint.Style.FILL);

        batteryOutlinePaint = new Paint();
        batteryOutlinePaint.setAntiAlias(true);
        batteryOutlinePaint.setStyle(Paint.Style.STROKE);
        batteryOutlinePaint.setStrokeWidth(outLineStrokeWidth); // Set the outline width here
    }

    public void setBatteryLevel(int level) {
        // Clamps before storing, e.g. 130 becomes 100 and -5 becomes 0; invalidate then schedules
        // a redraw with the new value.
        this.batteryLevel = Math.max(0, Math.min(level, 100));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBattery(canvas);
    }

    private void drawBattery(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();

        // The body fills 80% of the width and 60% of the height, centered; a 100x50 view gives an
        // 80x30 body at left 10, top 10.
        float batteryWidth = width * 0.8f;
        float batteryHeight = height * 0.6f;

        float left = (width - batteryWidth) / 2;
        float top = (height - batteryHeight) / 2;

        batteryOutlinePaint.setColor(getBatteryColor(batteryLevel));
        canvas.drawRect(left, top, left + batteryWidth, top + batteryHeight, batteryOutlinePaint);

        // Draw battery level
        int curBatteryLevel = batteryLevel;
        batteryPaint.setColor(getBatteryColor(curBatteryLevel));
        // The fill's right edge scales with the level: at 50 in that 80-wide body it ends at 10 +
        // 40 - 2 = 48, and it is inset by the padding on the other sides.
        canvas.drawRect(left + outLineContentPadding, top + outLineContentPadding, left + batteryWidth * (curBatteryLevel / 100f) - outLineContentPadding, top + batteryHeight - outLineContentPadding, batteryPaint);

        // Draw battery cap
        float capWidth = batteryWidth * 0.1f;
        float capHeight = batteryHeight * 0.4f;
        // The cap starts at the body's right edge and uses the outline paint, so it is stroked
        // rather than filled.
        float capLeft = left + batteryWidth;
        float capTop = top + (batteryHeight - capHeight) / 2;
        canvas.drawRect(capLeft, capTop, capLeft + capWidth, capTop + capHeight, batteryOutlinePaint);
    }

    private int getBatteryColor(int level) {
        // The level 15 still counts as low.
        if (level <= 15) {
            return 0xFFF05963; // Red for low battery
        } else {
            return 0xFF33C571; // Green for normal battery
        }
    }
}
