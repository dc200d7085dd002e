package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.network.BaseResponse
import okhttp3.RequestBody

/**
设备智能组网升级
 */
suspend fun updateSmartNetRequest(requestBody: RequestBody): BaseResponse<Any> =
    HttpRequestManger.apiService.deviceUpdateSmartNet(requestBody)
