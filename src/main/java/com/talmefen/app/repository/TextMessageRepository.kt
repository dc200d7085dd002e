/*
 * Requests an SMS verification code for a phone number. The number goes to the API service inside
 * the base repository's net block, and the result comes back as a RepResult of Any.
 */
package com.talmefen.app.repository

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.utils.Utils
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

/**
 * 发送验证码相关
 * */
class TextMessageRepository: BaseRepository(){
    /**
     * 发送验证码
     * @param phoneNumber 手机号
     * */
    suspend fun sendVerificationCode(
        phoneNumber: String
    ): RepResult<Any> {

        val json = JsonObject()
        if (!Utils.isEmpty(phoneNumber)) {
            json.addProperty("mobile", phoneNumber)
        }

        // Any phoneNumber, even an empty one, reaches getSmsVerificationCode unchanged as the
        // call's only argument.
        return net {
            HttpRequestManger.apiService.getSmsVerificationCode(phoneNumber)
        }
    }

}
