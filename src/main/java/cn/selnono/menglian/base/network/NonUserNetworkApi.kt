/*
 * Sets up the client for requests made without a user token. It follows the same pattern as
 * NetworkApi, with its own lazy singleton, the same TLS settings, 30-second timeouts, Gson
 * converter and coroutine adapter. Two things differ: SignInterceptor runs first instead of
 * TokenAuthenticator, and every request gets a fresh "timestamp" parameter from AppData. Because
 * the interceptors run in the order they are added, the request passes through signing, then the
 * timestamp and other params, then headers, and then logging.
 */
package cn.selnono.menglian.base.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.milarix.basemvvm.network.CoroutineCallAdapterFactory
import com.milarix.basemvvm.network.interceptor.logging.LogInterceptor
import base.BaseNetworkApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import json.GsonFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ssl.SslHelper
import interceptor.HeaderInterceptor
import interceptor.ParamsInterceptor
import interceptor.SignInterceptor
import cn.selnono.menglian.base.MyApplication
import java.util.concurrent.TimeUnit

class NonUserNetworkApi : BaseNetworkApi() {

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NonUserNetworkApi()
        }
    }

    private val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(MyApplication.getContext()))
    }

    override fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // A new ParamsInterceptor is built inside the lambda on every request, so each call gets
        // the current time. For example, two calls a minute apart send two different timestamps,
        // whereas a builder made once would keep the value from when the client was set up.
        val paramsInterceptor = Interceptor { chain -> ParamsInterceptor.Builder().add("timestamp", AppData.instance.getTimeMillis2()).build().intercept(chain) }//添加请求参数
        // Runs first, so it sees the request before the timestamp parameter and the headers below
        // are added.
        builder.addInterceptor(SignInterceptor())
        builder.addInterceptor(paramsInterceptor)
        builder.addInterceptor(HeaderInterceptor())
        builder.addInterceptor(LogInterceptor())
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
