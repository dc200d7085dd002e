/*
 * Loads one page of balance records for the ICCID stored in AppData.realNameIccid, choosing the
 * device or card endpoint by AppData's deviceCard flag and returning the net-wrapped RepResult.
 */
package com.talmefen.app.personal.source

import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.bean.BalanceRecordListBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class RechargeListRepository : BaseRepository() {

    /**
     * Fixed page size of 10, sent to both endpoints together with currentPage.
     */
    val size = 10

    /**
     * 获取余额明细
     */
    suspend fun getData(currentPage: Int): RepResult<BalanceRecordListBean> {
        // The flag is read on every call, so a change in AppData applies from the next page load.
        return if (AppData.getInstance().deviceCard()) {
            net {
                HttpRequestManger.getApiService()
                    .deviceGetBalanceDetail(
                        AppData.getInstance().realNameIccid,
                        currentPage,
                        size,
                    )
            }
        } else {
            net {
                HttpRequestManger.getApiService()
                    .getBalanceDetail(
                        AppData.getInstance().realNameIccid,
                        currentPage,
                        size,
                    )
            }
        }
    }
}
