package com.talmefen.app.personal.bean

/**
 * 提现记录列表中的单条数据
 */
data class WithdrawalRecordBean(
    val orderNo: String?,
    val withdrawAmountFormat: String?,
    val failureReason: String?,
    val echoMap: WithdrawalStatusBean?,
    val createdTime: String?
)
