/*
 * Maps exceptions thrown during a request to an AppException that carries a code and a message fit
 * for the user, keeping the original's toString as errorLog.
 */
package com.milarix.basemvvm.network

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * 把请求中抛出的异常换成带码和可显示提示的 [AppException]。
 */
object ExceptionHandle {

    const val UNKNOWN = "1000"
    const val PARSE_ERROR = "1001"
    const val NETWORK_ERROR = "1002"
    const val SSL_ERROR = "1004"
    const val TIMEOUT_ERROR = "1006"

    fun handleException(e: Throwable?): AppException {
        val log = e?.toString()
        // Checks run top to bottom. An AppException passes through unchanged, an HttpException
        // keeps its status as the code (404 gives "404"), and a null or unlisted exception gives
        // UNKNOWN.
        return when (e) {
            is AppException -> e
            is HttpException -> AppException(e.code().toString(), "网络连接错误，请稍后重试", log)
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                AppException(PARSE_ERROR, "解析错误，请稍后再试", log)
            is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时，请稍后重试", log)
            is ConnectException, is UnknownHostException ->
                AppException(NETWORK_ERROR, "网络连接错误，请稍后重试", log)
            is SSLException -> AppException(SSL_ERROR, "证书出错，请稍后再试", log)
            else -> AppException(UNKNOWN, "请求失败，请稍后再试", log)
        }
    }
}
