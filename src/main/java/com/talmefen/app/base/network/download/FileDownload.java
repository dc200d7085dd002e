/*
 * Downloads a URL into a file in the app's storage and reports percent progress, success or
 * failure to an OnDownloadListener. Every public downLoad overload ends in the four-argument one.
 * That method builds a new OkHttp client, enqueues the request and copies the body to disk in 2 KB
 * chunks on OkHttp's callback thread, so listener methods run off the main thread. The started
 * call is kept so cancel() can stop it.
 */
package com.talmefen.app.base.network.download;

import android.os.Environment;
import android.util.Log;

import com.talmefen.app.base.MyApplication;
import com.talmefen.app.base.network.HttpsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownload {

    private static final String TAG = "FileDownload";
    /**
     * Only the latest call is kept; a second download replaces it, so cancel() then stops just
     * that one.
     */
    Call call = null;

    /**
     * Takes the file name from the text after the last slash, e.g. "a/b/app.apk" gives "app.apk";
     * a URL with no slash is used whole as the name.
     */
    public void downLoad(String url, OnDownloadListener listener) {
        int index = url.lastIndexOf("/");
        String destFileName = url;
        if (-1 != index) {
            destFileName = url.substring(index + 1);
        }
        String destFileDir = getDownLoadPath() + "";
        downLoad(url, destFileDir, destFileName, listener);
    }

    public void downLoad(String url, String destFileName, OnDownloadListener listener) {
        String destFileDir = getDownLoadPath() + "";
        downLoad(url, destFileDir, destFileName, listener);
    }

    /**
     * Chooses the app's external files folder when external storage is mounted, otherwise its
     * internal files folder.
     */
    private String getDownLoadPath() {
        if (isExternalStorageWritable()) {
            // 获取 App指定的 私有外部存储
            return MyApplication.context.getExternalFilesDir(null).getAbsolutePath();
        } else {
            // 获取 App私有的 内部存储
            return MyApplication.context.getFilesDir().getAbsolutePath();
        }
    }

    /* 检查外部存储是否可用于读写 */
    private boolean isExternalStorageWritable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public void downLoad(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        final Request request = new Request.Builder().url(url).build();

        // Connect timeout is 5 s while read and write allow 10 minutes, so a slow large transfer
        // is not cut off; TLS uses HttpsUtil's socket factory and trust manager.
        call = new OkHttpClient.Builder().connectTimeout(5000, TimeUnit.MILLISECONDS)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .sslSocketFactory(
                        HttpsUtil.getInstance().getSslSocketFactory(),
                        HttpsUtil.getInstance().getX509TrustManager())
                .build()
                .newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call requests, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call requests, Response response) {
                if (null == response.body()) {
                    listener.onDownloadFailed(new Exception("null == response.body()"));
                    return;
                }
                // Any status outside 200–299 is reported as "HTTP <code>" and nothing is written
                // to disk.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed(new Exception("HTTP " + response.code()));
                    return;
                }
                int len = 0;

                File dir = new File(destFileDir);
                {
                    if (!dir.exists()) {
                        if (!dir.mkdirs()) {
                            response.close();
                            listener.onDownloadFailed(new Exception(" dir.mkdirs() failed"));
                            return;
                        }
                    }
                    File destFile = new File(dir, destFileName);
                    // An existing file of the same name is removed first; if deletion fails it is
                    // only logged, and the FileOutputStream below still truncates it when opened.
                    if (destFile.exists()) {
                        if (!destFile.delete()) {
                            Log.e(TAG, "delete file fail, the file path is " + destFile.getAbsolutePath());
                        }
                    }
                }

                File file = new File(dir, destFileName);
                try (InputStream is = response.body().byteStream();
                     FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] buf = new byte[2048];
                    long total = response.body().contentLength();
                    long sum = 0;
                    long lastTickTime = System.currentTimeMillis();

                    while (true) {
                        if (!((len = is.read(buf)) != -1)) break;
                        fos.write(buf, 0, len);
                        sum += len;

                        // 计算当前时间 与 上次onDownloading()调用时间 的差值
                        long curTime = System.currentTimeMillis();
                        long lastDelta = curTime - lastTickTime;

                        // 间隔500ms调用一次
                        if (lastDelta >= 500) {
                            // Progress is reported at most once per 500 ms to limit callbacks;
                            // e.g. 1,500,000 of 3,000,000 bytes gives (int)(0.5 × 100) = 50.
                            int progress = (int) (sum * 1.0f / total * 100);
                            listener.onDownloading(progress);

                            // 保存上次onDownloading()调用时间
                            lastTickTime = curTime;
                        }
                    }
                    // Streams are flushed and closed before success is reported, so the file
                    // handed to onDownloadSuccess is complete on disk.
                    fos.flush();
                    fos.close();
                    is.close();

                    // A final report follows the loop because the throttled updates may have
                    // skipped the last chunks; a complete download reports 100 here.
                    int progress = (int) (sum * 1.0f / total * 100);
                    listener.onDownloading(progress);
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Any read, write or close error ends here and goes to onDownloadFailed
                    // instead of onDownloadSuccess.
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
