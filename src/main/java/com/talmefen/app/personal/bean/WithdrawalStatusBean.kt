package com.talmefen.app.personal.bean

/**
 * 提现状态
 */
data class WithdrawalStatusBean(
    val status: String?
)
