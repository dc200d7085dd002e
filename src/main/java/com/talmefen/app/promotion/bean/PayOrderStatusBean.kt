/*
 * Order payment status; omitted arguments default to empty strings and status code -1.
 */
package com.talmefen.app.promotion.bean

data class PayOrderStatusBean(
    val couponAmount: String = "",
    val statusDesc: String = "",
    val statusCode: Int = -1,
)
