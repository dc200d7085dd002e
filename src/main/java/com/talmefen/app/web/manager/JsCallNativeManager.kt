/*
 * Gives page JavaScript native calls for closing the hosting activity, reading status bar height,
 * token, package name and phone number, and starting a payment. The activity is held weakly, so
 * each call that needs it checks it first and shows a toast if it is gone. UI work is posted to a
 * main-looper Handler because bridge calls arrive on a WebView thread. A payment parses a JSON
 * string into PayInfoBean and hands it to the activity's IPayFun.pay.
 */
package com.talmefen.app.web.manager

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.appcompat.app.AppCompatActivity
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.utils.GsonUtils
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.web.IPayFun
import com.milarix.basemvvm.util.StatusBarUtil
import java.lang.ref.WeakReference

class JsCallNativeManager(activity: AppCompatActivity) {

    /**
     * Weak, so this bridge object does not keep a closed activity from being collected; get() then
     * returns null.
     */
    private val mActivityWeakReference: WeakReference<AppCompatActivity>

    private val mMainHandler = Handler(Looper.getMainLooper())

    init {
        mActivityWeakReference = WeakReference(activity)
    }

    /**
     * 结束页面
     */
    @JavascriptInterface
    fun finishPage() {
        val activity = mActivityWeakReference.get() ?: run {
            toast("activity为空")
            return
        }

        mMainHandler.post {
            activity.finish()
        }
    }

    /**
     * 获取StatusBarHeight
     */
    @JavascriptInterface
    fun getStatusBarHeight(): Int {
        // When the activity is gone the page reads a height of 0 rather than getting an error.
        val activity = mActivityWeakReference.get() ?: run {
            toast("activity为空")
            return 0
        }

        return StatusBarUtil.getHeight(activity)
    }


    /**
     * 获取token
     */
    @JavascriptInterface
    fun getToken(): String {
        return AppData.getInstance().token
    }

    /**
     * 获取包名
     */
    @JavascriptInterface
    fun getPackageName(): String {
        return MyApplication.context.getPackageName()
    }

    /**
     * 获取用户手机号
     */
    @JavascriptInterface
    fun getUserPhoneNum(): String {
        return AppData.getInstance().mobile
    }

    /**
     * 支付
     */
    @JavascriptInterface
    fun pay(payInfo: String) {
        Log.e("devlog", "payInfo is $payInfo")
        if (TextUtils.isEmpty(payInfo)) {
            toast("payInfo为空")
            return
        }

        val activity = mActivityWeakReference.get() ?: run {
            toast("activity为空")
            return
        }

        // The cast inside the posted block below relies on this check having passed.
        if (activity !is IPayFun) {
            toast("activity不是IPayFun")
            return
        }

        // A parse exception becomes null, so malformed JSON ends at the same null check and toast
        // as a parse that yields nothing.
        val bean = try {
            GsonUtils.toBean(payInfo, PayInfoBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            toast("payInfo解析失败")
            null
        }

        if (bean == null) {
            toast("bean 为空")
            return
        }

        mMainHandler.post {
            (activity as IPayFun).pay(bean)
        }
    }

    private fun toast(msg: String) {
        mMainHandler.post {
            ToastUtil.showInMid(msg)
        }
    }


}
