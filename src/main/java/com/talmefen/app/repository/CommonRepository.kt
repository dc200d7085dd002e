/*
 * Runs syncFlow for an ICCID and type through the service inside the inherited net block,
 * returning RepResult<SyncFlowBean>.
 */
package com.talmefen.app.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.SyncFlowBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class CommonRepository : BaseRepository(){
    suspend fun syncFlow(iccid: String, type: String): RepResult<SyncFlowBean>{
        return net { HttpRequestManger.getApiService().syncFlow(iccid,type) }
    }
}
