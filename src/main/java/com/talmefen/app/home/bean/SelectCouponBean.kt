/*
 * Mutable coupon entry whose selection flag starts false; the other fields must be passed.
 */
package com.talmefen.app.home.bean

data class SelectCouponBean(
    var couponAmount: String?,
    var couponId: String?,
    var couponName: String?,
    var couponValidity: String?,
    var selectItem: Boolean = false
)
