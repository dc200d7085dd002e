/*
 * Delegates the refresh lookup for an sn to the shared API service and returns its device-info
 * response unchanged; call it from a coroutine.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.bean.DeviceInfoBean
import com.milarix.basemvvm.network.BaseResponse

/**
 *获取设备刷新信息
 */
internal suspend fun DeviceCardRepository.deviceRefreshRequest(sn:String): BaseResponse<DeviceInfoBean> {
    return HttpRequestManger.apiService.deviceRefresh(sn)
}
