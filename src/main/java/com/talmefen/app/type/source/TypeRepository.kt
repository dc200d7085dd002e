/*
 * Resolves whether a card number is a SIM card or a device, reading a cached category first and
 * querying the server only when the cache has none.
 */
package com.talmefen.app.type.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.helper.CategoryCacheHelper
import com.talmefen.app.type.GeneralCategory
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

object TypeRepository : BaseRepository() {

    /**
     * 获取类型(设备还是sim卡)
     */
    suspend fun getGeneralCategory(cardNum: String): GeneralCategory {
        var generalCategory: GeneralCategory? = CategoryCacheHelper.getData(cardNum)
        if (generalCategory == null) {
            val categoryData = net { HttpRequestManger.apiService.getGeneralCategory(cardNum) }
            // Any result other than a Success whose data is exactly "0" leaves SIM_CARD, including
            // failed requests; those failures are not remembered, so the next call asks the server
            // again.
            generalCategory = GeneralCategory.SIM_CARD
            if (categoryData is RepResult.Success){
                if (categoryData.data == "0"){
                    generalCategory = GeneralCategory.DEVICE
                }
            }
            // Saved only when the request succeeded.
            if (categoryData is RepResult.Success) CategoryCacheHelper.saveData(cardNum,generalCategory)
        }
        return generalCategory
    }
}
