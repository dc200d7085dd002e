/*
 * Extends DeviceCardRepository with a suspend check, keyed by sn, that returns a Boolean wrapped
 * in BaseResponse.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.network.BaseResponse

internal suspend fun DeviceCardRepository.checkChangeRequest(sn:String): BaseResponse<Boolean> {
    return HttpRequestManger.apiService.deviceCheckChange(sn)
}
