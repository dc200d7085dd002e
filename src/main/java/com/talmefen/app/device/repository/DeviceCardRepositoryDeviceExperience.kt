/*
 * Extends DeviceCardRepository with a suspend call that returns the API service's list of
 * experience beans for an sn, unchanged.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.bean.DeviceExperienceBean
import com.milarix.basemvvm.network.BaseResponse

internal suspend fun DeviceCardRepository.deviceExperienceRequest(sn:String): BaseResponse<List<DeviceExperienceBean>> {
    return HttpRequestManger.apiService.deviceExperience(sn)
}
