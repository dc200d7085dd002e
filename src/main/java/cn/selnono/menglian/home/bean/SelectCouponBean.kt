/*
 * Describes one selectable coupon as nullable strings plus a selection flag.
 */
package cn.selnono.menglian.home.bean

/**
 * selectItem defaults to false, so new coupons start unselected.
 */
data class SelectCouponBean(var couponAmount: String?,
                            var couponId: String?,
                            var couponName: String?,
                            var couponValidity: String?,
                            var selectItem: Boolean = false)
