/*
 * Holds one lazily built service object per network client. NetworkApi, LongTimeNetworkApi,
 * NonUserNetworkApi and VersionNetworkApi each build an ApiService against baseUrl, while
 * ImNetworkApi builds an ImApiService against imBaseUrl. Each one is created on first access under
 * a synchronized lazy, so concurrent first callers share one instance and nothing is built until
 * it is used.
 */
package com.talmefen.app.data.repository.request

import com.talmefen.app.base.network.ApiService
import com.talmefen.app.base.network.HttpConstant
import com.talmefen.app.base.network.ImNetworkApi
import com.talmefen.app.base.network.LongTimeNetworkApi
import com.talmefen.app.base.network.NetworkApi
import com.talmefen.app.base.network.NonUserNetworkApi
import com.talmefen.app.base.network.VersionNetworkApi
import com.talmefen.app.chat.ImApiService

class HttpRequestManger {

    companion object {
        val instance: HttpRequestManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpRequestManger()
        }

        /**
         * Renaming the JVM getter avoids a clash with the explicit getApiService function below,
         * which Java callers reach as a static method; api() returns the same object.
         */
        @get:JvmName("apiServiceValue")
        val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi.instance.getApi(ApiService::class.java, HttpConstant.baseUrl)
        }

        @JvmStatic
        fun getApiService() = apiService

        @JvmStatic
        fun api() = apiService

        val longTimeApiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LongTimeNetworkApi.instance.getApi(ApiService::class.java, HttpConstant.baseUrl)
        }

        val nonApiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NonUserNetworkApi.instance.getApi(ApiService::class.java, HttpConstant.baseUrl)
        }

        /**
         * Renamed for the same reason as apiService, so getImApiService can exist as a static
         * function.
         */
        @get:JvmName("imApiServiceValue")
        val imApiService: ImApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ImNetworkApi.instance.getApi(ImApiService::class.java, HttpConstant.imBaseUrl)
        }

        @JvmStatic
        fun getImApiService() = imApiService

        val versionApiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VersionNetworkApi.instance.getApi(ApiService::class.java, HttpConstant.baseUrl)
        }

    }
}
