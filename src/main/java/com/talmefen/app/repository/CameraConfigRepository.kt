/*
 * Fetches the ID-card capture configuration for a phone model, type id and operator. The inherited
 * net wrapper turns the API call into a RepResult.
 */
package com.talmefen.app.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.idcard.bean.IdCardCaptureConfig
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class CameraConfigRepository : BaseRepository() {
    suspend fun querySpecification(
        phoneModel: String,
        typeId: Int,
        operator: Int
    ): RepResult<IdCardCaptureConfig> {
        return net {
            HttpRequestManger.apiService.queryIdCardCaptureConfig(phoneModel, typeId, operator)
        }
    }
}
