/*
 * Extends DeviceCardRepository with a suspend call that forwards a caller-built request body to
 * the shared API service's device-change endpoint.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.network.BaseResponse
import okhttp3.RequestBody

internal suspend fun DeviceCardRepository.commitChangeInfoRequest(body: RequestBody): BaseResponse<String> {
    return HttpRequestManger.apiService.commitDeviceChangeInfo(body)
}
