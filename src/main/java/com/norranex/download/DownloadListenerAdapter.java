/*
 * Supplies empty implementations of the download, progress and status listener interfaces, so a
 * subclass overrides only the callbacks it needs.
 */
package com.norranex.download;

import android.net.Uri;

import androidx.annotation.MainThread;

public class DownloadListenerAdapter implements DownloadListener, DownloadingListener, DownloadStatusListener {

    @MainThread
    @Override
    public void onStart(String url, String md5, String savePath, String version, long size, Extra results) {

    }

    @MainThread
    @Override
    public boolean onResult(Throwable throwable, Uri uri, String savePath, Extra extra) {
        // The default result is false, and onStart, onProgress and onDownloadStatusChanged do
        // nothing.
        return false;
    }

    @Override
    public void onProgress(String content, long byteReadOrTotalSize, long totalSize, long speed) {
    }

    @Override
    public void onDownloadStatusChanged(Extra extra, int status) {
    }
}
