/*
 * Wraps the device card backend calls and returns each outcome as a RepResult from the inherited
 * net wrapper. The short methods pass sn or ids straight to their request functions. The longer
 * ones build a Gson JsonObject, serialize it into an application/json OkHttp RequestBody, and send
 * it through the matching request. homePage, queryMyCenterCardConfig and getRefundReasonList also
 * reshape the data after the call. The class declares no fields of its own, and every method is
 * suspend, so callers must run them from a coroutine.
 */
package com.talmefen.app.device.repository

import android.text.TextUtils
import com.google.gson.JsonObject
import com.talmefen.app.BuildConfig
import com.talmefen.app.device.bean.DeviceChangeReasonBean
import com.talmefen.app.device.bean.SignalDetectionBean
import com.talmefen.app.device.helper.ConvertHelper
import com.talmefen.app.home.bean.HomePageBean
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.personal.bean.DescBean
import com.talmefen.app.promotion.bean.CouponDataUsableBean
import com.talmefen.app.promotion.bean.CouponUsableListBean
import com.talmefen.app.promotion.bean.PackageInfoBean
import com.talmefen.app.promotion.bean.PromotionBillPackageListBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Each method maps to one backend request, except queryMyCenterCardConfig, which issues two.
 */
class DeviceCardRepository : BaseRepository() {

    suspend fun unbind(sn: String, mobile: String) = net { unbindRequest(sn, mobile) }

    suspend fun getSpeedPackage(sn: String, effectType: String) = net { getSpeedPackageRequest(sn, effectType) }

    suspend fun getSpeedFlag(sn: String) = net { getSpeedFlagRequest(sn) }

    suspend fun homePage(
        sn: String,
        showAllAuthWhenPartAuth: Boolean = false
    ): RepResult<HomePageBean> {
        // net yields either Success or Error, so the when covers both branches without an else.
        return when (val result = net { homeBeanRequest(sn) }){
            is RepResult.Success -> {
                // A Success whose data is null becomes an Error with code "-1". Callers of
                // homePage therefore get either converted data or an error, never an empty
                // success.
                result.data?.let {
                    // ConvertHelper.convertHomeBean receives sn and showAllAuthWhenPartAuth along
                    // with the raw bean. The default false applies when callers omit the flag.
                    RepResult.Success(
                        ConvertHelper.convertHomeBean(sn,
                            it,
                            showAllAuthWhenPartAuth)
                    )
                } ?: RepResult.Error("-1", Exception("设备首页接口返回的数据为空"))
            }
            is RepResult.Error -> {
                // The failed result is passed back unchanged, keeping the original error code and
                // exception.
                result
            }
        }
    }

    suspend fun getCurrentCardPackage(sn: String) = net { getCurrentCardPackageRequest(sn) }

    suspend fun getNextCardPackage(sn: String): RepResult<PromotionBillPackageListBean> {
        // The next-package query posts sn inside a JSON body, while getCurrentCardPackage hands sn
        // directly to its request.
        val json = JsonObject()
        json.addProperty("sn", sn)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net { nextCardPackageRequest(requestBody) }
    }

    suspend fun getWifiInfo(sn: String) = net { wifiInfoRequest(sn) }

    suspend fun updateWifiInfo(
        sn: String,
        ssid: String,
        password: String
    ): RepResult<*> {
        // The sn, ssid and password are all added as JSON string properties.
        val json = JsonObject()
        json.addProperty("sn", sn)
        json.addProperty("ssid", ssid)
        json.addProperty("password", password)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net { updateWifiInfoRequest(requestBody) }
    }

    suspend fun getPackageInfo(
        sn: String,
        agentPackageId: String,
        packageId: String,
        effectType: String,
        limitUseSingle: Boolean
    ): RepResult<PackageInfoBean?> {
        val json = JsonObject()
        json.addProperty("sn", sn)
        json.addProperty("agentPackageId", agentPackageId)
        json.addProperty("packageId", packageId)
        json.addProperty("effectType", effectType)
        // limitUseSingle is written as a JSON boolean, not a string.
        json.addProperty("limitUseSingle", limitUseSingle)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net { packageInfoRequest(requestBody) }
    }

    suspend fun orderPackage(
        autoRenewal: Boolean?,
        effectType: String,
        sn: String,
        packageId: String,
        payType: String,
        couponId: String?,
        flowCouponId: String?,
        payForAnother: Boolean, agentPackageIdSpeed: String?=null
    ): RepResult<PayInfoBean?> {
        // Required fields are always written, and optional ones are added only when present.
        val json = JsonObject()
        json.addProperty("sn", sn)
        json.addProperty("effectType", effectType)
        // When autoRenewal is null the key is left out entirely rather than sent as false.
        autoRenewal?.let {
            json.addProperty("autoRenewal", it)
        }
        json.addProperty("payType", payType)
        json.addProperty("packageId", packageId)
        json.addProperty("payForAnother", payForAnother)

        // These three values are the same for every order: alipay true, a fixed orderSource string
        // and useFLowCouponRule 0.
        json.addProperty("alipay", true)
        json.addProperty("orderSource", "示例科技")
        json.addProperty("useFLowCouponRule", 0)
        // TextUtils.isEmpty is true for both null and "". So a couponId of "" and a couponId of
        // null both leave the key out of the body.
        if (!TextUtils.isEmpty(flowCouponId)) {
            json.addProperty("flowCouponId", flowCouponId)
        }
        if (!TextUtils.isEmpty(couponId)) {
            json.addProperty("couponId", couponId)
        }
        // agentPackageIdSpeed defaults to null, so callers that skip it send no such key.
        if (!TextUtils.isEmpty(agentPackageIdSpeed)) {
            json.addProperty("agentPackageIdSpeed", agentPackageIdSpeed)
        }
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net { orderPackageRequest(requestBody) }
    }

    suspend fun updateWifiShow(sn: String, show: Boolean): RepResult<*> {
        val json = JsonObject()
        json.addProperty("sn", sn)
        // The Boolean is sent as 1 or 0: show = false produces "wifiShow": 0.
        if (show) {
            json.addProperty("wifiShow", 1)
        } else {
            json.addProperty("wifiShow", 0)
        }
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net { updateWifiShowRequest(requestBody) }
    }

    suspend fun deviceGetCardInfo(sn: String) = net { deviceCardInfoRequest(sn) }

    suspend fun getDeviceDefaultCard(sn: String) = net { deviceDefaultCardRequest(sn) }

    suspend fun deviceSingleExperience(sn: String) = net { deviceSingleExperienceRequest(sn) }

    suspend fun deviceExperience(sn: String) = net { deviceExperienceRequest(sn) }

    suspend fun deviceGetDataCouponCollectionForFree(sn: String, packageId: String): RepResult<*> {
        val json = JsonObject()
        json.addProperty("sn", sn)
        // orderPayType is added here as the number 1.
        json.addProperty("orderPayType", 1)
        json.addProperty("packageId", packageId)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net { couponCollectionForFreeRequest(requestBody) }
    }

    suspend fun deviceUpdateSmartNet(sn: String, open: Boolean): RepResult<*> {
        val json = JsonObject()
        json.addProperty("sn", sn)
        // open = true sends "smartNet": 1, and false sends 0.
        if (open) {
            json.addProperty("smartNet", 1)
        } else {
            json.addProperty("smartNet", 0)
        }
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net { updateSmartNetRequest(requestBody) }
    }

    suspend fun deviceSwitchNetIccid(sn: String, iccid: String) =
        net { switchNetIccidRequest(sn, iccid) }

    suspend fun deviceAuthentication(iccid: String) =
        net { authenticationRequest(iccid) }

    suspend fun deviceRefresh(sn: String) = net { deviceRefreshRequest(sn) }

    suspend fun recharge(
        money: Int,
        payType: String,
        sn: String,
        payForAnother: Boolean
    ): RepResult<PayInfoBean?> {
        val json = JsonObject()
        json.addProperty("payType", payType)
        json.addProperty("sn", sn)
        // In recharge, orderPayType and userBalanceType are added as the strings "1" and "3".
        // deviceGetDataCouponCollectionForFree adds orderPayType as a number instead.
        json.addProperty("orderPayType", "1")
        json.addProperty("userBalanceType", "3")
        json.addProperty("orderSource", "示例科技")
        // money is an Int, so it goes out as a whole JSON number.
        json.addProperty("money", money)
        json.addProperty("payForAnother", payForAnother)
        json.addProperty("alipay", true)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net { rechargeRequest(requestBody) }
    }

    suspend fun getUsableCouponList(
        agentPackageId: String,
        sn: String,
        userId: String,
        sameMonthFlag: String
    ): RepResult<CouponUsableListBean> {
        val json = JsonObject()
        json.addProperty("agentPackageId", agentPackageId)
        // The sn argument is sent under the "iccid" key here. This request has no "sn" field.
        json.addProperty("iccid", sn)
        json.addProperty("userId", userId)
        json.addProperty("sameMonthFlag", sameMonthFlag)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net { usableCouponListRequest(requestBody) }
    }

    suspend fun getCouponDataUsableList(
        agentPackageId: String,
        sn: String,
        userId: String
    ): RepResult<MutableList<CouponDataUsableBean>> {
        val json = JsonObject()
        // As in getUsableCouponList, sn fills the "iccid" key.
        json.addProperty("iccid", sn)
        json.addProperty("agentPackageId", agentPackageId)
        json.addProperty("userId", userId)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net { couponDataUsableListRequest(requestBody) }
    }

    suspend fun deviceSignalDetect(sn: String, packageGroupId: String): RepResult<SignalDetectionBean> {
        val json = JsonObject()
        json.addProperty("sn", sn)
        json.addProperty("packageGroupId", packageGroupId)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net { signalDetectRequest(requestBody) }
    }

    //查询个人中心卡片的更多功能
    suspend fun queryMyCenterCardConfig(sn: String): RepResult<List<DescBean>> {
        // The build-time flag NEW_OPERATIONAL_CONFIGURATION decides which list request runs. The
        // flag is fixed per build, not per call.
        val myCenterListRes = if (!BuildConfig.NEW_OPERATIONAL_CONFIGURATION) {
            net { myCenterListResLegacy() }
        } else {
            net { myCenterListRes() }
        }
        // If the config list fails, its Error is returned at once and the second request is never
        // sent.
        if (myCenterListRes !is RepResult.Success) {
            return myCenterListRes
        }
        val descBeanList = arrayListOf<DescBean>()
        // A failure of this second request is ignored; it only decides whether the extra entry is
        // added.
        val result = net { myCenterDcRes(sn) }
        // A Success with null data adds nothing, so the list may end up empty.
        myCenterListRes.data?.let {
            descBeanList.addAll(it)
        }

        if (result is RepResult.Success) {
            result.data?.let {
                if (!it.orderNo.isNullOrBlank()) {
                    // For example, with three config items and a result whose orderNo is "A1", the
                    // list holds four entries, and the last one has code "1001". A blank or null
                    // orderNo leaves it at three.
                    descBeanList.add(DescBean("1001", "设备换绑", false, it))
                }
            }
        }
        // Once the first request has succeeded, this method always returns Success. The config
        // items come first and the optional entry comes last.
        return RepResult.Success(descBeanList)
    }

    //获取首页显示的功能列表
    suspend fun queryHomeFunList() = net { homeFunListRequest() }

    //判断是否能够进行换绑操作
    suspend fun deviceCheckChange(sn: String) = net { checkChangeRequest(sn) }

    //获取后退货货物的寄送地址
    suspend fun deviceGetReturnAddress() = net { returnAddressRequest() }

    //更新换机信息
    suspend fun updateChangeInfo(
        oldSn: String,
        newSn: String,
        orderNo: String
    ) = net { updateChangeInfoRequest(oldSn, newSn, orderNo) }

    suspend fun commitDeviceChangeInfo(
        mobile: String,
        receiverName: String,
        receiverPhone: String,
        province: String,
        city: String,
        county: String,
        address: String,
        logisticsNoBack: String,
        oldSn: String,
        exchangeReason: String
    ): RepResult<String> {
        val json = JsonObject()
        json.addProperty("mobile", mobile)
        json.addProperty("receiverName", receiverName)
        json.addProperty("receiverPhone", receiverPhone)
        json.addProperty("province", province)
        json.addProperty("city", city)
        json.addProperty("county", county)
        json.addProperty("address", address)
        json.addProperty("logisticsNoBack", logisticsNoBack)
        json.addProperty("oldSn", oldSn)
        json.addProperty("exchangeReason", exchangeReason)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net { commitChangeInfoRequest(requestBody) }
    }

    suspend fun getRefundReasonList(
        selectedReasonContent: String?
    ): RepResult<List<DeviceChangeReasonBean>> {
        // On success, the reasons come back with each checked flag already set for the current
        // selection.
        val refundReasonListRes = net { refundReasonRequest() }

        if (refundReasonListRes is RepResult.Success) {
            val deviceChangeReasonBeanList = refundReasonListRes.data
            // The flags are changed on the returned objects themselves, so no copy of the list is
            // made.
            deviceChangeReasonBeanList?.forEach {
                // An item is checked only when selectedReasonContent is non-empty and equals its
                // dictName. With "Broken", only the item whose dictName is "Broken" is checked.
                // With null or "", no item is checked.
                it.checked = !TextUtils.isEmpty(selectedReasonContent) && it.dictName == selectedReasonContent
            }
        }

        // The same result object is returned whether it succeeded or failed. An Error therefore
        // reaches the caller untouched.
        return refundReasonListRes
    }
}
