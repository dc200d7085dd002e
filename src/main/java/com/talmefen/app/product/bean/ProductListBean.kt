/*
 * Adapts a paged product response to BaseListBean, supplying safe defaults for missing fields.
 */
package com.talmefen.app.product.bean

import com.talmefen.app.base.list.BaseListBean
import com.talmefen.app.home.bean.CardListBean

data class ProductListBean(
    val pages: Int?,
    val records: List<CardListBean>?
) : BaseListBean<CardListBean>() {

    override val list: List<CardListBean> get() {
        // Null records yield an empty list rather than null.
        return records?: mutableListOf()
    }

    override val allPageNum: Int get() = pages ?: 0
}
