/*
 * Wraps a Handler on the given Looper, so post runs each Runnable on that Looper's thread in
 * posting order.
 */
package com.norranex.queue;

import android.os.Handler;
import android.os.Looper;

/**
 * 把任务依次排到某个 Looper 所在的线程上执行
 */
public class DispatchThread {

    private final Handler mHandler;

    public DispatchThread(Looper looper) {
        mHandler = new Handler(looper);
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
