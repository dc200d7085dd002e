/*
 * Lets subclasses report progress from any thread: publishProgress posts to a DispatchThread bound
 * to the main Looper, so onProgressUpdate, empty by default, runs on the main thread.
 */
package com.norranex.download;

import android.os.Looper;

import com.norranex.queue.DispatchThread;

public class AsyncTask {

    private static final DispatchThread MAIN_QUEUE = new DispatchThread(Looper.getMainLooper());

    /**
     * 发布进度更新
     */
    protected void publishProgress(final Integer... values) {
        MAIN_QUEUE.post(new Runnable() {
            @Override
            public void run() {
                onProgressUpdate(values);
            }
        });
    }

    /**
     * 进度更新回调
     */
    protected void onProgressUpdate(Integer... values) {
    }
}
