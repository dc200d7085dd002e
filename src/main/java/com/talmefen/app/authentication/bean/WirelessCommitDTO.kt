/*
 * Commit payload with six required strings, including certificate and verifyCode, plus a non-null
 * device flag.
 */
package com.talmefen.app.authentication.bean

data class WirelessCommitDTO(
    val certificate: String,
    val verifyCode: String,
    val iccidOrSn: String,
    val mac: String,
    val terminalMac: String,
    val device: Boolean,
    val authIccid: String,
)
