/*
 * Fetches a read-count string for the given iccid through the shared API service and returns it
 * wrapped in a RepResult.
 */
package com.talmefen.app.home.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class TakeVideoRepository : BaseRepository() {

    suspend fun getReadNum(iccid: String): RepResult<String> {
        return net {
            HttpRequestManger.apiService.getReadNum(iccid)
        }
    }

}
