/*
 * Fetches the current user's phone number. Also reports the device's brand, model, system version
 * and app version against a card or serial number. Both requests go through the shared API service
 * wrapped by net.
 */
package com.talmefen.app.main.source

import android.content.Context
import android.os.Build
import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.phone.PhoneInfoUploadHelper
import com.talmefen.app.utils.DeviceUtils
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 应用级请求：当前用户的手机号、设备信息上报
 * */
class AppRepository : BaseRepository() {

    /**
     * 获取手机号
     * */
    suspend fun getPhoneNum(): RepResult<String?> {
        return net {
            HttpRequestManger.apiService.getMobile()
        }
    }

    /**
     * 上报设备信息，同一卡/设备每天一次
     * */
    suspend fun addDeviceInfo(context: Context, iccidOrSn: String, phoneNum: String): RepResult<Any>? {
        // A null return means the report was skipped; a null from hasUploaded counts as not yet
        // uploaded.
        if (PhoneInfoUploadHelper.hasUploaded(iccidOrSn) == true) {
            return null
        }
        val json = JsonObject()
        json.addProperty("iccid", iccidOrSn)
        json.addProperty("mobile", phoneNum)
        json.addProperty("brand", Build.BRAND)
        json.addProperty("model", Build.MODEL)
        json.addProperty("systemVersion", Build.VERSION.RELEASE)
        json.addProperty("appVersion", DeviceUtils.getVersionName(context))
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            json.toString()
        )
        val result = net {
            HttpRequestManger.apiService.addDeviceInfo(body)
        }
        // The report is marked only on success, so a failed report is tried again on the next
        // call.
        if (result is RepResult.Success) {
            PhoneInfoUploadHelper.setUploadedValue(iccidOrSn)
        }
        return result
    }
}
