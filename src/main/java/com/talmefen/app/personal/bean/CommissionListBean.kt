/*
 * Adapts a paged commission response to BaseListBean by mapping records to the list and pages to
 * the page count.
 */
package com.talmefen.app.personal.bean

import com.talmefen.app.base.list.BaseListBean

data class CommissionListBean(
    var countId: Any?,
    var current: String?,
    var maxLimit: Any?,
    var optimizeCountSql: Boolean?,
    var orders: List<Any?>?,
    var pages: String?,
    var records: List<CommissionItemBean>?,
    var searchCount: Boolean?,
    var size: String?,
    var total: String?
):BaseListBean<CommissionItemBean>(){
    override val list: List<CommissionItemBean> get() {
        // A null records field yields an empty list instead of null.
        return records?: arrayListOf()
    }

    override val allPageNum: Int get() {
        // The server sends pages as a string, so stringToInt converts it to the page count.
        return stringToInt(pages)
    }
}
