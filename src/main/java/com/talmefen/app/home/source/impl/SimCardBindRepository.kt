/*
 * Binds SIM cards keyed by ICCID, with each method sending one request through the inherited net
 * wrapper. checkBind uses Gson to serialise a CheckBindReqBean holding the ICCID and the device's
 * network interface IP list. checkDialogWhenBind passes the ICCID as a call argument, while
 * checkCRATNDialog and bindCard build a JsonObject body by hand. Only bindCard reshapes the reply.
 * No state is kept between calls.
 */
package com.talmefen.app.home.source.impl

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.BindCheckCRATNDialogBean
import com.talmefen.app.home.bean.BindCheckDialogBean
import com.talmefen.app.home.bean.BindResult
import com.talmefen.app.home.bean.CheckBindReqBean
import com.talmefen.app.home.source.IBindCard
import com.talmefen.app.utils.NetUtil
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class SimCardBindRepository : BaseRepository(), IBindCard {
    override suspend fun checkBind(cardNum: String): RepResult<*> {
        // The IP list is read at call time, so each check reports the interfaces present when it
        // runs.
        val req =
            CheckBindReqBean(iccid = cardNum, NetUtil.getAllNetworkInterfaceIpList())
        val json = Gson().toJson(req)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json"), json)
        return net {
            HttpRequestManger.apiService.checkBindV2(body)
        }
    }

    /**
     * The result from net is returned as is. Unlike the device variant, a real request is made,
     * and the result type is non-nullable.
     */
    override suspend fun checkDialogWhenBind(iccid: String): RepResult<BindCheckDialogBean> =
        net {
            HttpRequestManger.apiService.checkDialogWhenBind(iccid = iccid)
        }

    override suspend fun checkCRATNDialog(
        iccid: String, brand: String, phoneModel: String, version: String
    ): RepResult<BindCheckCRATNDialogBean> {
        val reqBody = JsonObject()
        // All four values are sent as JSON string properties under these exact keys.
        reqBody.addProperty("iccid", iccid)
        reqBody.addProperty("brand", brand)
        reqBody.addProperty("phoneModel", phoneModel)
        reqBody.addProperty("version", version)

        val requestBody: RequestBody = reqBody.toString().let {
            RequestBody.create(MediaType.parse("application/json"), it)
        }

        return net {
            HttpRequestManger.apiService.checkCRATNDialog(requestBody)
        }
    }

    override suspend fun bindCard(cardNum: String, phoneNumber: String): RepResult<BindResult> {
        val reqBody = JsonObject()
        reqBody.addProperty("iccid", cardNum)
        reqBody.addProperty("tel", phoneNumber)

        val requestBody: RequestBody = reqBody.toString().run {
            RequestBody.create(MediaType.parse("application/json"), this)
        }

        return net {
            HttpRequestManger.apiService.bind(requestBody)
        }.run {
            // num is taken from the server's returned data rather than from the cardNum argument.
            // acwDevice is fixed at false for SIM cards, and errors pass through unchanged.
            when (this) {
                is RepResult.Success -> {
                    RepResult.Success(
                        BindResult(acwDevice = false, num = this.data)
                    )
                }

                is RepResult.Error -> this
            }

        }
    }
}
