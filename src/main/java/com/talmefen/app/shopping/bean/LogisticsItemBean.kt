/*
 * Holds one order's logistics record as strings that default to empty rather than null, though
 * each may still be set to null.
 */
package com.talmefen.app.shopping.bean

data class LogisticsItemBean(
    var deliveryTime: String? = "",
    var jdAntiLogisticsNo: String? = "",
    var jdOrderNo: String? = "",
    var logisticsCompany: String? = "",
    var logisticsNo: String? = "",
    var logisticsStatus: String? = "",
    var orderNo: String? = "",
    var payTime: String? = "",
    var startTime: String? = "",
    val orderStatus: String? = ""
)
