/*
 * Stand-in for the Umeng push SDK's UmengNotifyClick (com.umeng.message), which is not served
 * here. A notification-click activity hands it its intent; when the intent carries a push
 * message (its JSON text in the extra "body") onMessage() gets it.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public abstract class UmengNotifyClick {

    public static final String EXTRA_BODY = "body";

    public void onCreate(Activity activity, Intent intent) {
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(EXTRA_BODY);
        if (body == null || body.isEmpty()) return;
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (Exception e) {
            Log.w("UmengNotifyClick", "bad message", e);
        }
    }

    public abstract void onMessage(UMessage msg);
}
