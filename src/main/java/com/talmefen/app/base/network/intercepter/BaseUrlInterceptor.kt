package com.talmefen.app.base.network.intercepter

import com.milarix.basemvvm.util.LogUtils
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 *
 * Description: 拓展BaseUrl
 *
 */
class BaseUrlInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // 获取原始的原始的请求
        val originalRequest = chain.request()
        //获取老的url
        val oldUrl = originalRequest.url()
        var newUrl: HttpUrl
        //获取构建者
        val builder = originalRequest.newBuilder()
        //获取请求头信息
        val urlnameList = originalRequest.headers("urlname")
        //如果有这个header，先将配置的header删除,因此header仅用作app和okhttp之间使用
        if (urlnameList.size > 0) {
            //删除原有的值
            builder.removeHeader("urlname")
            // Only the first urlname value is used; removeHeader drops every copy, so none reach
            // the server.
            val urlname = urlnameList[0]
            // The urlname value is the base URL to use; a value that is no URL keeps the old one.
            val baseUrl = HttpUrl.parse(urlname) ?: oldUrl
            //重建新的HttpUrl，需要重新设置的url部分
            newUrl = oldUrl.newBuilder()
                //主机地址
                .scheme(baseUrl.scheme())
                .host(baseUrl.host())
                //端口
                .port(baseUrl.port())
                .build()
            LogUtils.debugInfo("Url", "intercept: $newUrl")
            // The rebuilt URL takes the scheme, host and port of that base URL, and keeps the path
            // and query from oldUrl.newBuilder().
            val newRequest = builder
                .url(newUrl)
                .build()
            return chain.proceed(newRequest)
        } else {
            // Requests without a urlname header pass through unchanged.
            return chain.proceed(originalRequest)
        }
    }
}
