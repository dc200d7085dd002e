/*
 * Amount option for a list adapter that shows more than one row type.
 */
package com.talmefen.app.personal.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MoneyListBean(
    var configType: String,
    var payAmount: Double,
    var checked: Boolean = false,
    val receivedAmount: String?,
    val showReceivedAmount: Boolean?
) : MultiItemEntity {
    /**
     * Type 1 only when showReceivedAmount is true; null or false give 0.
     */
    override val itemType: Int
        get() = if (showReceivedAmount == true) 1 else 0
}
