/*
 * Bundles coupon rule groups with usable coupon entries; both lists default to empty.
 */
package cn.selnono.menglian.promotion.bean

data class CouponUsableListBean(
    var couponRuleV3VOList: List<CouponRuleV3VO>? = arrayListOf(),
    var usableCouponListV3VOList: List<UsableCouponListV3VO>? = arrayListOf()
)
