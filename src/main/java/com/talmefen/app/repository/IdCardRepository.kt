/*
 * Fetches the front ID card image string for an iccid through one network call, wrapped in
 * RepResult.
 */
package com.talmefen.app.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class IdCardRepository : BaseRepository() {
    suspend fun getIdCardFrontImg(iccid: String): RepResult<String> = net {
        HttpRequestManger.apiService.getIdCardFrontImg(iccid)
    }
}
