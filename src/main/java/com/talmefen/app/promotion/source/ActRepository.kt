/*
 * Sends promotion-activity requests, each passed through the base class's net block, which returns
 * a RepResult. Every call except getActDetailV4 picks a device-card or regular endpoint from
 * AppData's deviceCard flag, which is read again on each call. activityRecharge builds a JSON
 * order body, uses the same flag to choose the field that holds the identifier, and then posts the
 * body.
 */
package com.talmefen.app.promotion.source

import android.text.TextUtils
import com.google.gson.JsonObject
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.promotion.bean.ActFourPackageOrderBean
import com.talmefen.app.promotion.bean.ActivityBean
import com.talmefen.app.promotion.bean.ActivityDetailBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class ActRepository : BaseRepository() {

    suspend fun checkActivity(iccid: String): RepResult<ActivityBean> {
        // Both endpoints get the same iccid argument; only the API method changes with the card
        // type.
        return if (AppData.getInstance().deviceCard()) {
            net { HttpRequestManger.getApiService().deviceCheckActivity(iccid) }
        } else {
            net { HttpRequestManger.getApiService().checkActivity(iccid) }
        }
    }

    suspend fun checkIdentity(iccid: String, activityId: String): RepResult<Boolean> {
        return if (AppData.getInstance().deviceCard()) {
            net { HttpRequestManger.getApiService().deviceCheckIdentity(iccid, activityId) }
        } else {
            net { HttpRequestManger.getApiService().checkIdentity(iccid, activityId) }
        }
    }

    suspend fun getActDetailV4(iccid: String, activityId: String): RepResult<ActivityDetailBean> {
        return net { HttpRequestManger.getApiService().activityDetailV4(iccid, activityId) }
    }

    suspend fun activityRecharge(
        activityMoneyConfigId: String, cardActivityId: String,
        money: String, payType: String, iccid: String,
        groupPackageId: String?, certification: String?,
        payForAnother: Boolean,
        packageOrder: ActFourPackageOrderBean? = null,
        effectType: String? = null
    ): RepResult<PayInfoBean> {
        val jsonObj = JsonObject()
        jsonObj.addProperty("activityMoneyConfigId", activityMoneyConfigId)
        jsonObj.addProperty("cardActivityId", cardActivityId)
        jsonObj.addProperty("money", money)
        jsonObj.addProperty("payType", payType)
        // TextUtils.isEmpty is true for null and for "", so either one leaves out certificate here
        // and packageId below.
        if (!TextUtils.isEmpty(certification)) {
            jsonObj.addProperty("certificate", certification)
        }
        // These order fields are fixed and are sent on every recharge, whatever payType is.
        jsonObj.addProperty("orderSource", "示例商户")
        jsonObj.addProperty("orderPayType", "1")
        jsonObj.addProperty("alipay", true)
        jsonObj.addProperty("payForAnother", payForAnother)
        if (!TextUtils.isEmpty(groupPackageId)) {
            jsonObj.addProperty("packageId", groupPackageId)
        }
        // Device cards send the iccid argument under sn, and other cards send it under iccid; the
        // endpoint chosen below checks the same flag.
        if (AppData.getInstance().deviceCard()) {
            jsonObj.addProperty("sn", iccid)
        } else {
            jsonObj.addProperty("iccid", iccid)
        }
        // packageOrder and effectType are left out only when null, so an empty effectType is still
        // sent, unlike the string fields above.
        if (packageOrder != null) {
            jsonObj.add("packageOrder", packageOrder.toJsonObject())
        }

        if (effectType != null) {
            jsonObj.addProperty("effectType", effectType)
        }

        // The finished object is turned into a string once and sent as an application/json request
        // body.
        val body: RequestBody = RequestBody.create(
            MediaType.parse("application/json"), jsonObj.toString()
        )
        return if (AppData.getInstance().deviceCard()) {
            net { HttpRequestManger.getApiService().deviceActivityRecharge(body) }
        } else {
            net { HttpRequestManger.getApiService().activityRecharge(body) }
        }
    }
}
