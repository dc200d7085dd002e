/*
 * Fetches the home page hint text for the given type and returns the wrapped network result.
 */
package com.talmefen.app.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class HintRepository : BaseRepository() {

    /**
     * 查询首页提示
     */
    suspend fun homePageHint(type: String): RepResult<String> =
        net {
            HttpRequestManger.apiService.getHomePageHint(type)
        }
}
