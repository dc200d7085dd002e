/*
 * Provides suspending backend calls for devices identified by an `sn`. Each method takes one call
 * from `HttpRequestManger.getApiService()`, runs it through the inherited `net` wrapper and
 * returns the `RepResult` that `net` yields. The class keeps no state between calls.
 */
package com.talmefen.app.card.repository

import android.text.TextUtils
import com.google.gson.JsonObject
import com.talmefen.app.card.bean.EmptyDeviceInfoConfigBean
import com.talmefen.app.card.bean.EmptyFlagBean
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class ACWRepository : BaseRepository() {

    /**
     * 智能柜运营状态——点击电池时，记录状态
     */
    suspend fun deviceSaveClickRecord(sn: String?, deviceProvince: String?, batteryClickSign: String): RepResult<Any> {
        val jsonObject = com.google.gson.JsonObject()
        jsonObject.addProperty("sn", sn)
        // `deviceProvince` is omitted when null or empty, so the key is absent from the request
        // rather than sent blank.
        if(!TextUtils.isEmpty(deviceProvince))
            jsonObject.addProperty("deviceProvince", deviceProvince)
        jsonObject.addProperty("batteryClickSign", batteryClickSign)
        // The body is the JSON text of `jsonObject`, with keys in the order they were added. For
        // example, an empty province gives `{"sn":"A1","batteryClickSign":"1"}`.
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        return net { HttpRequestManger.getApiService().deviceSaveClickRecord(body) }
    }

    /**
     * 写卡
     */
    suspend fun writeDeviceCard(sn: String): RepResult<Any> {
        // Unlike the click record above, `sn` goes straight to the service method with no JSON
        // body.
        return net { HttpRequestManger.getApiService().writeDeviceCard(sn) }
    }

    /**
     * 查询设备绑定状态 判断
     */
    suspend fun acwCheckBind(sn: String): RepResult<Boolean> {
        return net { HttpRequestManger.getApiService().acwCheckBind(sn) }
    }

    /**
     * 查询写卡调用信息
     */
    suspend fun getWriteCardCallInfoByApp(sn: String): RepResult<Boolean> {
        return net { HttpRequestManger.getApiService().getWriteCardCallInfoByApp(sn) }
    }

    /**
     * 查询当前设备写卡套餐和服务费信息
     */
    suspend fun getEmptyDeviceInfoConfig(): RepResult<EmptyDeviceInfoConfigBean> {
        // This is the only call that takes no `sn`, so its result does not depend on a device
        // argument.
        return net { HttpRequestManger.getApiService().getEmptyDeviceInfoConfig() }
    }

    /**
     * 写卡预检查
     */
    suspend fun preWriteCard(sn: String): RepResult<EmptyFlagBean> {
        return net { HttpRequestManger.getApiService().preWriteCard(sn) }
    }
}
