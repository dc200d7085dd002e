/*
 * Extends DeviceCardRepository with a suspend call that passes the iccid to the API service and
 * returns its dialog-bean response unchanged.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.HomeDialogBean
import com.milarix.basemvvm.network.BaseResponse

/**
 * There is no error handling here, so any exception from the service reaches the calling
 * coroutine.
 */
internal suspend fun DeviceCardRepository.authenticationRequest(iccid:String): BaseResponse<HomeDialogBean> {
    return HttpRequestManger.apiService.deviceAuthentication(iccid)
}
