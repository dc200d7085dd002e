/*
 * Loads company information from the shared API service, using the base repository's net wrapper
 * to turn the suspending call into a RepResult.
 */
package com.talmefen.app.personal.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.bean.CompanyInfoBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class AboutRepository : BaseRepository() {

    suspend fun getInfo(): RepResult<CompanyInfoBean?> {
        return net {
            HttpRequestManger.apiService.getCompanyInfoV2()
        }
    }
}
