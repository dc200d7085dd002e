/*
 * Sends a mobile number and its push token to the server so the backend can link the two. The
 * values are packed into a JSON request body, and the request runs inside the base repository's
 * net block.
 */
package com.talmefen.app.repository

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 推送相关
 * */
class PushRepository : BaseRepository() {
    /**
     * 更新推送信息
     * */
    suspend fun updateAppPushInfo(
        mobile: String,
        pushToken: String
    ): RepResult<Any> {
        val json = JsonObject()
        json.addProperty("mobile", mobile)
        // The token is stored under the key pushAppToken, not pushToken, so the server sees
        // {"mobile":"m","pushAppToken":"t"}.
        json.addProperty("pushAppToken", pushToken)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json.toString()
        )
        // The call runs inside net, and its value is returned as this method's RepResult.
        return net {
            HttpRequestManger.apiService.updateAppPushInfo(body)
        }
    }
}
