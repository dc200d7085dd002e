/*
 * Result pairing a mac with a terminalMac value; either may be null.
 */
package com.talmefen.app.authentication.bean

data class MacResultVO(
    val mac: String?,
    val terminalMac: String?
)
