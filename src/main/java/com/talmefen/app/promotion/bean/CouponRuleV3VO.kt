/*
 * Groups coupon ids under one rule with a text total amount and a selection flag.
 */
package com.talmefen.app.promotion.bean

data class CouponRuleV3VO(
    /**
     * 流量包id 列表
     */
    var couponIdList: List<String>? = emptyList(),
    /**
     * 流量包总金额
     */
    var couponTotalAmount: String? = "",
    /**
     * 是否被选中
     */
    var selected: Boolean? = false
)
