/*
 * Writes device properties into a growable byte buffer in a fixed order and returns the buffer's
 * 64-bit hash. Any change to the order or to the set of fields changes every device's result. The
 * Context is needed only to reach the window and activity services.
 */
package com.norranex.deviceid;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 设备硬件特征（型号、硬件、屏幕、处理器数、内存）的 64 位哈希：同一台设备上总是相同，
 * 不依赖任何需要权限的标识。
 */
public class PhysicsInfo {

    public static long getDeviceHash(Context context) {
        AutoExtendByteBuffer buffer = new AutoExtendByteBuffer(256);
        buffer.putString(Build.BOARD)
                .putString(Build.BRAND)
                .putString(Build.DEVICE)
                .putString(Build.HARDWARE)
                .putString(Build.MANUFACTURER)
                .putString(Build.MODEL)
                .putString(Build.PRODUCT)
                .putInt(Runtime.getRuntime().availableProcessors());
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getRealMetrics(metrics);
        // On Android 7.0 and later the stable device density is used, which ignores the user's
        // display size setting. Older versions use the current density.
        int densityDpi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? DisplayMetrics.DENSITY_DEVICE_STABLE : metrics.densityDpi;
        // The short side is written first, then the long side, so a 1080×2400 screen gives 1080
        // and 2400 in either orientation.
        buffer.putInt(Math.min(metrics.widthPixels, metrics.heightPixels))
                .putInt(Math.max(metrics.widthPixels, metrics.heightPixels))
                .putInt(densityDpi);
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            buffer.putLong(memoryInfo.totalMem);
        }
        return buffer.getLongHash();
    }
}
