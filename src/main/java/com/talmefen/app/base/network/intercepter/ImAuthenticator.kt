/*
 * Signs each outgoing IM request and attaches identity headers before passing it on. AppData's
 * timestamp and a fresh nonce go to getSign with the POST body parsed as JSON or the GET query
 * parameters. Any other method is sent with an empty sign. Token, appId, package name and version
 * headers are added, plus grayversion in debug builds, and the response body is read fully and
 * rewrapped.
 */
package com.talmefen.app.base.network.intercepter

import android.text.TextUtils
import com.talmefen.app.BuildConfig
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.DebugEnvMgr
import com.talmefen.app.base.network.getRandomString
import com.talmefen.app.base.network.getSign
import com.milarix.basemvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 *
 * Description: IM Header拦截器
 *
 */
class ImAuthenticator : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val timeStamp = AppData.instance.timeStamp
        val nonce = getRandomString()
        var sign = ""
        when (request.method()) {
            "POST" -> {
                try {
                    // parseParams runs up to three times. A body reported as empty, or blank, is
                    // signed as {}. Text that JSONObject cannot parse lands in the catch and
                    // leaves sign empty.
                    sign = if (LogInterceptor.parseParams(request) != "Empty/Null json content") {
                        if (TextUtils.isEmpty(LogInterceptor.parseParams(request))) {
                            getSign(JSONObject(), nonce, timeStamp)
                        } else {
                            getSign(JSONObject(LogInterceptor.parseParams(request)), nonce, timeStamp)
                        }
                    } else {
                        getSign(JSONObject(), nonce, timeStamp)
                    }
                } catch (e: Exception) {
                    // 签名失败时使用空签名
                }
            }
            "GET" -> {
                val requestBuilder = request.url().newBuilder()
                val params = JSONObject()
                val httpUrl = requestBuilder.build()
                // 获取query参数的key
                val queryParamNames = httpUrl.queryParameterNames()
                // Each name takes its first value. A name with no value puts null, which org.json
                // treats as removing the key, so that name is left out of the signed params.
                for (queryParamName in queryParamNames) {
                    val queryParamValue = httpUrl.queryParameter(queryParamName)
                    params.put(queryParamName, queryParamValue)
                }
                sign = getSign(params, nonce, timeStamp)
            }
        }
        val appId = if (BuildConfig.MODE_DEBUG) "YOUR_DEBUG_APP_ID" else "YOUR_APP_ID"
        val requestBuilder = request.newBuilder()
            .header("token", AppData.instance.token)
            .header("appId", appId)
            .header("sign", sign)
            .addHeader("timestamp", timeStamp)
            .addHeader("nonce", nonce)
        requestBuilder.addHeader("appPackageName", MyApplication.context.packageName)
            .addHeader("version", "v3.0")
        if (BuildConfig.MODE_DEBUG) {
            requestBuilder.addHeader("grayversion", DebugEnvMgr.grayVersion)
        }
        val newRequest = requestBuilder
            .method(request.method(), request.body())
            .build()

        // string() reads the whole body into memory, and a new body with the same content type
        // replaces it.
        val response = chain.proceed(newRequest)
        return response.newBuilder()
            .body(
                ResponseBody.create(
                    response.body()?.contentType(),
                    response.body()?.string()
                )
            ).build()
    }
}
