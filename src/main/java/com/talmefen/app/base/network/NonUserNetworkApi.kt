/*
 * Configures requests made without a login token: NonTokenAuthenticator replaces the token
 * interceptor, and a timestamp query parameter is added to every call. Like the other clients, it
 * fills BaseNetworkApi's builder hooks with logging, HttpsUtil TLS settings, 30-second timeouts, a
 * Gson converter and a coroutine call adapter. One shared instance is created lazily.
 */
package com.talmefen.app.base.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.intercepter.BaseUrlInterceptor
import com.talmefen.app.base.network.intercepter.BasicParamsInterceptor
import com.talmefen.app.base.network.intercepter.NonTokenAuthenticator
import com.milarix.basemvvm.network.BaseNetworkApi
import com.milarix.basemvvm.network.CoroutineCallAdapterFactory
import com.milarix.basemvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 未登录也不使用token这种方式
 */
class NonUserNetworkApi : BaseNetworkApi() {

    /**
     * Cookie持久化
     */
    val cookieJar: PersistentCookieJar by lazy {
        // Cookies persist across restarts via SharedPreferences; MyApplication.application must be
        // ready on first use.
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(MyApplication.application)
        )
    }

    /**
     * 配置OkHttp客户端
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 用户端参数处理
        val interceptor = Interceptor { chain ->
            BasicParamsInterceptor.Builder()
                .addQueryParam("timestamp", AppData.instance.timeStamp)
                .build().intercept(chain)
        }
        // The lambda above builds a new BasicParamsInterceptor on each request, so
        // AppData.instance.timeStamp is read per call, not frozen at client creation.
        builder.apply {
            // NonTokenAuthenticator is added first, ahead of the timestamp and parameter
            // interceptor.
            addInterceptor(NonTokenAuthenticator())
            // 拦截器
            addInterceptor(interceptor)
            // Interceptor order matters: the base URL step runs after the parameters are added,
            // and logging comes last.
            addInterceptor(BaseUrlInterceptor())
            addInterceptor(LogInterceptor())

            // https
            sslSocketFactory(
                HttpsUtil.getInstance().sslSocketFactory,
                HttpsUtil.getInstance().x509TrustManager
            )
            // The verifier and the socket settings share one HttpsUtil instance.
            hostnameVerifier(HttpsUtil.getInstance().hostnameVerifier)
            //  连接超时
            connectTimeout(30, TimeUnit.SECONDS)
            //  读取超时
            readTimeout(30, TimeUnit.SECONDS)
            //  写入超时
            writeTimeout(30, TimeUnit.SECONDS)
        }
        // The same builder object is returned after in-place changes.
        return builder
    }

    /**
     * Gson defaults mean no custom type adapters or naming policy.
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Retrofit2后面支持协程版本进行配置
        return builder.apply {
            // 增加返回值为Gson的支持(以实体类返回)
            addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            // 增加返回值为协程的支持
            addCallAdapterFactory(CoroutineCallAdapterFactory())
        }
    }

    // 使用伴生对象保证该类的实例在内存中只有一份
    companion object {
        /**
         * The synchronized lazy guarantees a single NonUserNetworkApi even with concurrent first
         * access.
         */
        val instance: NonUserNetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NonUserNetworkApi()
        }
    }
}
