/*
 * Carries a default card's ICCID and status for simple checks.
 */
package com.talmefen.app.device.bean

data class DefaultCardInfo(
    val defaultIccid: String? = "",
    val realNameStatus: String? = "",
) {
    fun hasCertified() = realNameStatus == "2"
    fun hasDefaultCard() = !defaultIccid.isNullOrBlank()
}
