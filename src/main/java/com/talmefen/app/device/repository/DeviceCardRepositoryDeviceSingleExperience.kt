/*
 * Single-item counterpart of deviceExperienceRequest: through the same API service, it fetches one
 * experience bean for an sn instead of a list.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.bean.DeviceExperienceBean
import com.milarix.basemvvm.network.BaseResponse

internal suspend fun DeviceCardRepository.deviceSingleExperienceRequest(sn:String): BaseResponse<DeviceExperienceBean> {
    return HttpRequestManger.apiService.deviceSingleExperience(sn)
}
