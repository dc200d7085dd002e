/*
 * Asks the server to complete a supplemental admission for one SIM card, identified by its iccid,
 * through the shared API service.
 */
package com.talmefen.app.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

/**
 * 补充入网
 * */
class SupplementalAdmissionRepository: BaseRepository(){

    /**
     * 补充入网
     * @param iccid
     * */
    suspend fun supplementalAdmission(
        iccid: String
    ): RepResult<Any> {
        // The iccid goes straight into the API call, and no request body is built here.
        return net {
            HttpRequestManger.apiService.supplementalAdmission(iccid)
        }
    }

}
