/*
 * Sets up crash reporting with this device's ID and a model name built as brand, a hyphen and
 * model.
 */
package com.talmefen.app.bugly

import android.os.Build
import android.text.TextUtils
import com.talmefen.app.BuildConfig
import com.talmefen.app.base.MyApplication
import com.talmefen.app.utils.DeviceUtils
import com.tencent.bugly.crashreport.CrashReport

object BuglyManager {

    fun init(){
        if (TextUtils.isEmpty("YOUR_BUGLY_APP_ID")) return
        val strategy = CrashReport.UserStrategy(MyApplication.context)
        strategy.deviceID = DeviceUtils.getDeviceId()
        strategy.deviceModel = Build.BRAND + "-" + Build.MODEL
        val context = MyApplication.context
        // Debug mode for the reporter follows the build config's debug flag.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", BuildConfig.MODE_DEBUG,strategy)
    }

}
