/*
 * Passes a prepared request body straight to the device Wi-Fi info update API and returns the
 * server's raw response.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.network.BaseResponse
import okhttp3.RequestBody

internal suspend fun DeviceCardRepository.updateWifiInfoRequest(body: RequestBody): BaseResponse<Any> {
    return HttpRequestManger.apiService.deviceUpdateWifiInfo(body)
}
