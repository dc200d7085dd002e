/*
 * Gives BaseQuickAdapter item clicks a 500 ms guard. Its static timer is shared by all instances
 * of this class, and clicks that pass go to onNoDoubleClick with the adapter, view and position.
 */
package com.talmefen.app.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * @desciption : Item防误触监听
 */
public abstract class NoDoubleOnItemClickListener implements OnItemClickListener {


    // 上次点击的时间
    private static long lastClickTime;
    // 多次点击的间隔时间，默认间隔500 毫秒
    public static final int MIN_CLICK_DELAY_TIME = 500;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (!isFastClick()) {
            onNoDoubleClick(adapter, view, position);
        }
    }

    /**
     * 是否快速连续点击
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long currentTime = System.currentTimeMillis();
        // The limit is inclusive, so a click exactly 500 ms after the last one is still rejected.
        // The rejected click's time is still stored.
        if (currentTime - lastClickTime <= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentTime;
        return flag;
    }

    protected abstract void onNoDoubleClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
