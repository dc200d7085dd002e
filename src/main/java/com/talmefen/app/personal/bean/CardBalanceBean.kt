/*
 * Carries account and flow-card balances, coupon totals and a precharge flag, and derives the
 * precharge and arrears states from them.
 */
package com.talmefen.app.personal.bean

import com.talmefen.app.utils.Utils

data class CardBalanceBean(

    /**
     * 账户余额
     */
    val accountBalance: String? = "0",

    /**
     * 流量卡余额
     */
    val cardBalance: String? = "0",

    /**
     * 流量卡ICCID
     */
    val iccid: String? = "",

    /**
     * 是否为预充值
     */
    val precharge: Boolean? = false,

    /**
     * 储值卡优惠券总额
     */
    val couponAmount: String? = "0",

    val flowCouponAmount: String? = "0",
    val flowCouponAmountStr: String? = "0",
) {
    fun preRechargeFlag(): Boolean {
        // Comparing with true makes a null precharge count as false.
        return precharge == true
    }

    /**
     * 是否欠费
     */
    fun overdue(): Boolean {
        // The card is in arrears when the value converted from cardBalance is below zero.
        return Utils.stringToDouble(cardBalance).toDouble() < 0
    }
}
