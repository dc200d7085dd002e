package com.talmefen.app.device.repository

import com.talmefen.app.BuildConfig
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.promotion.bean.CouponDataUsableBean
import com.milarix.basemvvm.network.BaseResponse
import okhttp3.RequestBody

/**
* 可用流量券列表
*/
suspend fun couponDataUsableListRequest(requestBody: RequestBody): BaseResponse<MutableList<CouponDataUsableBean>> =
    HttpRequestManger.apiService.deviceGetCouponDataUsableList(BuildConfig.QUERY_COUPON_DATA_FLAG, requestBody)
