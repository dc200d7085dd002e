/*
 * Fetches the promotion list for an ICCID through the shared API service, choosing the device or
 * card endpoint from AppData's global deviceCard flag. Each call is wrapped by net into a
 * RepResult.
 */
package com.talmefen.app.personal.source

import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.promotion.bean.PromotionListBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class PromotionListRepository : BaseRepository() {
    /**
     * 获取活动列表
     */
    suspend fun getList(iccid: String): RepResult<List<PromotionListBean>> {
        return if (AppData.getInstance().deviceCard()) {
            net { HttpRequestManger.getApiService().getDeviceActivities(iccid) }
        } else {
            net { HttpRequestManger.getApiService().getCardActivities(iccid) }
        }
    }
}
