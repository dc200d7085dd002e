/*
 * Holds one coupon row for a selectable coupon list and gives it a view type through
 * MultiItemEntity, so a multi-type list adapter can pick its layout.
 */
package com.talmefen.app.promotion.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 可用优惠券
 */
data class CouponDataUsableBean(
    /**
     * 是否被选中
     */
    var selected: Boolean? = false,
    /**
     * 是否是不使用优惠券
     */
    var selectNone: Boolean? = false,

     var couponId: String? = "",

    var couponName: String? = "",

    var couponExpireTime: String? = "",

    var usable: Int? = -1,

    var thresholdDescription: String? = "",

    var couponFlowCount: String? = "",
    /**
     * 流量包对应的名字
     */
    var couponFlowCountStr: String? = ""
):MultiItemEntity {
    /**
     * The checks run in order, so the "no coupon" row wins: selectNone true with usable 1 still
     * gives 0. Null flags count as false.
     */
    override val itemType: Int
        get() {
            val selectNone = selectNone
            if (selectNone != null) {
                if (selectNone) {
                    return 0
                }
            }
            if (usable != null) {
                if (usable == 1) {
                    return 1
                }
            }
            // Any usable value other than 1, including the default -1 or null, ends here as type
            // 2.
            return 2
        }

}
