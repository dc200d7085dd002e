/*
 * Data holder for an ID card number, real name and address parts, all nullable.
 */
package com.talmefen.app.xizang.bean

data class XzCardBoardInfo(
    val idCardNo: String?,
    val realName: String?,
    val province: String?,
    val city: String?,
    val county: String?,
    val address: String?
)
