/*
 * Adapts a paged withdrawal-record response to BaseListBean, exposing its records as the list and
 * the page count as the total number of pages.
 */
package com.talmefen.app.personal.bean

import com.talmefen.app.base.list.BaseListBean

/**
 * 提现记录列表
 */
data class WithdrawalRecordListBean(
    var countId: Any?,
    var current: String?,
    var maxLimit: Any?,
    var optimizeCountSql: Boolean?,
    var orders: List<Any?>?,
    var pages: String?,
    var records: List<WithdrawalRecordBean>?,
    var searchCount: Boolean?,
    var size: String?,
    var total: String?
) : BaseListBean<WithdrawalRecordBean>() {
    /**
     * Null records give an empty list, so callers never receive null.
     */
    override val list: List<WithdrawalRecordBean> get() {
        return records ?: mutableListOf()
    }

    /**
     * The page count arrives as text and is converted with stringToInt.
     */
    override val allPageNum: Int get() {
        return stringToInt(pages)
    }
}
