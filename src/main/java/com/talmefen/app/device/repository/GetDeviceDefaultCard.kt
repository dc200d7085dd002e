/*
 * Looks up a device's default card by sn through the shared API service.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.bean.DefaultCardInfo
import com.milarix.basemvvm.network.BaseResponse

/**
 * Returns the service response as is; any exception propagates to the calling coroutine.
 */
suspend fun deviceDefaultCardRequest(sn: String): BaseResponse<DefaultCardInfo> =
    HttpRequestManger.apiService.getDeviceDefaultCard(sn)
