/*
 * Adapts a paged balance-record response to BaseListBean, exposing the records as the list and the
 * page count as an integer.
 */
package com.talmefen.app.personal.bean

import com.talmefen.app.base.list.BaseListBean

data class BalanceRecordListBean(
    var current: String? = "",
    var pages: String? = "",
    var records: MutableList<BalanceRecordNewBean>? = mutableListOf(),
    var size: String? = "",
    var total: String? = "",
) : BaseListBean<BalanceRecordNewBean>() {
    /**
     * When records is null, each read returns a new empty list, so items added to it are not kept.
     */
    override val list: MutableList<BalanceRecordNewBean> get() {
        return records ?: mutableListOf()
    }

    override val allPageNum: Int get() {
        return stringToInt(pages)
    }
}
