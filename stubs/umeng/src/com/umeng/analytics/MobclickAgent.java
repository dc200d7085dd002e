/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics), which is not
 * served here and would report to an outside service. Events are accepted and only logged.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.d(TAG, "event " + eventId + " " + attributes);
    }

    /** Called before the app kills its own process; nothing is pending here. */
    public static void onKillProcess(Context context) {
        Log.d(TAG, "onKillProcess");
    }
}
