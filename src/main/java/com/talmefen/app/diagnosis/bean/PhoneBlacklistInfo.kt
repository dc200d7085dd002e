/*
 * Blacklist service status, number and advice; only "1" counts as ordered.
 */
package com.talmefen.app.diagnosis.bean

data class PhoneBlacklistInfo(
    val orderStatus: String?,//1 已开通
    val blackListNumber: String?,
    val advice: String?,
) {
    val isOrdered get() = orderStatus == "1"
}
