/*
 * Callback reporting a download's new status together with its Extra.
 */
package com.norranex.download;

/**
 * 下载状态变化回调
 */
public interface DownloadStatusListener {

    void onDownloadStatusChanged(Extra extra, int status);
}
