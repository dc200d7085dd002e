package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.network.BaseResponse

/**
设备切换上网卡
 */
suspend fun switchNetIccidRequest(sn:String,iccid:String): BaseResponse<Any> =
    HttpRequestManger.apiService.deviceSwitchNetIccid(sn, iccid)
