/*
 * Wraps a paged message response for BaseListBean, exposing records and the page count.
 */
package com.talmefen.app.push.bean

import com.talmefen.app.base.list.BaseListBean

data class MessageListBean(
    var current: String?,
    var pages: String?,
    var records: List<MessageItemBean>?,
    var size: String?,
    var total: String?
) : BaseListBean<MessageItemBean>() {

    override val list: List<MessageItemBean> get() {
        // Null records yield an empty list, never null.
        return records ?: mutableListOf()
    }

    override val allPageNum: Int get() {
        return stringToInt(pages)
    }
}
