package com.talmefen.app.personal.bean

/**
 * 优惠券
 */

data class CouponBean(
    var couponAmount: String?,
    var couponName: String?,
    var customerId: String?,
    var effectiveTime: String?,
    var expireTime: String?,
    var iccid: String?,
    var id: String?,
    var status: String?,
    var usedTime: String?,
    var selectItem: Boolean = false,
    var couponFlowCountInt: Int?=0,//流量 优惠券
    var couponDesc: String? = "",//优惠券描述
)
