/*
 * Stand-in for the Umeng common SDK's UMConfigure (com.umeng.commonsdk), which is not served
 * here. It records the app key and channel and reports that it was set up; nothing is sent.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String sAppKey;
    private static String sChannel;
    private static boolean sInitialized;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
        sAppKey = appKey;
        sChannel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType,
                            String pushSecret) {
        sAppKey = appKey;
        sChannel = channel;
        sInitialized = true;
        Log.d("UMConfigure", "init " + appKey + " channel " + channel);
    }

    public static boolean isInit() {
        return sInitialized;
    }
}
