/*
 * Configures the OkHttp client and the Retrofit builder used for IM requests, as a lazily created
 * singleton built on BaseNetworkApi. The client gets authentication, fixed-parameter, base URL and
 * logging interceptors, an SSL setup from HttpsUtil and 30-second timeouts. Retrofit gets Gson
 * conversion and a coroutine call adapter.
 */
package com.talmefen.app.base.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.intercepter.BaseUrlInterceptor
import com.talmefen.app.base.network.intercepter.BasicParamsInterceptor
import com.talmefen.app.base.network.intercepter.ImAuthenticator
import com.milarix.basemvvm.network.BaseNetworkApi
import com.milarix.basemvvm.network.CoroutineCallAdapterFactory
import com.milarix.basemvvm.network.interceptor.logging.LogInterceptor
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ImNetworkApi : BaseNetworkApi() {

    companion object {
        val instance: ImNetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImNetworkApi() }
    }

    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(MyApplication.application)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val fixedParamsInterceptor = BasicParamsInterceptor.Builder().build()
        // Application interceptors run in the order they are added, so logging comes last and
        // records each request after the authentication, fixed-parameter and base URL changes are
        // applied.
        builder.addInterceptor(ImAuthenticator())
        builder.addInterceptor(fixedParamsInterceptor)
        builder.addInterceptor(BaseUrlInterceptor())
        builder.addInterceptor(LogInterceptor())
        // The socket factory, the trust manager and the hostname verifier all come from the same
        // HttpsUtil instance.
        builder.sslSocketFactory(
            HttpsUtil.getInstance().sslSocketFactory,
            HttpsUtil.getInstance().x509TrustManager
        )
        builder.hostnameVerifier(HttpsUtil.getInstance().hostnameVerifier);

        //设置超时
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Response bodies are parsed by a Gson instance with default settings.
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }
}
