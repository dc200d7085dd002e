/*
 * Exposes two suspend calls for rebinding the account phone. One asks the server to send a code to
 * a number. The other posts the old number, the new number and that code as a JSON body. Both run
 * inside the base repository's net block, which produces the returned result.
 */
package com.talmefen.app.phone.repository

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class ChangePhoneRepository : BaseRepository() {

    /**
     * 发送换绑手机验证码
     *
     * @param mobile 接收验证码的手机号
     */
    suspend fun sendVerificationCode(
        mobile: String
    ) = net {
        HttpRequestManger.apiService.sendChangePhoneVerificationCode(mobile)
    }

    /**
     * 更换绑定的手机号
     *
     * @param oldMobile 原手机号
     * @param newMobile 新手机号
     * @param code 验证码
     * @param iccid ICCID，为空时不传
     * @param sn 设备SN，为空时不传
     */
    suspend fun changeBindPhone(
        oldMobile: String,
        newMobile: String,
        code: String,
        iccid: String?,
        sn: String?
    ): RepResult<Any> {
        // 1. 创建JsonObject并添加参数
        val jsonObject = JsonObject().apply {
            addProperty("oldMobile", oldMobile)
            addProperty("newMobile", newMobile)
            addProperty("code", code)
            // Blank or null ICCID and SN are left out of the JSON entirely rather than sent as
            // empty strings.
            if (!iccid.isNullOrBlank()) {
                addProperty("iccid", iccid)
            }
            if (!sn.isNullOrBlank()) {
                addProperty("sn", sn)
            }
        }

        // 2. 转换为RequestBody
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )

        // 3. 发送请求
        return net {
            // The body is built before net runs, so only the request itself happens inside that
            // block.
            HttpRequestManger.apiService.changeBindPhone(requestBody)
        }
    }

}
