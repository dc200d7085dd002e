/*
 * Holds three commission amounts as nullable strings: total, already withdrawn and pending
 * withdrawal.
 */
package com.talmefen.app.personal.bean

data class CommissionMoney(
    //总佣金
    val totalCommission: String?,
    //已提现
    val withdrawn: String?,
    //待提现
    val pendingWithdrawal: String?
)
