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
     * Null records returns a fresh empty list each call; items added to it are not kept.
     */
    override fun getList(): MutableList<BalanceRecordNewBean> {
        return records ?: mutableListOf()
    }

    override fun getAllPageNum(): Int {
        return stringToInt(pages)
    }
}
