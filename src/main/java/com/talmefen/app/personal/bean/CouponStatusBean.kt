package com.talmefen.app.personal.bean

/**
 * 优惠券状态
 */
data class CouponStatusBean(
    var couponStatusCode: String?,
    var couponStatusName: String?,
)
