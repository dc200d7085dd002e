/*
 * Delegates the card-info lookup for an sn to the shared API service; the response's type argument
 * is nullable, so callers must handle null.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.bean.DeviceCardInfo
import com.milarix.basemvvm.network.BaseResponse

/**
 *获取设备卡信息
 */
internal suspend fun DeviceCardRepository.deviceCardInfoRequest(sn:String): BaseResponse<DeviceCardInfo?> {
    return HttpRequestManger.apiService.deviceGetCardInfo(sn)
}
