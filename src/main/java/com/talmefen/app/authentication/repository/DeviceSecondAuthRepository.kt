/*
 * Wraps the server calls for a device's second authentication: a MAC lookup by ICCID or serial
 * number, the list of ICCIDs still needing authentication with a tip, an SMS code request and the
 * final commit. Each method runs its service call inside the inherited net block, which returns a
 * RepResult. The two POST methods first build a JSON body from their DTO.
 */
package com.talmefen.app.authentication.repository

import com.google.gson.JsonObject
import com.talmefen.app.authentication.bean.CardWirelessAuthedListResultVO
import com.talmefen.app.authentication.bean.MacResultVO
import com.talmefen.app.authentication.bean.SendWirelessAuthCodeDTO
import com.talmefen.app.authentication.bean.WirelessCommitDTO
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class DeviceSecondAuthRepository : BaseRepository() {


    /**
     * Both arguments go to the service unchanged, as they also do in getNeedAuthedIccidListAndTip.
     */
    suspend fun getMacByIccidOrSn(
        iccidOrSn: String,
        device: Boolean
    ): RepResult<MacResultVO> = net {
        HttpRequestManger.apiService.getMacByIccidOrSn(iccidOrSn, device)
    }

    suspend fun sendSmsCode(bean: SendWirelessAuthCodeDTO): RepResult<String> {
        // Gson's addProperty stores a null String as JsonNull, so a missing DTO field is still
        // sent, with the value null.
        val params = JsonObject().also {
            it.addProperty("mac", bean.mac)
            it.addProperty("terminalMac", bean.terminalMac)
            it.addProperty("phoneNum", bean.phoneNum)
            it.addProperty("iccid", bean.iccid)
        }
        // The body is serialized once, outside net, so only the service call runs inside it.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            params.toString()
        )
        return net {
            HttpRequestManger.apiService.deviceSecondAuthSendSmsCode(requestBody)
        }
    }

    /**
     * The result is typed Any, so callers can rely only on whether the RepResult succeeded.
     */
    suspend fun commit(bean: WirelessCommitDTO): RepResult<Any> {
        val param = JsonObject().also {
            it.addProperty("certificate", bean.certificate)
            it.addProperty("verifyCode", bean.verifyCode)
            it.addProperty("iccidOrSn", bean.iccidOrSn)
            it.addProperty("mac", bean.mac)
            it.addProperty("terminalMac", bean.terminalMac)
            it.addProperty("device", bean.device)
            it.addProperty("authIccid", bean.authIccid)
        }
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            param.toString()
        )
        return net {
            HttpRequestManger.apiService.deviceSecondAuthCommit(requestBody)
        }
    }

    suspend fun getNeedAuthedIccidListAndTip(
        iccidOrSn: String,
        device: Boolean,
    ): RepResult<CardWirelessAuthedListResultVO> = net {
        HttpRequestManger.apiService.getNeedAuthedIccidListAndTip(iccidOrSn, device)
    }

}
