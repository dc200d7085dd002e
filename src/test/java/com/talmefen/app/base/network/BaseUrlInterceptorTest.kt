/*
 * Builds an OkHttp client whose first interceptor is BaseUrlInterceptor and whose second records
 * the request and answers 200 without any network. It then checks the URL the recorded request
 * carries.
 */
package com.talmefen.app.base.network

import com.talmefen.app.base.network.intercepter.BaseUrlInterceptor
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A request's urlname header picks the base URL the request goes to. */
@RunWith(RobolectricTestRunner::class)
class BaseUrlInterceptorTest {

    @Test
    fun urlnameHeaderSendsTheRequestToThatBaseUrl() {
        var sent: Request? = null
        // Order matters: the recording interceptor comes after BaseUrlInterceptor, so it sees the
        // rewritten request.
        val client = OkHttpClient.Builder()
            .addInterceptor(BaseUrlInterceptor())
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build()
            }
            .build()

        client.newCall(
            Request.Builder().url("https://api.app.example/card/list?page=2")
                .header("urlname", "http://im.app.example:8081/").build()
        ).execute().close()

        // Scheme, host and port come from the urlname header, while the path /card/list and the
        // query page=2 are kept from the original URL.
        assertEquals(HttpUrl.parse("http://im.app.example:8081/card/list?page=2"), sent!!.url())
    }
}
