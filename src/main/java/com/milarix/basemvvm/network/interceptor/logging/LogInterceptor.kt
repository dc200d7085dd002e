package com.milarix.basemvvm.network.interceptor.logging

import com.milarix.basemvvm.network.NetTimeStatistics
import com.milarix.basemvvm.network.RequestTimeItemBean
import com.milarix.basemvvm.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException

/**
 * 打印请求与返回，并把每个请求的耗时记入 [NetTimeStatistics]。
 */
class LogInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val partUrl = request.url().encodedPath()
        val requestBody = request.body()?.let { body ->
            if (body.contentLength() in 0..MAX_LOG_BYTES) {
                Buffer().also { body.writeTo(it) }.readUtf8()
            } else {
                "(${body.contentLength()} bytes)"
            }
        } ?: ""
        LogUtils.debugInfo(TAG, "--> ${request.method()} ${request.url()} $requestBody")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            NetTimeStatistics.record(RequestTimeItemBean(false, partUrl, (System.nanoTime() - start) / 1_000_000))
            LogUtils.debugInfo(TAG, "<-- HTTP FAILED ${request.url()}: $e")
            throw e
        }
        val tookMs = (System.nanoTime() - start) / 1_000_000
        NetTimeStatistics.record(RequestTimeItemBean(response.isSuccessful, partUrl, tookMs))
        val body = response.peekBody(MAX_LOG_BYTES).string()
        LogUtils.debugInfo(TAG, "<-- ${response.code()} ${request.url()} (${tookMs}ms) $body")
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
        const val MAX_LOG_BYTES = 64 * 1024L
    }
}
