/*
 * Groups coupon ids, their total amount as text, and a selection flag.
 */
package cn.selnono.menglian.promotion.bean

data class CouponRuleV3VO(
    var couponIdList: List<String>? = emptyList(),
    var couponTotalAmount: String? = "",
    var selected: Boolean? = false
)
