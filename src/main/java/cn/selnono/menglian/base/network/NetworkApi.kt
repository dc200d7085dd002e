/*
 * Sets up the OkHttp client and Retrofit builder for requests that carry the user's token, by
 * overriding BaseNetworkApi's two configuration hooks. OkHttp runs application interceptors in the
 * order they are added, so requests pass through TokenAuthenticator, then the params and header
 * interceptors, and finally logging. TLS settings come from SslHelper, and all timeouts are 30
 * seconds. Retrofit decodes responses with a Gson built by GsonFactory and exposes calls through a
 * coroutine call adapter.
 */
package cn.selnono.menglian.base.network

import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.base.network.intercepter.TokenAuthenticator
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.milarix.basemvvm.network.CoroutineCallAdapterFactory
import com.milarix.basemvvm.network.interceptor.logging.LogInterceptor
import base.BaseNetworkApi
import okhttp3.OkHttpClient
import json.GsonFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ssl.SslHelper
import interceptor.HeaderInterceptor
import interceptor.ParamsInterceptor
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    /**
     * The cookie jar keeps an in-memory SetCookieCache backed by SharedPreferences. It is created
     * on first access, so MyApplication.getContext() must already return a context at that point.
     */
    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(MyApplication.getContext()))
    }

    override fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Built once and shared by every request, with no extra parameters added here, unlike the
        // per-request builder in NonUserNetworkApi.
        val paramsInterceptor = ParamsInterceptor.Builder().build()
        builder.addInterceptor(TokenAuthenticator())
        builder.addInterceptor(paramsInterceptor)
        builder.addInterceptor(HeaderInterceptor())
        // Added last, so the logger sees the request after the token, params and header
        // interceptors have changed it.
        builder.addInterceptor(LogInterceptor())
        // The socket factory and the trust manager both come from the same SslHelper instance, so
        // they match each other.
        builder.sslSocketFactory(SslHelper.getInstance().getSocketFactory(), SslHelper.getInstance().getTrustManager())
        builder.hostnameVerifier(SslHelper.getInstance().getHostnameVerifier())
        builder.connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        return builder
    }

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonFactory().create()))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
        return builder
    }


}
