/*
 * Holds one page of prepaid-card coupons and adapts it to BaseListBean by overriding list from
 * records and allPageNum from the string pages field.
 */
package com.talmefen.app.personal.bean

import com.talmefen.app.base.list.BaseListBean

/**
 * 预存卡  券列表
 */
data class PreCardCouponListBean(
    var countId: Any?,
    var current: String?,
    var maxLimit: Any?,
    var optimizeCountSql: Boolean?,
    var orders: List<Any?>?,
    var pages: String?,
    var records: List<CouponBean>?,
    var searchCount: Boolean?,
    var size: String?,
    var total: String?
) : BaseListBean<CouponBean>() {
    override val list: List<CouponBean> get() {
       // A null records field yields a new empty list, never null.
       return records ?: ArrayList<CouponBean>()
    }

    override val allPageNum: Int get() {
        return stringToInt(pages)
    }

}
