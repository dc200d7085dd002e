/*
 * Carries an order's balance, coupon, rebate and auto-renewal values, keeping the amounts as
 * nullable strings that are not parsed here.
 */
package com.talmefen.app.promotion.bean

/**
 * Each property defaults to an empty string or false, so the class can be built with no arguments.
 */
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
