/*
 * Maps one page of a paged coupon response onto BaseListBean, exposing records as the list and
 * pages as the page count.
 */
package com.talmefen.app.test

import com.talmefen.app.base.list.BaseListBean
import com.talmefen.app.personal.bean.CouponBean

data class TestListBean(
	var countId: Any?,
	var current: String?,
	var maxLimit: Any?,
	var optimizeCountSql: Boolean?,
	var pages: String?,
	var orders: List<Any?>?,
	var records: MutableList<CouponBean>?,
	var searchCount: Boolean?,
	var size: String?,
	var total: String?
) : BaseListBean<CouponBean>() {
	override val list: MutableList<CouponBean> get() {
		// A null records yields a new empty list on each access.
		return records ?: arrayListOf()
	}


	override val allPageNum: Int get() {
		return stringToInt(pages)
	}
}
