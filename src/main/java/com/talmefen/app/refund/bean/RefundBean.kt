/*
 * Holds one refund list entry in nullable fields that all default to null, and derives from
 * refundStatusKey whether a refund may be requested.
 */
package com.talmefen.app.refund.bean

/**
 * @Description: 退款列表数据
 */
data class RefundBean(
    var countdown: Int? = null,
    val orderActualAmount: Int? = null,
    val orderNo: String? = null,
    val orderPayType: String? = null,
    val orderType: String? = null,
    val payTime: String? = null,
    val realPayAmount: String? = null,
    val refundStatus: String? = null,
    val refundStatusKey: String? = null, // 0 和 3 允许退款，1 为审核中
    val complaintHotline: String? = null,
    val promptCopyWriting: String? = null,
    val refundId: String? = null,
) {
    /**
     * Returns true only for "0" and "3", while null, "1" or any other key returns false.
     */
    fun canRefund(): Boolean {
        val refundStatusKey = refundStatusKey
        return refundStatusKey == "0" || refundStatusKey == "3"
    }
}
