package com.talmefen.app.pay

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.talmefen.app.R
import com.talmefen.app.host.AppHost
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The phone has the pay app [packageName] (WeChat "com.tencent.mm", Alipay "com.eg.android.AlipayGphone"). */
fun installPayApp(packageName: String) {
    shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
    })
}

/** The user switches back from the pay app: the page was paused behind it and resumes. */
fun AppHost.returnFromPayApp() {
    val activity = current!!
    val inst = InstrumentationRegistry.getInstrumentation()
    inst.callActivityOnPause(activity)
    inst.callActivityOnResume(activity)
    settle()
}

/** The text of the latest toast, plain or the app's CustomToast (a toast with its own view). */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.message)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()
