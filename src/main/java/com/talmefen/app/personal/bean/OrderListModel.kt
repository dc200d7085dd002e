/*
 * Order record whose nullable string fields all default to empty; being Serializable lets Java
 * serialization carry it.
 */
package com.talmefen.app.personal.bean

import java.io.Serializable

data class OrderListModel(
    val payStatus: String? = "",
    val payStatusShow: String? = "",
    val packageId: String? = "",
    val createTime: String? = "",
    val payTime: String? = "",
    val startTime: String? = "",
    val endTime: String? = "",
    val realAmountShow: String? = "",
    val orderNo: String? = "",
) : Serializable
