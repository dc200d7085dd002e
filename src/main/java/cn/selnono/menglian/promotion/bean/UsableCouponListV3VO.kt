/*
 * Mutable data holder for one usable coupon, with its selection state.
 */
package cn.selnono.menglian.promotion.bean

data class UsableCouponListV3VO(
    var couponAmount: String? = "",
    var couponExpireTime: String? = "",
    var couponId: String? = "",
    var couponName: String? = "",
    var selectItem: Boolean = false,
    var canSelect: Boolean = true,
)
