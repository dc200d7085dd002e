/*
 * Request payload of mac, terminalMac, phone number and ICCID, all required non-null strings.
 */
package com.talmefen.app.authentication.bean

data class SendWirelessAuthCodeDTO(
    val mac: String,
    val terminalMac: String,
    val phoneNum: String,
    val iccid: String
)
