/*
 * Downloads an APK named in the start intent and opens the system installer for it. onHandleIntent
 * runs on the IntentService worker thread. It fetches the URL with a blocking call through a
 * lazily built Retrofit ApiService, streams the body to a file via writeApkFile, and on success
 * calls installApk. Both methods build the file path from the external files directory plus
 * apkName, so onHandleIntent must set apkName before either runs. Installation also needs
 * activityRef to be set from outside and to still hold a live Activity.
 */
package cn.selnono.menglian.base.network.upgrade;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import logging.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import api.ApiService;

public class DownLoadAppService extends IntentService {
    /**
     * Read only when getApiService first builds the client, so changing it later does not affect
     * an existing apiService.
     */
    public static String baseUrl = "http://api.test.example/consumer-api/";
    public static WeakReference<Activity> activityRef;
    public ApiService apiService;

    public static String fileProviderAuthority = "cn.selnono.menglian.fileprovider";
    public String apkName;
    public int notifyId = 0x2a5;
    /**
     * Highest percentage reported so far; writeApkFile only ever raises it, so progress never
     * moves backwards within one download.
     */
    public int progress = 0;

    /**
     * Builds the Retrofit client on first use with baseUrl and a Gson converter, then reuses it
     * for later intents handled by this instance.
     */
    public ApiService getApiService() {
        if (apiService == null) {
            synchronized (DownLoadAppService.class) {
                if (apiService == null) {
                    apiService = new Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    public void setProgress(int id, int p) {
        this.progress = p;
    }

    public DownLoadAppService() {
        super("DownLoadAppService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        //获取下载信息
        apkName = intent.getExtras().getString("apkName");
        String url = intent.getExtras().getString("url");

        // Reset so that progress from an earlier intent does not block the rising-only check in
        // writeApkFile.
        progress = 0;

        Call<ResponseBody> call = getApiService().downloadApk(url);
        try {
            Response<ResponseBody> response = call.execute();
            if (response.isSuccessful()) {
                //写入文件
                boolean flag = writeApkFile(response.body());
                if (flag) {
                    //执行安装
                    installApk();
                } else {
                    // Posts the failure toast and log to the main thread's looper.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(DownLoadAppService.this, "更新失败", Toast.LENGTH_LONG).show();
                            LogUtils.log( "updateInfo 写入文件失败");
                        }
                    });
                }
            } else {
                Toast.makeText(DownLoadAppService.this, "更新失败", Toast.LENGTH_LONG).show();
                LogUtils.log( "updateInfo 获取升级包失败");
            }
        } catch (IOException e) {
            Toast.makeText(DownLoadAppService.this, "更新失败", Toast.LENGTH_LONG).show();
            LogUtils.log( "updateInfo IO异常" + e.getMessage());
        }
    }

    public final boolean writeApkFile(ResponseBody body) {
        try {
            InputStream is = null;
            byte[] buf = new byte[4096];
            int len = 0;
            FileOutputStream fos = null;
            // 储存下载文件的目录
            File file = new File(getExternalFilesDir(null) + File.separator + apkName);
            try {
                // contentLength is -1 when the length is unknown; in that case neither progress
                // branch runs, and the loop copies until read returns -1.
                long total = body.contentLength();
                long current = 0;
                is = body.byteStream();
                fos = new FileOutputStream(file);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    current += len;
                    // Example: with total 1000 and current 250, (250*100)/1000 gives 25. The
                    // multiplication is done in long, so large files do not overflow before the
                    // division.
                    if (current < total) {
                        int tmp_progress = (int) ((current * 100) / total);
                        if (tmp_progress > this.progress) {
                            this.progress = tmp_progress;
                            setProgress(this.notifyId, this.progress);
                        }
                    } else if (total >= 0) {
                        // 已达到内容长度，停止读取
                        this.progress = 100;
                        // Once current reaches total, the declared length has been read, so
                        // progress is pinned at 100 and reading stops without waiting for end of
                        // stream. A total of 0 lands here after the first chunk.
                        setProgress(this.notifyId, 100);
                        break;
                    }
                }
                fos.flush();
            } catch (IOException e) {
                LogUtils.log( "updateInfo IO异常 APK写入异常" + e.getMessage());
                return false;
            } finally {
                // Runs on the normal path and also on the early return false. An IOException
                // thrown by close is caught by the outer try, which also returns false.
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
            }
        } catch (IOException e) {
            LogUtils.log( "updateInfo IO异常 文件异常" + e.getMessage());
            return false;
        }
        return true;
    }

    public final void installApk() {
        Uri uri;
        // 储存下载文件的目录
        File file = new File(getExternalFilesDir(null) + File.separator, apkName);
        // Returns silently if writeApkFile left no file at this path.
        if (!file.exists()) {
            return;
        }
        if (activityRef.get() != null) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Needed because startActivity is called from a Service context rather than an
            // Activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activityRef.get(), fileProviderAuthority, file);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.parse("file://" + file.toString());
            }
            i.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(i);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
