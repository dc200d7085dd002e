/*
 * Wraps the shared API service's refund endpoints: listing refunds for an iccid, applying for a
 * refund, removing a refund tip and cancelling a refund by id. Each call runs inside
 * BaseRepository's net block, and only refund builds its own JSON request body.
 */
package com.talmefen.app.refund.source

import com.google.gson.JsonObject
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class RefundRepository : BaseRepository() {

    /**
     * 获取退款列表
     */
    suspend fun getList(
        iccid: String
    ) = net {
        // The iccid is passed to the API method as it is, with no request body.
        HttpRequestManger.apiService.getRefundList(iccid)
    }

    /**
     * 申请退款
     */
    suspend fun refund(
        iccid: String,
        orderNo: String,
        orderSource: String,
        userPhone: String
    ): RepResult<Boolean> {
        // The body's phone key is phoneNo rather than userPhone; the other three keys match their
        // parameter names.
        val json = JsonObject()
        json.addProperty("iccid", iccid)
        json.addProperty("orderNo", orderNo)
        json.addProperty("orderSource", orderSource)
        json.addProperty("phoneNo", userPhone)
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net {
            HttpRequestManger.apiService.refund(
                body
            )
        }
    }

    /**
     * 移除退款提示
     */
    suspend fun refundRemoveTip(
        id: String
    ) = net {
        HttpRequestManger.apiService.refundRemoveTip(
            id
        )
    }

    /**
     * 取消退款
     */
    suspend fun cancelRefund(
        id: String
    ) = net {
        HttpRequestManger.apiService.cancelRefund(
            id
        )
    }
}
