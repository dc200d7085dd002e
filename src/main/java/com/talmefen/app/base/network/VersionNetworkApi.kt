/*
 * Supplies one shared API object whose two overridden builder hooks set up OkHttp with four
 * interceptors, HttpsUtil's TLS factory, trust manager and hostname verifier, and 5-second
 * timeouts, and set up Retrofit with Gson conversion and a coroutine call adapter.
 */
package com.talmefen.app.base.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.intercepter.BaseUrlInterceptor
import com.talmefen.app.base.network.intercepter.BasicParamsInterceptor
import com.talmefen.app.base.network.intercepter.TokenAuthenticator
import com.milarix.basemvvm.network.BaseNetworkApi
import com.milarix.basemvvm.network.CoroutineCallAdapterFactory
import com.milarix.basemvvm.network.interceptor.logging.LogInterceptor
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class VersionNetworkApi : BaseNetworkApi() {

    companion object {
        /**
         * SYNCHRONIZED mode lets concurrent first callers share one instance instead of each
         * creating their own.
         */
        val instance: VersionNetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VersionNetworkApi()
        }
    }

    val cookieJar by lazy {
        // Cookies live in memory in SetCookieCache and are stored through
        // SharedPrefsCookiePersistor, which needs the application context when this property is
        // first read.
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(
                MyApplication.application
            )
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val basicParamsInterceptor = BasicParamsInterceptor.Builder().build()
        // OkHttp runs application interceptors in the order they are added, so TokenAuthenticator
        // sees each request first and LogInterceptor sees it last.
        builder.addInterceptor(TokenAuthenticator())
        builder.addInterceptor(basicParamsInterceptor).addInterceptor(BaseUrlInterceptor())
            .addInterceptor(LogInterceptor())
        builder.sslSocketFactory(
            HttpsUtil.instance.sslSocketFactory,
            HttpsUtil.instance.x509TrustManager
        )
        builder.hostnameVerifier(HttpsUtil.instance.hostnameVerifier)
        // Connect, read and write each get their own 5-second limit, and going past any one of
        // them fails the call with a timeout.
        builder.connectTimeout(5, TimeUnit.SECONDS)
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }

}
