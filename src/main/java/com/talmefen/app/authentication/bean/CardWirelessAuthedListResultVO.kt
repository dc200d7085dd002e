/*
 * Result carrying a tip and a list of ICCID strings, either of which may be null.
 */
package com.talmefen.app.authentication.bean

data class CardWirelessAuthedListResultVO(
    val tip: String?,
    val iccids: List<String>?,
)
