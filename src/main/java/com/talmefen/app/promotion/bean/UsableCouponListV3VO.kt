/*
 * Holds one coupon's display fields, plus flags for selected and selectable states.
 */
package com.talmefen.app.promotion.bean

data class UsableCouponListV3VO(
    var couponAmount: String? = "",
    var couponExpireTime: String? = "",
    var couponId: String? = "",
    var couponName: String? = "",
    var selectItem:Boolean = false,
    var canSelect:Boolean = true
)
