/*
 * Fetches a card's current, next and changeable package data by ICCID and submits a package
 * change. Each method is a suspend call that passes exactly one apiService request to the
 * inherited net helper and returns its RepResult. The methods share no state and need no call
 * order.
 */
package com.talmefen.app.promotion.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.bean.ChangePackageResultBean
import com.talmefen.app.promotion.bean.ChangePackageBeanNew
import com.talmefen.app.promotion.bean.PromotionBillPackageListBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

/**
 * 卡套餐仓库
 *
 */
class CardPackageRepository : BaseRepository() {

    /**
     * Uses the V4 current-package endpoint and yields a package list bean.
     */
    suspend fun getCurrentCardPackage(iccid: String): RepResult<PromotionBillPackageListBean> {
        return net {
            HttpRequestManger.apiService.getCurrentPackageV4(iccid)
        }
    }

    /**
     * Uses the V4 endpoint for the next period.
     */
    suspend fun getNextCardPackage(iccid: String): RepResult<PromotionBillPackageListBean> {
        return net {
            HttpRequestManger.apiService.getNextPackageV4(iccid)
        }
    }

    /**
     * Uses the V3 change-package endpoint.
     */
    suspend fun getChangePackageInfo(iccid: String): RepResult<ChangePackageBeanNew> {
        return net {
            HttpRequestManger.apiService.getChangePackageV3(iccid)
        }
    }

    /**
     * 修改终端套餐
     *
     * @param iccid 物联网号
     * @param agentPackageId 套餐ID
     */
    suspend fun changePackage(
        iccid: String,
        agentPackageId: String,
    ): RepResult<ChangePackageResultBean?> {
        // The result type is nullable, so callers must handle a null bean.
        return net {
            HttpRequestManger.apiService.changePackage(
                iccid,
                agentPackageId
            )
        }
    }

}
