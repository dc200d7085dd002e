/*
 * Stand-in for Bugly's CrashReport (com.tencent.bugly.crashreport). Bugly is served, but it is a
 * crash-reporting service that would send to the outside, so this plain stand-in takes the set-up
 * and reports nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    /** What the app tells Bugly about the device. */
    public static class UserStrategy {
        private String deviceID;
        private String deviceModel;

        public UserStrategy(Context context) {
        }

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        Log.d("CrashReport", "init " + appId + " device " + (strategy == null ? null : strategy.getDeviceModel()));
    }
}
