/*
 * Wraps two api calls in the base repository's net helper, which returns each result as a
 * RepResult. switchCard sends both iccids and yields a String. getList fetches the card entries
 * for one iccid.
 */
package com.talmefen.app.multiple.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.multiple.bean.NetworkOptimizationBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class NetworkOptimizationRepository : BaseRepository() {
    suspend fun switchCard(iccid: String, targetIccid: String): RepResult<String> =
        net { HttpRequestManger.apiService.masterSlaveCardSwitch(iccid, targetIccid) }

    suspend fun getList(iccid: String): RepResult<List<NetworkOptimizationBean>> =
        net { HttpRequestManger.apiService.getMasterSlaveCardList(iccid) }
}
