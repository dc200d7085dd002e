/*
 * Extends DeviceCardRepository with a suspend call that sends a caller-built body to the
 * signal-detect endpoint and returns the detection result.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.bean.SignalDetectionBean
import com.milarix.basemvvm.network.BaseResponse
import okhttp3.RequestBody

internal suspend fun DeviceCardRepository.signalDetectRequest(body: RequestBody): BaseResponse<SignalDetectionBean> {
    return HttpRequestManger.apiService.deviceSignalDetect(body)
}
