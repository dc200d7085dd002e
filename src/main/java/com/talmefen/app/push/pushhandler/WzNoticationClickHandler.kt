package com.talmefen.app.push.pushhandler

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.milarix.basemvvm.util.LogUtils

class WzNoticationClickHandler  : UmengNotificationClickHandler() {
    /**
     * Handles custom-action clicks: shows the custom text as a toast and logs every extra entry,
     * skipping the loop when extra is null.
     */
    override fun dealWithCustomAction(context: Context, umsg: UMessage) {
        // 对消息的自定义行为操作
        LogUtils.debugInfo("umsg.toString0000000" );
        LogUtils.debugInfo("umsg.toString" + umsg );
        LogUtils.debugInfo("umsg.toString" + umsg .custom);
        LogUtils.debugInfo("umsg.toString" + umsg.display_type);
        LogUtils.debugInfo("umsg.toString" + umsg.extra);
        Toast.makeText(context, umsg.custom, Toast.LENGTH_LONG).show();
        umsg.extra?.let { map->
            for ((key, value) in map.entries) {
                LogUtils.debugInfo("umsg.toString kkey:$key,vvalue:$value"  );
            }
        }
    }

    override fun launchApp(context: Context?, msg: UMessage) {
        // 点击打开特定的应用及界面
        LogUtils.debugInfo("umsg.launchApp0000000" );
        LogUtils.debugInfo("umsg.launchApp" + msg );
        LogUtils.debugInfo("umsg.launchApp" + msg .custom);
        LogUtils.debugInfo("umsg.launchApp" + msg.display_type);
        LogUtils.debugInfo("umsg.launchApp" + msg.extra);
        LogUtils.debugInfo("umsg.launchApp" + msg.extra?.get("key"));
       var map = msg.extra;


        // 通过Scheme协议打开指定界面
        val intent = Intent(Intent.ACTION_VIEW,Uri.parse("exampleapp://app.example:8000/showtitle?query1=1&title=carOwner"))
        // NEW_TASK is required because the context may not be an Activity; SINGLE_TOP reuses the
        // target if it is already on top.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // With a null context nothing is opened.
        context?.startActivity(intent)
    }
}
