/*
 * Page JavaScript can call getUserPhoneNum to read the stored user mobile number from AppData.
 */
package com.talmefen.app.webview.interaction

import android.webkit.JavascriptInterface
import com.talmefen.app.base.network.AppData

class JsCallNativeManager {

    /**
     * 获取手机号码
     */
    @JavascriptInterface
    fun getUserPhoneNum(): String {
        return AppData.getInstance().mobile
    }
}
