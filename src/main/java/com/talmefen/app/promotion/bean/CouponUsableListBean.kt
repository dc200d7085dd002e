/*
 * Bundles coupon rules with usable coupons; both lists start empty but accept null.
 */
package com.talmefen.app.promotion.bean

data class CouponUsableListBean(
    var couponRuleV3VOList: List<CouponRuleV3VO>? = ArrayList(),
    var usableCouponListV3VOList: List<UsableCouponListV3VO>? =ArrayList() )
