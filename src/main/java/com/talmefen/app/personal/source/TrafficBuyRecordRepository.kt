/*
 * Wraps three order calls on the shared API service: listing by ICCID, closing and paying again by
 * order number, each returned as a RepResult through net.
 */
package com.talmefen.app.personal.source

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.personal.bean.OrderListModel
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class TrafficBuyRecordRepository : BaseRepository() {

    suspend fun getList(
        iccid: String,
    ): RepResult<List<OrderListModel>> = net {
        HttpRequestManger.apiService.queryOrderByIccid(iccid)
    }

    /**
     * The result is typed Any?, so a success carries no specific payload type.
     */
    suspend fun closeOrder(
        orderNo: String,
    ): RepResult<Any?> = net {
        HttpRequestManger.apiService.closeOrder(orderNo)
    }

    suspend fun payAgain(
        orderNo: String,
    ): RepResult<PayInfoBean?> = net {
        HttpRequestManger.apiService.payAgainOrder(orderNo)
    }


}
