/*
 * Pairs optional pay info with a recharge permission that is allowed by default.
 */
package com.talmefen.app.home.bean

data class RechargePayInfoWrapper(
    val payInfo: PayInfoBean? = null,
    val canRecharge: Boolean = true,
    /** 不允许充值的原因 */
    val cannotRechargeReason: String = "",
)
