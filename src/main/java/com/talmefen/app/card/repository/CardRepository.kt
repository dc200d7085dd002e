/*
 * Builds JSON request bodies for package-info, package-order, balance-recharge and coupon-list
 * calls, and sends each to the matching endpoint on HttpRequestManger.apiService. Each method
 * follows the same path: copy its arguments into a fresh Gson JsonObject, serialize it to a JSON
 * RequestBody, and run the API call inside the inherited net block, which returns a RepResult. The
 * methods share no state and can be called in any order. Some keys are always added, even when
 * their argument is null. Others are added only under a condition, and some carry values fixed in
 * the code.
 */
package com.talmefen.app.card.repository

import android.text.TextUtils
import com.google.gson.JsonObject
import com.talmefen.app.BuildConfig
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.promotion.bean.CouponDataUsableBean
import com.talmefen.app.promotion.bean.CouponUsableListBean
import com.talmefen.app.promotion.bean.PackageInfoBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Holds no fields, so one instance can serve any number of concurrent suspend calls.
 */
class CardRepository : BaseRepository() {

    /**
     * 获取套餐信息
     *
     * @param iccid String?
     * @param agentPackageId String?
     * @param packageId String?
     * @param effectType String?
     * @return RepResult<PackageInfoBean>
     */
    suspend fun getPackageInfo(
        iccid: String?,
        agentPackageId: String?,
        packageId: String?,
        effectType: String?,
        limitUseSingle: Boolean
    ): RepResult<PackageInfoBean> {
        val paramsObject = JsonObject()
        paramsObject.addProperty("agentPackageId", agentPackageId)
        paramsObject.addProperty("iccid", iccid)
        paramsObject.addProperty("effectType", effectType)
        paramsObject.addProperty("packageId", packageId)
        // limitUseSingle is a non-null Boolean, so this key is always sent as true or false.
        paramsObject.addProperty("limitUseSingle", limitUseSingle)

        // The whole JsonObject is serialized once, here, so any property added after this line
        // would not reach the server.
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), paramsObject.toString())

        // The service call runs inside net, which is what turns its response into the RepResult
        // declared as this method's return type.
        return net {
            HttpRequestManger.apiService.queryPackageInfo(body)
        }
    }

    /**
     * 订购
     *
     * @param autoRenewal Boolean?
     * @param effectType String?
     * @param iccid String?
     * @param packageId String?
     * @return RepResult<PayInfoBean>
     */
    suspend fun orderPackage(
        autoRenewal: Boolean?,
        effectType: String?,
        iccid: String?,
        packageId: String?,
        payType: String?,
        couponId: String?,
        participateCardType: String?,
        flowCouponId: String?,
        payForAnother: Boolean,
        agentPackageIdSpeed: String? = null,
    ): RepResult<PayInfoBean> {
        val paramsObject = JsonObject()
        // autoRenewal is added only when it is non-null, so a null leaves the key out entirely.
        // The string keys below are added even when they are null.
        autoRenewal?.let {
            paramsObject.addProperty("autoRenewal", it)
        }
        paramsObject.addProperty("effectType", effectType)
        paramsObject.addProperty("payType", payType)
        paramsObject.addProperty("iccid", iccid)
        paramsObject.addProperty("packageId", packageId)
        paramsObject.addProperty("couponId", couponId)
        paramsObject.addProperty("payForAnother", payForAnother)
        paramsObject.addProperty("participateCardType", participateCardType)
        // alipay and orderSource are fixed values, sent with every order whatever the caller
        // passes.
        paramsObject.addProperty("alipay", true)
        paramsObject.addProperty("orderSource", "示例科技")
        // TextUtils.isEmpty is true for both null and an empty string, so flowCouponId = "" leaves
        // the key out just as null does.
        if (!TextUtils.isEmpty(flowCouponId)) {
            paramsObject.addProperty("flowCouponId", flowCouponId)
        }
        // agentPackageIdSpeed defaults to null, so callers that omit this argument send no
        // agentPackageIdSpeed key.
        if (!TextUtils.isEmpty(agentPackageIdSpeed)) {
            paramsObject.addProperty("agentPackageIdSpeed", agentPackageIdSpeed)
        }
        // useFLowCouponRule is always sent as the number 0, regardless of whether flowCouponId was
        // added.
        paramsObject.addProperty("useFLowCouponRule", 0)

        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), paramsObject.toString())

        return net {
            HttpRequestManger.apiService.orderPackage(body)
        }
    }

    /**
     * 充值
     *
     * @param money Int
     * @param payType String?
     * @param iccid String?
     * @return RepResult<PayInfoBean>
     */
    suspend fun recharge(
        money: Int,
        payType: String?,
        iccid: String?,
        payForAnother: Boolean
    ): RepResult<PayInfoBean> {
        val paramsObject = JsonObject()
        paramsObject.addProperty("payType", payType)
        paramsObject.addProperty("iccid", iccid)
        // orderPayType and userBalanceType are fixed strings, added for every recharge.
        paramsObject.addProperty("orderPayType", "1")
        paramsObject.addProperty("userBalanceType", "1")
        paramsObject.addProperty("orderSource", "示例科技")
        // money is added as a JSON number, not a string, so money = 50 serializes as "money":50.
        paramsObject.addProperty("money", money)
        paramsObject.addProperty("payForAnother", payForAnother)
        paramsObject.addProperty("alipay", true)

        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), paramsObject.toString())

        return net {
            HttpRequestManger.apiService.recharge(body)
        }
    }

    /**
     * 获取可用的优惠券列表
     *
     * @param agentPackageId String?
     * @param iccid String?
     * @return RepResult<CouponUsableListBean>
     */
    suspend fun getUsableCouponList(
        agentPackageId: String?,
        iccid: String?,
        userId: String?,
        sameMonthFlag: String?,
    ): RepResult<CouponUsableListBean> {
        // All four keys are added even when null, and sameMonthFlag is passed through as the
        // caller supplies it.
        val paramsObject = JsonObject()
        paramsObject.addProperty("agentPackageId", agentPackageId)
        paramsObject.addProperty("iccid", iccid)
        paramsObject.addProperty("userId", userId)
        paramsObject.addProperty("sameMonthFlag", sameMonthFlag)

        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), paramsObject.toString())

        return net { HttpRequestManger.apiService.couponUsableList(body) }
    }

    /**
     * Fetches a list of CouponDataUsableBean for the given iccid, agentPackageId and userId,
     * wrapped in the RepResult that net returns.
     */
    suspend fun getCouponDataUsableList(
        agentPackageId: String?,
        iccid: String?,
        userId: String?,
    ): RepResult<List<CouponDataUsableBean>> {
        val paramsObject = JsonObject()
        paramsObject.addProperty("iccid", iccid)
        paramsObject.addProperty("agentPackageId", agentPackageId)
        paramsObject.addProperty("userId", userId)

        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), paramsObject.toString())

        // BuildConfig.QUERY_COUPON_DATA_FLAG is a build-time constant passed as a separate
        // argument beside the body, so changing it requires a rebuild rather than a change at the
        // call site.
        return net {
            HttpRequestManger.apiService.getCouponDataUsableList(
                BuildConfig.QUERY_COUPON_DATA_FLAG,
                body
            )
        }
    }
}
