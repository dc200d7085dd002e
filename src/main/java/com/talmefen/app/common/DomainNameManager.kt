/*
 * Finds a reachable API host and points HttpConstant's base URL at it. check runs checkInternal on
 * the IO dispatcher. checkInternal first checks connectivity, then on Android Q and above pings
 * Baidu, then probes the cached or default host and falls back through mDomainList. The first host
 * that answers is kept in mReachableDomain and saved in MMKV under "domain". check then builds the
 * base URL from getDomain and, unless a usable host was found, shows the result's tip as a toast
 * on the main thread.
 */
package com.talmefen.app.common

import android.os.Build
import android.text.TextUtils
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.HttpConstant
import com.talmefen.app.base.network.NetWorkUtil
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

object DomainNameManager {

    /**
     * Host that last passed a probe; empty means none confirmed yet, and getDomain then falls back
     * to the default host.
     */
    private var mReachableDomain = ""

    private const val mDefaultDomain = "api.app.primary.example"
    private const val mBaiduDomain = "www.baidu.com"

    private val mDomainList = listOf(mDefaultDomain, "api.app.secondary.example", "api.app.tertiary.example")
    /**
     * Connect, read and write each time out after 4 seconds, which bounds how long any one host
     * probe can block the IO thread.
     */
    private val mClient: OkHttpClient = OkHttpClient()
        .newBuilder()
        .connectTimeout(4, TimeUnit.SECONDS)
        .readTimeout(4, TimeUnit.SECONDS)
        .writeTimeout(4, TimeUnit.SECONDS)
        .build()

    suspend fun check(): DomainCheckType {
        val res = withContext(Dispatchers.IO) {
            val checkRes = checkInternal()
            //设置域名
            HttpConstant.setBaseUrl("https://${getDomain()}/")
            return@withContext checkRes
        }
        //如果域名不可用，弹提示
        if (res != DomainCheckType.NET_USABLE_DOMAIN) {
            // Toasts have to be shown from the main thread, while the check itself ran on IO.
            withContext(Dispatchers.Main) {
                ToastUtil.showInMid(res.tips)
            }
        }
        return res
    }

    private fun checkInternal(): DomainCheckType {
        //无网直接返回
        if (!NetWorkUtil.isNetConnection(MyApplication.context)) {
            mReachableDomain = ""
            return DomainCheckType.NET_UN_CONNECTION
        }
        //百度ping不通
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!NetWorkUtil.ping(mBaiduDomain)) {
                return DomainCheckType.NET_UN_REACHABLE
            }
        }
        var domain = mDefaultDomain
        val cache = MmkvUtil.decodeString("domain")
        //如果存在域名缓存，用缓存的
        if (!TextUtils.isEmpty(cache)) {
            // TextUtils.isEmpty returned false, so cache is non-null here.
            domain = cache!!
        }
        //先访问缓存或默认域名
        var isOK = httpIsOk(domain)
        if (isOK) {
            mReachableDomain = domain
            //如果与缓存不同，更新缓存
            if (domain != cache) {
                MmkvUtil.encode("domain", domain)
            }
            //可用域名
            return DomainCheckType.NET_USABLE_DOMAIN
        } else {
            //不可用，遍历
            for (one in mDomainList) {
                //跳过已测的
                if (one == domain) {
                    // Skips the host already probed above, so no host is requested twice in one
                    // check.
                    continue
                }
                isOK = httpIsOk(one)
                //可用的域名
                if (isOK) {
                    mReachableDomain = one
                    //更新域名
                    MmkvUtil.encode("domain", one)
                    return DomainCheckType.NET_USABLE_DOMAIN
                }
            }
        }
        return DomainCheckType.NET_UN_USABLE_DOMAIN
    }

    private fun getDomain(): String {
        if (TextUtils.isEmpty(mReachableDomain)) {
            return mDefaultDomain
        }
        return mReachableDomain
    }

    private fun httpIsOk(domain: String): Boolean {
        // A host counts as usable only if this GET returns status 200. Any exception, such as a
        // timeout or DNS failure, leaves the result false.
        val url = "https://${domain}/appConfig/test/info"
        val req: Request = Request.Builder()
            .url(url)
            .get()
            .build()
        var isOk = false
        try {
            val res = mClient.newCall(req).execute()
            if (res.code() == 200) {
                isOk = true
            }
            // Closes the response to release its connection back to the client.
            res.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isOk
    }
}
