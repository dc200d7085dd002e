/*
 * Adds signing and authentication headers to each request that passes through an OkHttp chain,
 * then inspects the reply for an expired-token code. intercept builds a signature from the POST
 * JSON body or the GET query parameters, attaches it with a fresh timestamp and nonce, and
 * proceeds. If the body reports code 401, requestNewToken blocks while a refresh call stores a new
 * token in AppData, and the request is sent once more with that token. Otherwise the consumed body
 * is rebuilt into the returned response.
 */
package cn.selnono.menglian.base.network.intercepter

import android.text.TextUtils
import api.SignUtils
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.data.bean.ApiResponse
import cn.selnono.menglian.login.bean.TokenBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.network.interceptor.logging.LogInterceptor
import eventbus.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logger.LogUtils
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import util.SpStore
import util.fromJson
import java.io.IOException

class TokenAuthenticator : Interceptor {
    // 同步刷新Token，返回值始终为空字符串
    fun requestNewToken(block: suspend () -> ApiResponse<TokenBean>): String {
        try {
            // runBlocking holds the calling OkHttp thread until the refresh block and its success
            // or failure handling have finished.
            runBlocking(Dispatchers.IO) {
                runCatching {
                    //请求体
                    block()
                }.onSuccess { data ->
                    //请求成功
                    runBlocking(Dispatchers.Main) {
                        // The token is written on the main dispatcher, and a null token leaves the
                        // previously held value unchanged.
                        val token = data.responseData.token
                        if (token != null) {
                            AppData.instance.token = token
                        }
                    }
                }.onFailure { e ->
                    //捕获异常，
                    LogUtils.log("222 :" + e.message)
                    // A thrown refresh call posts 0 on the "start_login" event channel and leaves
                    // the stored token as it was.
                    runBlocking {
                        EventBus.getInstance().with("start_login").setValue(0)
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions escaping runBlocking are only logged, so intercept still goes on to its
            // retry.
            LogUtils.logWithTag("getNewToken", "data ee :" + e)
        }
        return ""
    }

    /**
     * 判断 Token是否过期
     *
     * @param tokenResponse
     * @return true:Token过期 false:Token未过期
     */
    fun isTokenExpired(tokenResponse: String?): Boolean {
        // A null or empty body does not count as expired.
        if (tokenResponse == null || tokenResponse.isEmpty()) {
            return false
        }
        try {
            LogUtils.logWithTag("getNewToken", "isTokenExpired token code" + tokenResponse)
            // Only the code field decides the result: {"code":401,...} gives true, and
            // {"code":200,...} gives false.
            val response = fromJson(tokenResponse, ApiResponse::class.java)
            val code = response.code
            return 401 == code
        } catch (e: Exception) {
            // A body that is not parseable JSON is logged and treated as not expired.
            LogUtils.logWithTag("getNewToken", "responseBody" + tokenResponse)
            e.printStackTrace()
        }
        return false

    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // The timestamp and nonce are made once per call and go into both the sign and the
        // headers, so the server can recompute the sign from them.
        val timestamp: String = AppData.instance.getTimeMillis2
        val nonce: String = SignUtils.createNonce()
        var sign = ""
        val builder: Request.Builder = originalRequest.newBuilder()
        // Methods other than POST and GET are sent with an empty sign.
        when (originalRequest.method()) {
            "POST" -> {
                try {
                    // An empty body, or the placeholder text parseParams returns for one, is
                    // signed as an empty JSON object.
                    val jsonObject: JSONObject = if ("Empty/Null json content" == LogInterceptor.parseParams(originalRequest) || TextUtils.isEmpty(LogInterceptor.parseParams(originalRequest))) {
                        JSONObject()
                    } else {
                        JSONObject(LogInterceptor.parseParams(originalRequest))
                    }
                    // If the body is not valid JSON, sign stays "" and the request is still sent.
                    sign = SignUtils.createSign(jsonObject, nonce, timestamp)
                }catch (e:Exception){
                    //这里忽略
                }
            }

            "GET" -> {
                val originalBuilder: HttpUrl.Builder = originalRequest.url().newBuilder()
                val originalUrl: HttpUrl = originalBuilder.build()
                val nameList: Set<String> = originalUrl.queryParameterNames()
                val jsonObject = JSONObject()
                for (name in nameList) {
                    // For a name that repeats, queryParameter returns only its first value, so
                    // only that value is signed.
                    val value = originalUrl.queryParameter(name)
                    jsonObject.put(name, value)
                }
                sign = SignUtils.createSign(jsonObject, nonce, timestamp)
            }
        }
        builder.method(originalRequest.method(), originalRequest.body())
        val headerToken = SpStore.getString("token")
        // header replaces any existing token header, and its value comes from SpStore rather than
        // AppData.
        builder.header("token", headerToken)
        builder.header("appId", AppData.instance.appKey)
        builder.header("sign", sign)
        // addHeader appends, so a header of the same name already on the request would be sent
        // twice.
        builder.addHeader("timestamp", timestamp)
        builder.addHeader("nonce", nonce)
        builder.addHeader("appPackageName", "cn.selnono.menglian")
        builder.addHeader("version", "v3.0")
        val request = builder.build()
        val response: Response = chain.proceed(request)
        val responseBody: ResponseBody? = response.body()
        val mediaType: MediaType? = responseBody?.contentType()
        // string() consumes the body, which is why the normal path below rebuilds it from this
        // string.
        val responseBodyString: String? = responseBody?.string()
 //token 过期
        if (isTokenExpired(responseBodyString)) {
            // The refresh is awaited, so the retry below reads the token AppData holds after it.
            requestNewToken { HttpRequestManger.apiService.refreshToken() }
            // The first response is dropped, and the retry's response is returned as-is without
            // being checked for 401 again.
            LogUtils.logWithTag("getNewToken", "44444 :" + AppData.instance.token)
            //使用新的Token，创建新的请求
            val newRequest: Request =
                request.newBuilder().header("token",AppData.instance.token).build()
            // 重新请求
            return chain.proceed(newRequest)
        }
        // The same media type and the already-read text are wrapped in a new body so callers can
        // still read it.
        return response.newBuilder()
            .body(ResponseBody.create(mediaType, responseBodyString))
            .build()
    }

}
