/*
 * Each request gets the Builder's parameters appended to its URL in the order they were added.
 * build copies the map, so later Builder calls do not change an interceptor already built.
 */
package com.talmefen.app.base.network.intercepter

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the query parameters given to its Builder to every request's URL.
 */
class BasicParamsInterceptor private constructor(private val queryParams: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (queryParams.isEmpty()) {
            return chain.proceed(request)
        }
        val url = request.url().newBuilder()
        // addQueryParameter appends even when the URL already has that name, so ?page=1 plus
        // page=2 sends both.
        queryParams.forEach { (key, value) -> url.addQueryParameter(key, value) }
        return chain.proceed(request.newBuilder().url(url.build()).build())
    }

    class Builder {
        private val queryParams = LinkedHashMap<String, String>()

        fun addQueryParam(key: String, value: String) = apply { queryParams[key] = value }

        fun build() = BasicParamsInterceptor(queryParams.toMap())
    }
}
