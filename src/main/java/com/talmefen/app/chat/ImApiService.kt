/*
 * Declares the Retrofit endpoints of the chat service: app info, the session setting that
 * SocketManager later connects with, file upload, and reading and saving satisfaction ratings.
 * Each call is a suspend function whose payload comes wrapped in ImApiResponse.
 */
package com.talmefen.app.chat

import com.talmefen.app.chat.bean.EvaluateBean
import com.talmefen.app.chat.bean.EvaluateHistoryBean
import com.talmefen.app.chat.bean.ImAppInfo
import com.talmefen.app.chat.bean.ImSettingBean
import com.talmefen.app.chat.bean.ImUploadBean
import com.talmefen.app.data.bean.ImApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ImApiService {

    @GET("im/system/api/im/app/info/fromApp")
    suspend fun getAppInfo(): ImApiResponse<ImAppInfo>

    /**
     * All four identifiers go as query parameters, so each must be non-null at the call site.
     */
    @GET("im/system/api/im/init/setting")
    suspend fun getSetting(
        @Query("appid") appId: String,
        @Query("clientId") clientId: String,
        @Query("phone") phone: String,
        @Query("iccid") iccid: String
    ): ImApiResponse<ImSettingBean>

    /**
     * The file travels as a single multipart part, while code goes in the query string.
     */
    @Multipart
    @POST("im/system/api/im/upload")
    suspend fun uploadFile(
        @Query("code") code: String,
        @Part body: MultipartBody.Part
    ): ImApiResponse<ImUploadBean>

    @GET("im/system/api/im/satisfaction")
    suspend fun getEvaluateHistory(@Query("visitorId") visitorId: String): ImApiResponse<EvaluateHistoryBean>

    @GET("im/system/api/im/satisfactionType")
    suspend fun getEvaluateType(): ImApiResponse<List<EvaluateBean>>

    /**
     * Posts a rating from a prebuilt request body, and the response payload is left untyped.
     */
    @POST("im/system/api/im/satisfaction")
    suspend fun saveEvaluateResult(@Body body: RequestBody): ImApiResponse<Any>
}
