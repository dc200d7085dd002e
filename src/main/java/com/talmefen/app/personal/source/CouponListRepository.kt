/*
 * Builds paged coupon-list queries for a card and posts them as JSON through the shared API
 * service, with net wrapping the reply in RepResult. The data-coupon check calls getList for
 * status "1", then status "2", and returns true once either first page has records.
 */
package com.talmefen.app.personal.source

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.bean.PreCardCouponListBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class CouponListRepository : BaseRepository() {
    /**
     * Page size sent as "size" in every request.
     */
    val size: Int = 10

    suspend fun getList(
        currentPage: Int,
        iccid: String,
        status: String,
        activityCouponType: Int
    ): RepResult<PreCardCouponListBean> {
        // Body shape: current and size at the top level, with the filters nested under model.
        val requestObj = JsonObject()

        val modelObj = JsonObject()
        modelObj.addProperty("iccid", iccid)
        modelObj.addProperty("status", status)
        modelObj.addProperty("activityCouponType", activityCouponType)

        requestObj.addProperty("current", currentPage)
        requestObj.add("model", modelObj)
        requestObj.addProperty("size", size)

        val requestBody = RequestBody.create(MediaType.parse("application/json"), requestObj.toString())

        return net {
            HttpRequestManger.apiService
                .getCouponListByState(requestBody)
        }
    }

    /**
     * 查询卡是否存在可用于流量购买的优惠券。
     */
    suspend fun hasCanUsedDataCoupon(iccid: String): Boolean {
        // The lookup is keyed by iccid, and a null value falls back to false.
        return hasCanUsedDataCouponCache.getPureValue(iccid) {
            hasCanUsedDataCouponImpl(iccid)
        } ?: false
    }

    private suspend fun hasCanUsedDataCouponImpl(iccid: String): Boolean {
        val unUseResult = getList(
            currentPage = 1,
            iccid = iccid,
            status = "1",
            activityCouponType = 1
        )
        // A failed call or null or empty records is not treated as an error; the check moves on to
        // the status "2" query.
        if (unUseResult is RepResult.Success && !unUseResult.data?.records.isNullOrEmpty()) {
            return true
        }

        val usedResult = getList(
            currentPage = 1,
            iccid = iccid,
            status = "2",
            activityCouponType = 1
        )
        if (usedResult is RepResult.Success && !usedResult.data?.records.isNullOrEmpty()) {
            return true
        }

        // Reached when both queries fail or return no records, so two network errors also give
        // false.
        return false
    }
}
