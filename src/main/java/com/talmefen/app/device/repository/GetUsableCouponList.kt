/*
 * Passes the caller's prebuilt request body unchanged to deviceCouponUsableList on the shared API
 * service and returns its result.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import okhttp3.RequestBody

suspend fun usableCouponListRequest(
    body: RequestBody
) = HttpRequestManger.apiService.deviceCouponUsableList(body)
