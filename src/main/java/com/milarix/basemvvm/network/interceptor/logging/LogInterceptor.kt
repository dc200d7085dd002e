/*
 * OkHttp interceptor that logs each request and reply through LogUtils and records one timing
 * entry per request, whether it succeeds or fails.
 */
package com.milarix.basemvvm.network.interceptor.logging

import com.milarix.basemvvm.network.NetTimeStatistics
import com.milarix.basemvvm.network.RequestTimeItemBean
import com.milarix.basemvvm.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Request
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
        // Bodies over 64 KiB, or of unknown length (-1), are logged only as a byte count, so large
        // uploads are not read into memory.
        val requestBody = request.body()?.let { body ->
            if (body.contentLength() in 0..MAX_LOG_BYTES) parseParams(request) else "(${body.contentLength()} bytes)"
        } ?: ""
        LogUtils.debugInfo(TAG, "--> ${request.method()} ${request.url()} $requestBody")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            // A transport failure counts as a failed request with the time spent so far, then is
            // rethrown unchanged.
            NetTimeStatistics.record(RequestTimeItemBean(false, partUrl, (System.nanoTime() - start) / 1_000_000))
            LogUtils.debugInfo(TAG, "<-- HTTP FAILED ${request.url()}: $e")
            throw e
        }
        // Converts nanoseconds to whole milliseconds; for example, 2_500_000 ns gives 2 ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        // Success here means an HTTP 2xx status.
        NetTimeStatistics.record(RequestTimeItemBean(response.isSuccessful, partUrl, tookMs))
        // peekBody copies at most 64 KiB and leaves the real body unread for the caller.
        val body = response.peekBody(MAX_LOG_BYTES).string()
        LogUtils.debugInfo(TAG, "<-- ${response.code()} ${request.url()} (${tookMs}ms) $body")
        return response
    }

    companion object {
        private const val TAG = "LogInterceptor"
        private const val MAX_LOG_BYTES = 64 * 1024L

        /**
         * 请求体的文字；没有请求体时为 "Empty/Null json content"
         */
        @JvmStatic
        fun parseParams(request: Request): String {
            val body = request.body() ?: return "Empty/Null json content"
            val buffer = Buffer()
            body.writeTo(buffer)
            // Uses the Content-Type charset, or UTF-8 if there is none.
            return buffer.readString(body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8)
        }
    }
}
