package com.talmefen.app.personal.bean

/*
*  钱包余额
* */
data class BalanceBean(
    // 钱包余额 （元）
    val balance: String = "0",
    // 授信额度或预授权冻结金额	（元）
    val preCardMoney: String = "0",
    // 授信代金券金额	（元）
    val preCardCouponMoney: String = "0"
)
