/*
 * Stand-in for the Umeng push SDK's UmengNotificationClickHandler (com.umeng.message), which is
 * not served here. handleMessage() passes a clicked notification to the method its "after_open"
 * asks for; launchApp() opens the app's launcher screen unless overridden.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage msg) {
        String afterOpen = msg.getRaw().optJSONObject("body") == null ? ""
                : msg.getRaw().optJSONObject("body").optString("after_open");
        if ("go_custom".equals(afterOpen)) {
            dealWithCustomAction(context, msg);
        } else {
            launchApp(context, msg);
        }
    }

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
