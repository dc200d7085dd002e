/*
 * Drops clicks that arrive within 500 ms of the previous one. lastClickTime is static, so every
 * instance shares one timer.
 */
package com.talmefen.app.widget;

import android.view.View;

/**
 * @desciption : 防误触监听
 */
public abstract class NoDoubleClickListener implements View.OnClickListener{
    private final static String TAG = "NoDoubleListener";

    // 上次点击的时间
    private static long lastClickTime;
    // 多次点击的间隔时间，默认间隔500 毫秒
    public static final int MIN_CLICK_DELAY_TIME = 500;


    @Override
    public void onClick(View v) {
        if (!isFastClick()){
            onNoDoubleClick(v);
        }
    }

    /**
     * 是否快速连续点击
     */
    public static boolean isFastClick(){
        boolean flag = false;
        long currentTime = System.currentTimeMillis();
        // Every call stores its own time, rejected ones too. Tapping every 400 ms therefore lets
        // only the first tap through.
        if (currentTime - lastClickTime <= MIN_CLICK_DELAY_TIME){
            flag = true;
        }
        lastClickTime = currentTime;
        return  flag;
    }

    protected abstract void onNoDoubleClick(View v);
}
