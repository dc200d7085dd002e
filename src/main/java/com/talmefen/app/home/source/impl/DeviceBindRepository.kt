/*
 * Binds a device identified by a serial number. bindCard posts a JSON body to the device-bind
 * endpoint through the inherited net wrapper, then wraps a success as a BindResult. That result
 * carries the server's device flag and the number that was passed in. The check methods send no
 * request and return a success holding null, so callers get no dialog or check data from this
 * class.
 */
package com.talmefen.app.home.source.impl

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.BindCheckCRATNDialogBean
import com.talmefen.app.home.bean.BindCheckDialogBean
import com.talmefen.app.home.bean.BindResult
import com.talmefen.app.home.source.IBindCard
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class DeviceBindRepository : BaseRepository(), IBindCard {
    override suspend fun bindCard(cardNum: String, phoneNumber: String): RepResult<BindResult> {
        val reqBody = JsonObject()
        // The keys here are sn and mobile, while the SIM variant sends iccid and tel to a
        // different endpoint.
        reqBody.addProperty("sn", cardNum)
        reqBody.addProperty("mobile", phoneNumber)

        val requestBody: RequestBody = reqBody.toString().let {
            RequestBody.create(MediaType.parse("application/json"), it)
        }

        return net {
            HttpRequestManger.apiService.deviceBind(requestBody)
        }.run {
            // A missing payload gives acwDevice false. num is always the caller's cardNum and
            // never a value from the server.
            when (this) {
                is RepResult.Success -> RepResult.Success(
                    BindResult(
                        acwDevice = this.data?.acwDevice() ?: false,
                        num = cardNum
                    )
                )

                is RepResult.Error -> {
                    // The error result is passed through unchanged, so callers see the failure
                    // from net as it came.
                    this
                }
            }
        }
    }

    override suspend fun checkDialogWhenBind(iccid: String): RepResult<BindCheckDialogBean?> {
        //直接返回null
        return RepResult.Success(null)
    }

    override suspend fun checkCRATNDialog(
        iccid: String,
        brand: String,
        phoneModel: String,
        version: String
    ): RepResult<BindCheckCRATNDialogBean?> {
        // No request is made, and the four arguments are ignored.
        return RepResult.Success(null)
    }

    override suspend fun checkBind(cardNum: String): RepResult<*> {
        //直接返回null
        return RepResult.Success(null)
    }
}
