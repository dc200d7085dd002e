/*
 * Stand-in for the Umeng push SDK's PushAgent (com.umeng.message), which is not served here and
 * would register with an outside push service. register() answers at once, on the main thread,
 * with a device token made once per install and kept in the app's SharedPreferences.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public class PushAgent {

    private static PushAgent sInstance;

    private final Context mContext;
    private UmengNotificationClickHandler mClickHandler;
    private String mToken;

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    private PushAgent(Context context) {
        mContext = context;
    }

    public void register(final UPushRegisterCallback callback) {
        SharedPreferences prefs = mContext.getSharedPreferences("umeng_push_stand_in", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + "00";
            prefs.edit().putString("device_token", token).apply();
        }
        mToken = token;
        final String t = token;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(t));
        }
    }

    public String getRegistrationId() {
        return mToken == null ? "" : mToken;
    }

    public void onAppStart() {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return mClickHandler;
    }
}
