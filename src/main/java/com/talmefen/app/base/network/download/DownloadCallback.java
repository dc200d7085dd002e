/*
 * Declares callbacks for a download's lifecycle: start with a disposable handle, byte progress,
 * the finished file, and error text.
 */
package com.talmefen.app.base.network.download;

import io.reactivex.disposables.Disposable;

import java.io.File;

public interface DownloadCallback {

    void onStart(Disposable disposable);

    void onProgress(long total, long progress, int progressCode);

    void onFinish(File file);

    void onError(String error);
}
