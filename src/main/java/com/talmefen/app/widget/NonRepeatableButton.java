/*
 * Makes a button ignore clicks that come less than 500 ms after its last accepted click, using a
 * timestamp kept per instance.
 */
package com.talmefen.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * @desciption : 防连点Button
 */
public class NonRepeatableButton extends AppCompatButton {
    private static final long CLICK_INTERVAL = 500;//防连点的时间间隔
    private long lastClickTime = 0;

    public NonRepeatableButton(Context context) {
        super(context);
    }

    public NonRepeatableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonRepeatableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // Only accepted clicks update lastClickTime, so taps at 0, 400 and 600 ms pass, fail and
        // pass. A rejected tap returns false without running the click listener.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < CLICK_INTERVAL) {
            //按钮不可再被点击
            return false;
        } else {
            //记录此次的点击时间
            lastClickTime = currentTime;
            //按钮可以正常被点击
            return super.performClick();
        }
    }
}
