/*
 * Extends DeviceCardRepository with a parameterless suspend call that returns the API service's
 * return-address response unchanged.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.bean.DeviceReturnAddress
import com.milarix.basemvvm.network.BaseResponse

internal suspend fun DeviceCardRepository.returnAddressRequest(): BaseResponse<DeviceReturnAddress> {
    return HttpRequestManger.apiService.deviceGetReturnAddress()
}
