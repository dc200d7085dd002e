package com.norranex.deviceid;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * The device's physical traits (build, screen, processors, memory, sensors), folded into one
 * 64-bit hash. It needs no permission and stays the same while the hardware does.
 */
public class PhysicsInfo {

    /**
     * Writes the traits in a fixed order into a buffer and hashes its bytes. A trait that cannot
     * be read is left out.
     */
    public static long getDeviceHash(Context context) {
        AutoExtendByteBuffer buffer = new AutoExtendByteBuffer(256);
        buffer.putString(Build.BRAND)
                .putString(Build.MANUFACTURER)
                .putString(Build.MODEL)
                .putString(Build.BOARD)
                .putString(Build.HARDWARE)
                .putString(Build.DEVICE)
                .putString(Build.PRODUCT);
        buffer.putInt(Runtime.getRuntime().availableProcessors());
        if (context == null) {
            return buffer.getLongHash();
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        buffer.putInt(metrics.widthPixels)
                .putInt(metrics.heightPixels)
                .putInt(metrics.densityDpi)
                .putFloat(metrics.xdpi)
                .putFloat(metrics.ydpi);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            buffer.putLong(memoryInfo.totalMem);
        }
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
            for (Sensor sensor : sensors) {
                buffer.put((byte) sensor.getType())
                        .putString(sensor.getName())
                        .putString(sensor.getVendor());
            }
        }
        return buffer.getLongHash();
    }
}
