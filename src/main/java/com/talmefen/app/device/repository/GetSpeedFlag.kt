package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.network.BaseResponse

/**
查询是否开启不降速
 */
suspend fun getSpeedFlagRequest(sn: String): BaseResponse<Int> =
    HttpRequestManger.apiService.deviceGetSpeedFlag(sn)
