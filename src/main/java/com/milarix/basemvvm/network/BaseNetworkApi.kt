/*
 * Template for building Retrofit services: subclasses supply OkHttp and Retrofit settings, and
 * getApi combines them with a base URL into a service implementation.
 */
package com.milarix.basemvvm.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 网络请求构建基类：子类配置 OkHttp 与 Retrofit，[getApi] 据此造出接口服务。
 */
abstract class BaseNetworkApi {

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
        // The subclass's builder hook runs after the base URL and client are set, so it may change
        // either.
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    /**
     * 配置 http（拦截器、超时、证书等）
     */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /**
     * 配置 retrofit（转换器、调用适配器）
     */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /**
     * 每次造服务时按子类的配置造一个客户端
     */
    private val okHttpClient: OkHttpClient
        get() = setHttpClientBuilder(OkHttpClient.Builder()).build()
}
