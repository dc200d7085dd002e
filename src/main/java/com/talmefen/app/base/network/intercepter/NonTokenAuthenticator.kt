/*
 * Forwards each request unchanged apart from rebuilding it with its own method and body, then
 * reads the response body fully into memory and returns it wrapped in a new body with the same
 * content type.
 */
package com.talmefen.app.base.network.intercepter

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 *
 * Description: 无Token Header拦截器
 *
 */
class NonTokenAuthenticator : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
            .method(request.method(), request.body())
            .build()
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
