package com.norranex.download;

import android.net.Uri;

/**
 * Download callbacks: onStart as a download begins, onResult when it ends. Both receive an Extra.
 */
public interface DownloadListener {

    /**
     * 下载结果 回调
     *
     * @param throwable   异常
     * @param uri         file uri
     * @param savePath    保存路径
     * @param extra       附加信息
     */
    boolean onResult(Throwable throwable, Uri uri, String savePath, Extra extra);

    /**
     * 下载开始回调
     *
     * @param url      下载地址
     * @param md5      md5
     * @param savePath 保存路径
     * @param version  版本名
     * @param size     大小
     * @param results  附加信息
     */
    void onStart(String url, String md5, String savePath, String version, long size, Extra results);
}
