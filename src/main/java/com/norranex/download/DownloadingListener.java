package com.norranex.download;

/**
 * 下载进度回调
 */
public interface DownloadingListener {

    /**
     * @param content             下载内容（地址）
     * @param byteReadOrTotalSize 已下载的字节数
     * @param totalSize           总字节数
     * @param speed               速度（字节/秒）
     */
    void onProgress(String content, long byteReadOrTotalSize, long totalSize, long speed);
}
