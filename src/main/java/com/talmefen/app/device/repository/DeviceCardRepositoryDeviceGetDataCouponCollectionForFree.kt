/*
 * Extends DeviceCardRepository with a suspend call that forwards a caller-built body to the free
 * coupon endpoint, typed loosely as Any?.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.network.BaseResponse
import okhttp3.RequestBody

internal suspend fun DeviceCardRepository.couponCollectionForFreeRequest(body: RequestBody): BaseResponse<Any?> {
    return HttpRequestManger.apiService.deviceGetDataCouponCollectionForFree(body)
}
