/*
 * Forwards the old SN, the new SN and the order number unchanged to the device change-info API and
 * returns its raw response.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.network.BaseResponse

internal suspend fun DeviceCardRepository.updateChangeInfoRequest(oldSn: String, newSn: String, orderNo: String): BaseResponse<Any> {
    return HttpRequestManger.apiService.deviceUpdateChangeInfo(oldSn, newSn, orderNo)
}
