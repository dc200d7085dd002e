/*
 * One commission record with the goods, payer name and phone, creation time, formatted amount and
 * state.
 */
package com.talmefen.app.personal.bean

data class CommissionItemBean(
    val payGoodsName: String?,
    val payUserName: String?,
    val payPhoneNo: String?,
    val createdTime: String?,
    val commissionAmountFormat: String?,
    val echoMap: CommissionState?,
)
