/*
 * Supplies the promotion list to the shared list ViewModel base by fetching it from the repository
 * for the ICCID currently stored in AppData. The ICCID is read on every call rather than cached.
 */
package com.talmefen.app.promotion.viewmodel

import com.talmefen.app.base.list.SimpleBaseListViewModel
import com.talmefen.app.base.network.AppData
import com.talmefen.app.personal.source.PromotionListRepository
import com.talmefen.app.promotion.bean.PromotionListBean
import com.milarix.basemvvm.base.result.RepResult

class PromotionListViewModel : SimpleBaseListViewModel<PromotionListBean>() {
    val repository: PromotionListRepository = PromotionListRepository()

    override suspend fun getDataFromRepository(): RepResult<out List<PromotionListBean>> {
        val realNameIccid = AppData.getInstance().realNameIccid
        return repository.getList(realNameIccid)
    }
}
