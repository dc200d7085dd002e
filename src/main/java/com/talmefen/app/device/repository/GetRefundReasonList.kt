package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.bean.DeviceChangeReasonBean
import com.milarix.basemvvm.network.BaseResponse

/**
 * 退货原因列表
 */
suspend fun refundReasonRequest(): BaseResponse<List<DeviceChangeReasonBean>> =
    HttpRequestManger.apiService.getRefundReasonList()
