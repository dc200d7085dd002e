/*
 * Carries account and card balances and coupon, minimum and rebate amounts, all as nullable
 * strings that default to empty.
 */
package cn.selnono.menglian.promotion.bean

data class OrderBalanceBean(
    var accountBalance: String? = "",
    var autoRenewal: Boolean? = false,
    var cardBalance: String? = "",
    var balanceType: String? = "",
    var couponId: String? = "",
    var couponTotalAmount: String? = "",
    var minBalance: String? = "",
    var minimumAmount: String? = "",
    var rebateAmount: String? = ""
)
