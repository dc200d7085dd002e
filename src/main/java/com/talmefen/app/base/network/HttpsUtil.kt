package com.talmefen.app.base.network

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The TLS set-up the Api classes give OkHttp: the platform's trusted certificates and host-name
 * check. The socket factory and the trust manager come from one SSLContext, as OkHttp requires.
 */
class HttpsUtil private constructor() {

    val x509TrustManager: X509TrustManager = TrustManagerFactory
        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()

    val sslSocketFactory: SSLSocketFactory = SSLContext.getInstance("TLS")
        .apply { init(null, arrayOf(x509TrustManager), null) }
        .socketFactory

    val hostnameVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    companion object {
        @get:JvmName("instanceValue")
        val instance: HttpsUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpsUtil() }

        @JvmStatic
        fun getInstance() = instance
    }
}
