/*
 * Launches WeChat at its scanner screen, its main screen, or a mini program through the OpenSDK.
 * Each entry point first checks whether WeChat is installed, using the application context, and if
 * it is missing shows a custom toast and returns. The two intent launches log any start failure
 * and show a centered fallback toast; the mini program request has no such catch.
 */
package com.talmefen.app.common

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.talmefen.app.base.MyApplication
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.CustomToast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxManager {

    /**
     * Targets LauncherUI explicitly; the new-task flag lets a non-Activity context start it.
     */
    fun openScanner(context: Context) {
        val canBtn: Boolean =
            Utils.appIsInstalled(MyApplication.Companion.application, WECHAT_APP_PACKAGE)
        if (!canBtn) {
            val customToast = CustomToast(MyApplication.Companion.application, "微信未安装~")
            customToast.show()
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.component = ComponentName(WECHAT_APP_PACKAGE, WECHAT_LAUNCHER_UI_CLASS)
            intent.putExtra(WECHAT_OPEN_SCANER_NAME, true)
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = 335544320
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showInMid("打开微信扫一扫失败，请您去微信打开扫一扫，扫描图片")
        }
    }

    fun openWechat(context: Context) {
        val canBtn: Boolean =
            Utils.appIsInstalled(MyApplication.Companion.application, WECHAT_APP_PACKAGE)
        if (!canBtn) {
            val customToast = CustomToast(MyApplication.Companion.application, "微信未安装~")
            customToast.show()
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Only the action and package are set, so if no WeChat activity resolves this
            // data-less VIEW intent, startActivity throws into the catch below.
            intent.setPackage(WECHAT_APP_PACKAGE)
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ToastUtil.showInMid("打开微信失败，请您去手动打开微信")
        }
    }

    fun goToMiniProgram(
        context: Context,
        userName: String, path: String = ""
    ) {
        val canBtn: Boolean =
            Utils.appIsInstalled(MyApplication.Companion.application, WECHAT_APP_PACKAGE)
        if (!canBtn) {
            val customToast = CustomToast(MyApplication.Companion.application, "微信未安装~")
            customToast.show()
            return
        }
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        // TextUtils.isEmpty is true for the default "", so an empty path leaves req.path unset and
        // the request carries only userName.
        if (!TextUtils.isEmpty(path)) {
            req.path = path
        }
        req.miniprogramType = 0
        api.sendReq(req)
    }

    /**
     * One package name drives both the installed check and the intent targeting, so all three
     * entry points look for the same app.
     */
    private const val WECHAT_APP_PACKAGE = "com.tencent.mm"
    private const val WECHAT_LAUNCHER_UI_CLASS = "com.tencent.mm.ui.LauncherUI"
    private const val WECHAT_OPEN_SCANER_NAME = "LauncherUI.From.Scaner.Shortcut"
}
