/*
 * Holds device balance and coupon figures as read-only strings; amounts default to "0", mobile and
 * sn to null.
 */
package com.talmefen.app.personal.bean

data class DeviceBalanceBean(
    val mobile: String? = null,
    val deviceBalance: String? = "0",
    val sn: String? = null,
    val couponAmount: String? = "0",//金额优惠券数量
    val flowCouponAmount: String? = "0",//流量优惠券数量
    val flowCouponAmountStr: String? = "0"//流量优惠券金额
)
